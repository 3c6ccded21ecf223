/*
 * Tab fragment for Bunkei entries. It wires an injected view, presenter and audio player into a
 * data-bound layout and drives their start and stop from lifecycle and tab-visibility events.
 * Toggle flags are seeded from the presenter at attach time. Menu toggles are forwarded to the
 * view, which relays them to its adapter.
 */
package ludo.app.nihongo.screen.minnadetail.base.bunkei;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Named;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.MinnaDetailBinding;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailComponent;
import ludo.app.nihongo.screen.minnadetail.base.MinnaDetailBaseFragment;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;
import ludo.app.nihongo.utils.AppUtils;

public class BunkeiFragment extends MinnaDetailBaseFragment {

    @Inject BunkeiView view;
    @Inject BunkeiPresenter presenter;

    @Inject @Named("bunkei") PlayerView bunkeiStore;

    public static BunkeiFragment newInstance() {
        return new BunkeiFragment();
    }

    /**
     * Stops and then releases the player before the view goes away, so playback does not outlive
     * the layout it was bound to.
     */
    @Override public void onDestroyView() {
        bunkeiStore.onStop();
        bunkeiStore.release();
        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();
        // The first resume only marks the flag; later resumes restart the view and the player.
        if (!firstResumeDone) {
            firstResumeDone = true;
        } else {
            view.onStart();
            bunkeiStore.onStart();
        }
    }

    @Override public void onPause() {
        // In the paid version the player keeps running across a pause; the view is stopped in
        // either case.
        if (!AppUtils.isPaidVersion()) {
            bunkeiStore.onStop();
        }
        view.onStop();
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        MinnaDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_minna_bunkei, container, false);
        // These casts require the injected view and player to be BunkeiViewImpl and
        // AudioPlayerView; otherwise a ClassCastException is thrown here.
        binding.setItem(((BunkeiViewImpl) view));
        binding.setLesson(((AudioPlayerView) bunkeiStore));
        return binding.getRoot();
    }

    @Override protected void loadToggleState() {
        super.loadToggleState();
        // Runs from onAttach after injection, so presenter is already set.
        meaningHidden = presenter.isMeaningHidden();
        romajiHidden = presenter.isRomajiHidden();
    }

    @Override protected void onFragmentHidden() {
        super.onFragmentHidden();
        // Stops the player before the view, the reverse of the order used in onFragmentVisible.
        bunkeiStore.onStop();
        view.onStop();
    }

    @Override protected void onFragmentVisible() {
        super.onFragmentVisible();
        view.onStart();
        bunkeiStore.onStart();
    }

    @Override protected void onMeaningToggled(boolean meaningHidden) {
        view.setMeaningHidden(meaningHidden);
    }

    @Override protected void onRomajiToggled(boolean romajiHidden) {
        view.setRomajiHidden(romajiHidden);
    }

    @Override protected void injectInto(MinnaDetailComponent component) {
        component.inject(this);
        // Must follow inject, since view is null before it; selecting the activity's position also
        // sets the presenter position that a later load reads.
        view.selectItem(getMinnaDetailActivity().getPosition());
    }
}
