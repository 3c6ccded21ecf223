/*
 * Tab fragment for the verb list with a search menu action. The injected view object is bound into
 * the layout and does the work: it is resumed in onResume or when the tab turns visible, and
 * paused in onPause. A resume starts a load, so loading waits until the tab is shown.
 */
package ludo.app.nihongo.screen.reference.grammar.tuthaverb;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ludo.app.nihongo.binding.ReferenceBinding3;
import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.reference.ReferenceComponent;
import ludo.app.nihongo.screen.reference.grammar.GrammarFragment;

public class TuThaVerbFragment extends GrammarFragment {
    /**
     * Typed as the view class despite its name; set in onAttach through GrammarFragment, so it is
     * null before attach.
     */
    @Inject
    TuThaVerbView presenter;

    public static TuThaVerbFragment newInstance() {
        return new TuThaVerbFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh while the tab is not visible; setUserVisibleHint triggers it once the
        // tab becomes visible.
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
        // Without this call onCreateOptionsMenu is never invoked and the search item does not
        // appear.
        setHasOptionsMenu(true);

        ReferenceBinding3 referenceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tu_tha_verb,
                container, false);
        // The layout binds the concrete class, so the injected object must be a TuThaVerbViewImpl
        // or this cast throws.
        referenceBinding.setReference((TuThaVerbViewImpl) presenter);

        return referenceBinding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search_tu_tha_verb) {
            presenter.startSearch();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onAttach, while presenter is still null. A visible
        // tab may get both this call and onResume; TuThaVerbViewImpl skips a second load while one
        // is running.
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
        inflater.inflate(R.menu.reference_tu_tha_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
