/*
 * Concrete verb list view: it shows loaded words through the adapter, starts a load on each resume
 * unless one is running, and opens the search screen with the matching search type.
 */
package ludo.app.nihongo.screen.reference.grammar.tuthaverb;

import android.os.Bundle;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Word;
import ludo.app.nihongo.screen.search.SearchActivity;

public class TuThaVerbViewImpl extends TuThaVerbView {
    private Navigator navigator;
    private TuThaVerbAdapter fragment;

    public TuThaVerbViewImpl(TuThaVerbBasePresenter presenter, TuThaVerbAdapter fragment, Navigator navigator) {
        super(presenter);
        this.navigator = navigator;
        this.fragment = fragment;
        // Registers this object with the adapter so rows bind against it.
        this.fragment.setVariable(this);
    }

    @Override
    void showVerbs(List<Word> verbs) {
        fragment.setItems(verbs);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoading stays true from subscribe to terminate, so repeated resumes from the fragment
        // don't start overlapping loads.
        if (isLoading()) {
            return;
        }
        presenter.loadData();
    }

    @Override
    void startSearch() {
        Bundle extras = new Bundle();
        // The menu item id doubles as the search type.
        extras.putInt("SearchType", R.id.action_search_tu_tha_verb);
        navigator.setTransition(3);
        navigator.startActivityWithExtras(SearchActivity.class, extras);
    }

    public TuThaVerbAdapter getFragment() {
        return fragment;
    }
}
