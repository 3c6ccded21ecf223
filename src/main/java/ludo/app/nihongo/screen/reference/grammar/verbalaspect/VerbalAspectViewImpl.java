package ludo.app.nihongo.screen.reference.grammar.verbalaspect;

import android.os.Bundle;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.screen.search.SearchActivity;

/**
 * Handles list display, the detail dialog, search and closing.
 */
public class VerbalAspectViewImpl extends VerbalAspectView {
    private Navigator navigator;
    private VerbalAspectAdapter fragment;

    public VerbalAspectViewImpl(VerbalAspectBasePresenter presenter, VerbalAspectAdapter fragment, Navigator navigator) {
        super(presenter);
        this.navigator = navigator;
        this.fragment = fragment;
        // The adapter gets this object as its binding variable, so rows can call openDetail.
        this.fragment.setVariable(this);
    }

    @Override
    void showAspects(List<Profile> aspects) {
        fragment.setItems(aspects);
    }

    public void openDetail(Profile aspect) {
       // Mode is set before each navigator call; openDetail uses mode 2 and search uses mode 3.
       navigator.setMode(2);
       navigator.showDialog(VerbalAspectDialogFragment.newInstance(aspect));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Avoids starting a second load while one is running.
        if (isLoading()) {
            return;
        }
        presenter.loadData();
    }

    @Override
    void startSearch() {
        Bundle extras = new Bundle();
        // The menu id is passed as the search type key.
        extras.putInt("SearchType", R.id.action_search_verbal_aspect);
        navigator.setMode(3);
        navigator.startActivity(SearchActivity.class, extras);
    }

    public VerbalAspectAdapter getFragment() {
        return fragment;
    }

    public void close() {
        // Closes the current screen through the navigator.
        navigator.goBack();
    }
}
