/*
 * Tab fragment for the aspect list with a search menu action. The injected view object, bound into
 * the layout, does the work: it is resumed on fragment resume or when the tab turns visible and
 * paused on pause, and each resume may start a load.
 */
package ludo.app.nihongo.screen.reference.grammar.verbalaspect;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ludo.app.nihongo.binding.ReferenceBinding2;
import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.reference.ReferenceComponent;
import ludo.app.nihongo.screen.reference.grammar.GrammarFragment;

public class VerbalAspectFragment extends GrammarFragment {
    /**
     * Typed as the view class despite its name; set during onAttach, so it is null before attach.
     */
    @Inject
    VerbalAspectView presenter;

    public static VerbalAspectFragment newInstance() {
        return new VerbalAspectFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the tab is not visible the refresh waits for setUserVisibleHint.
        if (!getUserVisibleHint()) {
            return;
        }
        presenter.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to run and the search item to appear.
        setHasOptionsMenu(true);

        ReferenceBinding2 rootView = DataBindingUtil.inflate(inflater, R.layout.fragment_reference_verbal_aspect,
                container, false);
        // The cast requires the injected object to be a VerbalAspectViewImpl.
        rootView.setViewModel((VerbalAspectViewImpl) presenter);
        return rootView.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search_verbal_aspect) {
            presenter.startSearch();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onAttach, while presenter is null; a visible tab may also
        // resume through onResume, and the view skips a load already running.
        if(presenter != null && isVisibleToUser) {
            presenter.onResume();
        }
    }

    @Override
    protected void inject(ReferenceComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.reference_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
