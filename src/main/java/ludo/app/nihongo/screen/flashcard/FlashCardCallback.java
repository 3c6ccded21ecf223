/*
 * Implemented by FlashCardPresenter and handed to each card fragment by the pager adapter.
 */
package ludo.app.nihongo.screen.flashcard;

import ludo.app.nihongo.data.model.ListItem;

public interface FlashCardCallback {

    void onCardChanged(ListItem item);
}
