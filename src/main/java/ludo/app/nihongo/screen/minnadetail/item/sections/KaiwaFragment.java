/*
 * Hosts the kaiwa page: it binds the injected presenter and audio player to the layout and ties
 * their start and stop to resume, pause and visibility changes. After injection it passes the host
 * activity's position to the presenter, which sets the model position and the player track before
 * any load. The base fragment's meaning and romaji toggles go to the presenter's romaji and
 * furigana setters.
 */
package ludo.app.nihongo.screen.minnadetail.item.sections;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Named;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.MinnaDetailBinding4;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailComponent;
import ludo.app.nihongo.screen.minnadetail.base.MinnaDetailBaseFragment;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;
import ludo.app.nihongo.utils.AppUtils;

public class KaiwaFragment extends MinnaDetailBaseFragment {
    @Inject
    KaiwaPresenter presenter;
    @Inject
    KaiwaModel model;

    @Inject
    @Named("kaiwa")
    PlayerView player;

    public static KaiwaFragment newInstance() {
        return new KaiwaFragment();
    }

    @Override
    public void onDestroyView() {
        // The player is stopped and released before super, so it no longer plays once the view is
        // gone.
        player.onStop();
        player.release();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only marks the flag; later resumes restart loading and playback.
        if (!firstResumeDone) {
            firstResumeDone = true;
            return;
        }

        presenter.onStart();
        player.onStart();
    }

    @Override
    public void onPause() {
        // The player is stopped on pause only when AppUtils.isPaidVersion() is false; in the other
        // case audio keeps playing while the presenter is still stopped.
        if (!AppUtils.isPaidVersion()) {
            player.onStop();
        }
        presenter.onStop();
        super.onPause();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        MinnaDetailBinding4 viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_minna_kaiwa,
                container, false);
        // Both casts expect the injected implementations, and any other presenter or player type
        // throws ClassCastException here.
        viewBinding.setMinnaItem((KaiwaPresenterImpl) presenter);
        viewBinding.setMinnaDetail((AudioPlayerView) player);

        return viewBinding.getRoot();
    }

    @Override
    protected void loadToggleState() {
        // Romaji hidden follows the model's hasNext, and meaning hidden follows hasPrevious.
        romajiHidden = model.hasNext();
        meaningHidden = model.hasPrevious();
    }

    @Override
    protected void onFragmentHidden() {
        super.onFragmentHidden();
        player.onStop();
        presenter.onStop();
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        presenter.onStart();
        player.onStart();
    }

    @Override
    protected void onMeaningToggled(boolean checked) {
        presenter.setRomajiVisible(checked);
    }

    @Override
    protected void onRomajiToggled(boolean checked) {
        presenter.setFuriganaVisible(checked);
    }

    @Override
    protected void injectInto(MinnaDetailComponent component) {
        component.inject(this);
        // This call must come after inject, because the presenter field is null until then.
        presenter.onItemClicked(getMinnaDetailActivity().getPosition());
    }
}
