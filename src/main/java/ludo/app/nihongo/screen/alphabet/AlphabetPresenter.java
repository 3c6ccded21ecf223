/*
 * Presenter contract for the alphabet screen, extending BaseView with the model type. The model
 * calls onDataLoaded with the split cards, and the activity drives romaji visibility, back
 * presses, start and release.
 */
package ludo.app.nihongo.screen.alphabet;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.CardSplitter;

public abstract class AlphabetPresenter extends BaseView<AlphabetModel> {

    AlphabetPresenter(AlphabetModel model) {
        super(model);
    }

    abstract void onDataLoaded(CardSplitter splitter);

    abstract void setRomajiVisible(boolean selected);

    public abstract boolean isRomajiVisible();

    abstract void handleBackPressed();

    public abstract void start();

    public abstract void releaseResources();
}
