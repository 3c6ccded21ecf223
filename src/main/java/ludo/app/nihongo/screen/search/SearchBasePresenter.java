package ludo.app.nihongo.screen.search;

import ludo.app.nihongo.base.BasePresenter;

public abstract class SearchBasePresenter extends BasePresenter<SearchBaseView> {

    /**
     * The constructor is package-private, so only classes in this package can subclass it.
     */
    SearchBasePresenter() {
    }

    /**
     * The type is one of the action_search_* ids.
     */
    abstract void search(String query, int type);
}
