/*
 * Abstract view side of the flash card screen: takes the interactor through BaseView, receives
 * card changes as a FlashCardCallback, and declares back handling and card loading.
 */
package ludo.app.nihongo.screen.flashcard;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.ItemList;

public abstract class FlashCardPresenter extends BaseView<FlashCardInteractor> implements FlashCardCallback {
    FlashCardPresenter(FlashCardInteractor interactor) {
        super(interactor);
    }

    /**
     * Handles the activity's back press.
     */
    public abstract void handleBack();
    public abstract void loadCards(int mode,int lesson);
    public abstract void setCards(ItemList data);
}
