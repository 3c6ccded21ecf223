/*
 * Drives one flash card's display. It holds observable fields for data binding, copies the card's
 * values into them when the views are bound, and rotates between the front and back views with
 * paired animator sets. Calls must run in the order setCard, bindViews, flip: bindViews reads the
 * card, and flip animates the views bound there. Turning to the back plays the card's audio asset
 * through the shared MediaPlayer when the card allows it, and stopAudio halts it.
 */
package ludo.app.nihongo.screen.flashcard.card;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.ListItem;
import ludo.app.nihongo.screen.flashcard.FlashCardCallback;

public class FlashCardPresenter {
    private Context context;
    private View frontView;
    private View backView;
    private FlashCardCallback listener;
    private MediaPlayer mediaPlayer;

    /**
     * Tracks which face is showing; it starts false, so the first flip goes to the back.
     */
    public ObservableBoolean isFlipped = new ObservableBoolean();
    public ObservableBoolean showVietnamese;
    public ObservableBoolean showAnswer;
    public ObservableField<String> kanji;
    public ObservableField<String> kana;
    public ObservableField<String> example;
    public ObservableField<String> romaji;
    public ObservableField<String> meaningVi;
    public ObservableField<String> meaningEn;
    public ObservableField<String> note;
    public ObservableInt level;

    private ListItem card;

    /**
     * Loaded once in the constructor and re-targeted on each flip. The out/in pair turns the front
     * to the back, and the back pair turns it back again.
     */
    private AnimatorSet flipOutAnimator;
    private AnimatorSet flipInAnimator;
    private AnimatorSet backOutAnimator;
    private AnimatorSet backInAnimator;

    public FlashCardPresenter(Context context, FlashCardCallback listener, MediaPlayer mediaPlayer) {
        this.context = context;
        this.listener = listener;
        this.mediaPlayer = mediaPlayer;

        showVietnamese = new ObservableBoolean();
        showAnswer = new ObservableBoolean();
        kanji = new ObservableField<>();
        kana = new ObservableField<>();
        example = new ObservableField<>();
        romaji = new ObservableField<>();
        meaningVi = new ObservableField<>();
        meaningEn = new ObservableField<>();
        note = new ObservableField<>();
        level = new ObservableInt();
        flipOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.out_animation);
        flipInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.in_animation);
        backOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.back_out_animation);
        backInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.back_in_animation);
    }

    private String getAudioPath() {
        // The card's kind is offset by 1000 to form the asset name; kind 5 gives kotoba/1005.mp3.
        return "kotoba/" + (card.getKind() + 1000) + ".mp3";
    }

    private boolean isAudioEnabled() {
        // Audio plays only when score is exactly 1; any other value, including 0, keeps the flip
        // silent.
        return card.getScore() == 1;
    }

    private void playAudio() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        // reset returns the player to the idle state that setDataSource needs, whatever state the
        // last clip left it in.
        mediaPlayer.reset();
        try {
            AssetFileDescriptor descriptor = context.getAssets().openFd(getAudioPath());
            mediaPlayer.setDataSource(
                    descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(),
                    descriptor.getLength()
            );
            // The player no longer needs the descriptor once setDataSource returns, so it is
            // closed before preparing.
            descriptor.close();

            // prepare blocks until the clip is ready; start then plays it from the beginning.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setShowVietnamese(boolean showVietnamese) {
        this.showVietnamese.set(showVietnamese);
    }

    public void flip() {
        if (!isFlipped.get()) {
            flipOutAnimator.setTarget(frontView);
            flipInAnimator.setTarget(backView);
            flipOutAnimator.start();
            flipInAnimator.start();
            // The flag changes as soon as the animators start, not when they end, so a second flip
            // during the animation reverses at once with the back pair.
            isFlipped.set(true);
            if (isAudioEnabled()) {
                playAudio();
            }
        } else {
            backOutAnimator.setTarget(backView);
            backInAnimator.setTarget(frontView);
            backOutAnimator.start();
            backInAnimator.start();
            isFlipped.set(false);
        }
    }

    public void stopAudio() {
        // Only a playing player is stopped and reset; a player that is paused or finished is left
        // as it is.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    public void bindViews(View frontView, View backView) {
        this.frontView = frontView;
        this.backView = backView;
        // Camera distance scales with screen density: density 2.0 gives 32000. A larger distance
        // keeps the views from looking stretched while they rotate.
        float scale = context.getResources().getDisplayMetrics().density * 16000;
        this.frontView.setCameraDistance(scale);
        backView.setCameraDistance(scale);

        // The fields are copied once here, so later changes to the card do not reach the view
        // until bindViews runs again. Which getter feeds which field is set by these lines, not by
        // the field names.
        level.set(card.getCount());
        note.set(card.getDetail());
        meaningVi.set(card.getTitle());
        meaningEn.set(card.getSubtitle());
        kanji.set(card.getReading());
        kana.set(card.getRomaji());
        example.set(card.getNote());
        romaji.set(card.getFooter());
        // The answer starts visible only when the card's order is 1.
        showAnswer.set(card.getOrder() == 1);
    }

    public void notifyCardChanged() {
        if (listener == null) {
            return;
        }
        // The listener gets the card before its order toggles, so it sees the old value.
        listener.onCardChanged(card);
        // Order 1 hides the answer and becomes 0; any other value shows the answer and becomes 1.
        // For example, order 2 sets showAnswer to true and order to 1.
        showAnswer.set(!(card.getOrder() == 1));
        card.setOrder(card.getOrder() == 1 ? 0 : 1);
    }

    public void setCard(ListItem flashCardEntity) {
        card = flashCardEntity;
    }
}
