/*
 * Shows one flash card as a fragment. newInstance packs the card and a Vietnamese flag into the
 * arguments. onAttach injects the media player, builds a FlashCardPresenter and hands it those
 * arguments. onCreateView then binds the layout's two frames and the presenter to the view.
 * flipCard, onStop and visibility changes are forwarded to the presenter, which owns the flip
 * animation and the audio.
 */
package ludo.app.nihongo.screen.flashcard.card;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseFragment;
import ludo.app.nihongo.binding.FlashcardBinding2;
import ludo.app.nihongo.data.model.ListItem;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.flashcard.FlashCardCallback;

public class FlashCardItemFragment extends BaseFragment {
    /**
     * Set by the host activity's component in onAttach; it must be in place before the presenter
     * is built from it.
     */
    @Inject
    MediaPlayer mediaPlayer;
    private FlashCardPresenter presenter;
    /**
     * Read only when onAttach builds the presenter, so setListener has to run before the fragment
     * attaches; a later call does not reach the presenter.
     */
    private FlashCardCallback listener;

    /**
     * The keys written here are the ones onAttach checks for, and both are always put, so a
     * fragment made this way always hands its card and flag to the presenter.
     */
    public static FlashCardItemFragment newInstance(ListItem item, boolean isShowVietnamese) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("FlashCardEntity", item);
        bundle.putBoolean("IsShowVietnamese", isShowVietnamese);
        FlashCardItemFragment fragment = new FlashCardItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Audio is stopped when the fragment stops so playback does not outlive the screen.
     */
    @Override
    public void onStop() {
        presenter.stopAudio();
        super.onStop();
    }

    public void flipCard() {
        // The presenter exists only after onAttach, so a flip requested earlier is dropped.
        if (presenter == null) {
            return;
        }
        presenter.flip();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the fragment is added, while presenter is still null; the isAdded
        // check returns early in that case.
        if (!isAdded()) {
            return;
        }
        // Hiding the page stops its audio; becoming visible starts nothing.
        if (!isVisibleToUser) {
            presenter.stopAudio();
        }
    }

    public void setListener(FlashCardCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((FlashCardActivity) getActivity()).getComponent().inject(this);
        // The injection on the line above must come first so mediaPlayer is set here; its cast
        // means the host must be a FlashCardActivity.
        presenter = new FlashCardPresenter(context.getApplicationContext(), listener, mediaPlayer);
        if (getArguments() == null) {
            return;
        }
        // Both keys must be present for the card and flag to reach the presenter, and bindViews in
        // onCreateView reads that card.
        if (getArguments().containsKey("FlashCardEntity") && getArguments().containsKey("IsShowVietnamese")) {
            presenter.setShowVietnamese(
                    getArguments().getBoolean("IsShowVietnamese")
            );
            presenter.setCard(
                    (ListItem) getArguments().getParcelable("FlashCardEntity")
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FlashcardBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flash_card_item, container, false);
        // bindViews fills the observable fields before the binding receives the presenter;
        // rightFrame is passed as the front view and leftFrame as the back.
        presenter.bindViews(binding.rightFrame, binding.leftFrame);
        binding.setFlashcard(presenter);
        return binding.getRoot();
    }
}
