/*
 * Hosts the example-sentence page of the detail screen, wiring the injected ReibunView and an
 * audio player into one layout. During injection the activity's position goes to the view, which
 * binds the player's track and stores the position in the presenter. The view and player start
 * together when the page becomes visible or on a resume after the first, and both stop when the
 * page is hidden. On pause the view always stops, and the player stops too except in the paid
 * version. Destroying the view stops and then releases the player.
 */
package ludo.app.nihongo.screen.minnadetail.base.reibun;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Named;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.MinnaDetailBinding9;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailComponent;
import ludo.app.nihongo.screen.minnadetail.base.MinnaDetailBaseFragment;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;
import ludo.app.nihongo.utils.AppUtils;

public class ReibunFragment extends MinnaDetailBaseFragment {
    @Inject
    ReibunView view;

    @Inject
    ReibunPresenter presenter;

    @Inject
    @Named("reibun")
    PlayerView player;

    public static ReibunFragment newInstance() {
        return new ReibunFragment();
    }

    @Override
    public void onDestroyView() {
        // The player is stopped before it is released, and both steps happen before the superclass
        // tears down the view.
        player.onStop();
        player.release();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // the first resume is skipped; later ones reload the view and player
        if (firstResumeDone == false) {
            firstResumeDone = true;

        } else {
            view.start();
            player.onStart();
        }
    }

    @Override
    public void onPause() {
        // In the paid version the player keeps running through pause, but onFragmentHidden and
        // onDestroyView still stop it.
        if (!AppUtils.isPaidVersion()) {
            player.onStop();
        }
        view.stop();
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        MinnaDetailBinding9 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_minna_reibun, container, false);
        binding.setItem((ReibunViewImpl) view);
        // Both casts assume that the injected view and player are the concrete ReibunViewImpl and
        // AudioPlayerView types.
        binding.setDetail((AudioPlayerView) player);
        return binding.getRoot();
    }

    @Override
    protected void loadToggleState() {
        romajiHidden = presenter.isNextEnabled();
        meaningHidden = presenter.isPrevEnabled();
    }

    @Override
    protected void onFragmentHidden() {
        super.onFragmentHidden();
        player.onStop();
        view.stop();
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        view.start();
        player.onStart();
    }

    @Override
    protected void onMeaningToggled(boolean visible) {
        view.setNoteVisible(visible);
    }

    @Override
    protected void onRomajiToggled(boolean visible) {
        view.setTranslationVisible(visible);
    }

    @Override
    protected void injectInto(MinnaDetailComponent component) {
        component.inject(this);
        view.selectItem(getMinnaDetailActivity().getPosition());
    }
}
