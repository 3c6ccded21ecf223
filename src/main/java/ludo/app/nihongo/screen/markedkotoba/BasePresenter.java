package ludo.app.nihongo.screen.markedkotoba;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.utils.VoidCallback;

/**
 * The marked-words screen's bound side. Its view loads the starred words and hands them to
 * onFavoritesLoaded; the word list reports each removal through onInvoke.
 */
public abstract class BasePresenter extends BaseView<MarkedKotobaView> implements VoidCallback {

    BasePresenter(MarkedKotobaView view) {
        super(view);
    }

    /**
     * Called for the hardware back and the toolbar arrow; the implementation decides whether to
     * finish.
     */
    public abstract void onBackPressed();

    public abstract void onDestroy();

    /**
     * Package-private, so only the view in this package delivers the list.
     */
    abstract void onFavoritesLoaded(List<ExampleSentence> favorites);
}
