/*
 * Concrete aspect list view: shows loaded profiles through the adapter, reloads on resume unless a
 * load is running, opens a detail dialog for one Profile, closes it through the navigator, and
 * opens the search screen.
 */
package ludo.app.nihongo.screen.reference.grammar.verbalaspect;

import android.os.Bundle;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.screen.search.SearchActivity;

public class VerbalAspectViewImpl extends VerbalAspectView {
    private Navigator navigator;
    private VerbalAspectAdapter fragment;

    public VerbalAspectViewImpl(VerbalAspectBasePresenter presenter, VerbalAspectAdapter fragment, Navigator navigator) {
        super(presenter);
        this.navigator = navigator;
        this.fragment = fragment;
        // Registers this object with the adapter so rows bind against it.
        this.fragment.setVariable(this);
    }

    @Override
    void showAspects(List<Profile> aspects) {
        fragment.setItems(aspects);
    }

    /**
     * Builds a new dialog fragment on each call, carrying the given Profile as an argument.
     */
    public void openDetail(Profile aspect) {
       // The transition is set before each navigator call; openDetail uses 2 and search uses 3.
       navigator.setTransition(2);
       navigator.showFragment(VerbalAspectDialogFragment.newInstance(aspect));
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoading is true between subscribe and terminate, so resumes from the fragment, its
        // visibility hint or the detail dialog don't start overlapping loads.
        if (isLoading()) {
            return;
        }
        presenter.loadData();
    }

    @Override
    void startSearch() {
        Bundle extras = new Bundle();
        // The menu item id doubles as the search type.
        extras.putInt("SearchType", R.id.action_search_verbal_aspect);
        navigator.setTransition(3);
        navigator.startActivityWithExtras(SearchActivity.class, extras);
    }

    public VerbalAspectAdapter getFragment() {
        return fragment;
    }

    public void close() {
        // Pops the detail dialog, which showFragment put on the back stack.
        navigator.goBack();
    }
}
