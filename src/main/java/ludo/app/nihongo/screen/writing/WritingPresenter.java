/*
 * Abstract presenter for the writing screen, bound to a WritingView through BaseView, with
 * package-private hooks for lessons, writing type and back presses.
 */
package ludo.app.nihongo.screen.writing;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.CardDeck;

public abstract class WritingPresenter extends BaseView<WritingView> {

    WritingPresenter(WritingView viewModel) {
        super(viewModel);
    }

    abstract void loadLesson(int type, int id);

    abstract void setLessons(CardDeck lessonData);

    abstract void setWritingType(int type);

    abstract void onBackPressed();
}
