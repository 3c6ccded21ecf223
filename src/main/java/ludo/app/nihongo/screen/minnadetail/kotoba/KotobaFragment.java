/*
 * Hosts the kotoba list page: it binds the injected presenter to the layout and asks it to load at
 * creation if visible, on later resumes, and whenever the fragment becomes visible. Search, the
 * favorites filter and the two toggles go to the presenter, and hiding the fragment stops
 * playback.
 */
package ludo.app.nihongo.screen.minnadetail.kotoba;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.MinnaDetailListBinding;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailComponent;
import ludo.app.nihongo.screen.minnadetail.base.MinnaDetailBaseFragment;

public class KotobaFragment extends MinnaDetailBaseFragment {
    @Inject
    KotobaPresenter presenter;
    @Inject
    KotobaModel model;
    private MinnaDetailListBinding binding;

    /**
     * Loading means presenter.onStart, and onPause pairs it with onStop.
     */
    private void loadCurrent() {
        presenter.onStart();
    }

    public static KotobaFragment newInstance() {
        return new KotobaFragment();
    }

    @Override
    public void onDestroy() {
        // release runs in onDestroy rather than onDestroyView, so the presenter is kept when only
        // the view is recreated.
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only marks the flag; later resumes reload.
        if (!firstResumeDone) {
            firstResumeDone = true;
            return;
        }
        loadCurrent();
    }

    @Override
    public void onPause() {
        presenter.onStop();
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_minna_kotoba, container, false);
        // The injected presenter must be a KotobaPresenter2, or this cast throws
        // ClassCastException.
        binding.setViewModel((KotobaPresenter2) presenter);

        // Loads here only if the fragment already reports itself visible to the user; otherwise
        // onFragmentVisible loads later.
        if (getUserVisibleHint()) {
            loadCurrent();
        }

        return binding.getRoot();
    }

    @Override
    protected void loadToggleState() {
        romajiHidden = model.hasNext();
        meaningHidden = model.hasPrevious();
    }

    @Override
    protected void onSearchClicked() {
        presenter.openSearch();
    }

    @Override
    protected void onFragmentHidden() {
        super.onFragmentHidden();
        presenter.stopPlayback();
    }

    @Override
    protected void onFavoriteToggled(boolean visible) {
        super.onFavoriteToggled(visible);
        presenter.showFavoritesOnly(visible);
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        loadCurrent();
    }

    @Override
    protected void onMeaningToggled(boolean visible) {
        // The meaning toggle drives the romaji setter, and the romaji toggle drives the furigana
        // setter.
        presenter.setRomajiVisible(visible);
    }

    @Override
    protected void onRomajiToggled(boolean visible) {
        presenter.setFuriganaVisible(visible);
    }

    @Override
    protected void injectInto(MinnaDetailComponent component) {
        component.inject(this);
        // This call needs the presenter set by inject, and it passes the position that the host
        // activity shows.
        presenter.showPosition(getMinnaDetailActivity().getPosition());
    }

    @Override
    protected int getMenuResId() {
        return R.menu.kotoba_menu;
    }

}
