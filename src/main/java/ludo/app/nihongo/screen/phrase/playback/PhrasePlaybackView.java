/*
 * Drives the phrase list and its sounds for the data-bound layout. The presenter fills the
 * adapter, star and sound taps go back to the presenter or the player, and one MediaPlayer plays
 * one phrase at a time. current is the phrase sounding now and currentPosition the index auto-play
 * continues from; play and stopSound keep current's enabled mark and the playing flag in step.
 * Completion callbacks advance auto-play, and each setter notifies a property change so the layout
 * follows.
 */
package ludo.app.nihongo.screen.phrase.playback;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.List;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Course2;
import rx.functions.Action0;

/**
 * A phrase list with its sounds. The play button steps through three modes: off, play the list
 * through once, repeat the list; the phrase playing is marked enabled. Without the sound pack the
 * play button is hidden and a phrase's sound icon offers the download.
 */
public class PhrasePlaybackView extends PhraseView implements MediaPlayer.OnCompletionListener {
    private PhraseAdapter adapter;
    private MediaPlayer mediaPlayer;
    private Navigator navigator;
    private Course2 current;
    private int categoryId;
    private int currentPosition;
    private boolean listMode, autoPlaying, repeating, playing;

    public PhrasePlaybackView(PhrasePresenter presenter, PhraseAdapter adapter, MediaPlayer mediaPlayer,
                              Navigator navigator, Context context) {
        super(presenter);
        this.adapter = adapter;
        this.mediaPlayer = mediaPlayer;
        this.navigator = navigator;
        // The adapter gets this view as its variable, and the player reports each finished sound
        // to onCompletion.
        this.adapter.setVariable(this);
        this.mediaPlayer.setOnCompletionListener(this);
    }

    public void load(int categoryId) {
        this.categoryId = categoryId;
        presenter.loadPhrases(categoryId);
    }

    @Override
    void showPhrases(List<Course2> phrases) {
        adapter.setItems(phrases);
    }

    public PhraseAdapter getAdapter() {
        return adapter;
    }

    public boolean hideRomajiView() {
        return presenter.isRomajiHidden();
    }

    public boolean hideMeaningView() {
        return presenter.isMeaningHidden();
    }

    public void onStarClick(final Course2 phrase) {
        // total serves as the star: 0 becomes 1, and any other value becomes 0.
        final int mark = phrase.getTotal() == 0 ? 1 : 0;
        presenter.setMarked(phrase, mark, new Action0() {
            @Override
            public void call() {
                // The marked list drops a phrase once its star is taken off.
                if (categoryId == -1 && mark == 0) adapter.removeItem(phrase);
            }
        });
    }

    public void onSoundClick(Course2 phrase) {
        if (!isSoundOn()) {
            navigator.showDownloadDialog(new Action0() {
                @Override
                public void call() {
                    presenter.downloadSounds();
                }
            });
            return;
        }
        // A tapped phrase plays without moving currentPosition, so while auto-play is on, the next
        // completion continues after the auto-play position, not after the tapped phrase.
        play(phrase);
    }

    @Override
    void onSoundsDownloaded(boolean downloaded) {
        notifyPropertyChanged(128);
    }

    public void toggleNext() {
        // An empty list leaves every mode as it is.
        if (adapter.getItemCount() == 0) return;
        if (!autoPlaying) {
            setAutoPlaying(true);
            // The position can be past the end when the list has shrunk, for example after
            // unstarring in the marked list. Position 3 with 3 items starts again at 0.
            if (currentPosition >= adapter.getItemCount()) setCurrentPosition(0);
            play(adapter.getItems().get(currentPosition));
        } else if (!repeating) {
            setRepeating(true);
        } else {
            setRepeating(false);
            setAutoPlaying(false);
            stopSound();
        }
    }

    /**
     * In play-through the next phrase follows; after the last one the list starts over only when
     * repeating, else playback stops and the next play starts from the top.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Clears the finished phrase's enabled mark and the playing flag first; without auto-play
        // nothing more happens.
        stopSound();
        if (!autoPlaying) return;
        int next = currentPosition + 1;
        // With 3 items and position 2, next is 3. Without repeating, auto-play ends and the
        // position returns to 0; with repeating, playback goes on from item 0.
        if (next >= adapter.getItemCount()) {
            if (!repeating) {
                setAutoPlaying(false);
                setCurrentPosition(0);
                return;
            }
            next = 0;
        }
        setCurrentPosition(next);
        play(adapter.getItems().get(next));
    }

    private void play(Course2 phrase) {
        // Stops any sound and unmarks the previous phrase first, so at most one phrase is enabled.
        stopSound();
        try {
            // reset returns the player to its idle state, which setDataSource needs after an
            // earlier play or stop.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(presenter.getSoundPath(phrase));
            mediaPlayer.prepare();
            mediaPlayer.start();
            // current and the marks are set only after start succeeds; an IOException leaves no
            // phrase marked and playing false.
            current = phrase;
            current.setEnabled(true);
            setPlaying(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void stopSound() {
        // stop runs only while sounding; after a completion or before the first play the check
        // skips it.
        if (mediaPlayer.isPlaying()) mediaPlayer.stop();
        if (current != null) current.setEnabled(false);
        current = null;
        setPlaying(false);
    }

    public void release() {
        stopSound();
        mediaPlayer.release();
    }

    public boolean isSoundOn() {
        return presenter.isSoundDownloaded();
    }

    public boolean isListMode() {
        return listMode;
    }

    @Override
    void setListMode(boolean listMode) {
        this.listMode = listMode;
        notifyPropertyChanged(30);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyPropertyChanged(134);
    }

    public boolean isAutoPlaying() {
        return autoPlaying;
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        notifyPropertyChanged(74);
    }

    public boolean isRepeating() {
        return repeating;
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
        notifyPropertyChanged(145);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(119);
    }
}
