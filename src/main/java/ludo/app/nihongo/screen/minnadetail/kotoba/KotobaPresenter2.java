/*
 * Drives the kotoba list screen. A tap plays the item's audio from the app's assets through one
 * MediaPlayer and marks the item checked in the adapter. Auto-play instead walks the adapter
 * items, posting advanceTask 500 ms after each clip completes and starting over after the last
 * item. It also switches between all and favorite-only items, and opens flash cards, tests and
 * search through the Navigator, using presenter.getPosition() as the lesson id. currentKotoba,
 * currentIndex, autoPlaying and the handler's pending task are shared by these paths, and the stop
 * helpers clear them together.
 */
package ludo.app.nihongo.screen.minnadetail.kotoba;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.search.SearchActivity;
import ludo.app.nihongo.screen.test.TestActivity;
import ludo.app.nihongo.utils.AppUtils;
import rx.functions.Action0;

public class KotobaPresenter2 extends KotobaPresenter {
    private Context context;
    private MediaPlayer mediaPlayer;
    private KotobaAdapter adapter;
    private Navigator navigator;
    private ExampleSentence currentKotoba;
    /**
     * autoPlaying is sent to observers whenever setAutoPlaying runs. firstLoad guards the one-time
     * presenter.load call. favoriteOnly selects toast text, test types and which list is reloaded.
     */
    private boolean showingProgress, autoPlaying, firstLoad = true, favoriteOnly;
    /**
     * pageNumber is currentIndex plus one while playing, but showFavoritesOnly sets it to 0.
     */
    private int pageNumber, currentIndex;

    public KotobaPresenter2(Context context, KotobaModel model, Navigator navigator,
                                KotobaAdapter adapter, MediaPlayer mediaPlayer) {
        super(model);
        this.context = context;
        this.navigator = navigator;
        this.adapter = adapter;
        this.adapter.setFuriganaVisible(model.hasNext());
        this.adapter.setRomajiVisible(model.hasPrevious());
        this.mediaPlayer = mediaPlayer;
        this.adapter.setListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public boolean isAutoPlaying() {
        return autoPlaying;
    }

    public boolean isShowingProgress() {
        return showingProgress;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        clearCurrent();
        // Not at the last item: step forward and show the next page number. For example, with
        // three items, index 0 finishing gives index 1 and page 2, and the next clip plays 500 ms
        // later.
        if (autoPlaying && currentIndex < adapter.getItemCount() - 1) {
            setCurrentIndex(++currentIndex);
            setPageNumber(currentIndex + 1);
            handler.postDelayed(advanceTask, 500);
        } else if (autoPlaying && currentIndex == adapter.getItemCount() - 1) {
            setCurrentIndex(0);
            resetAutoAdvance();
            onPlaybackFinished();
        }
    }

    public void setShowingProgress(boolean showingProgress) {
        this.showingProgress = showingProgress;
        notifyPropertyChanged(145);
    }

    public void openFlashCards() {
        if (hasNoKotoba()) return;
        resetPlayback();
        Bundle b = new Bundle();
        int cardType = favoriteOnly ? 2 : 1;
        b.putInt("FlashCardType;", cardType);
        b.putInt("LessonID", presenter.getPosition());
        navigator.setTransition(3);
        navigator.startActivityWithExtras(FlashCardActivity.class, b);
    }

    public void openTest() {
        if (hasNoKotoba()) return;
        resetPlayback();
        Bundle bundle = new Bundle();
        bundle.putInt("TestType", favoriteOnly ? 7 : 6);
        bundle.putInt("LessonId", presenter.getPosition());
        navigator.setTransition(3);
        navigator.startActivityWithExtras(TestActivity.class, bundle);
    }

    public void openTestDialog() {
        if (hasNoKotoba()) return;
        resetPlayback();
        showTestTypeDialog();
    }

    public void toggleAutoPlay() {
        // autoAdvance holds the user's toggle; setAutoPlay updates autoPlaying and starts or stops
        // the sequence.
        autoAdvance = !autoAdvance;
        setAutoPlay(autoAdvance);
    }

    private String kotobaAudioPath(ExampleSentence s) {
        // The file name is the item's level plus 1000; a level of 5 gives kotoba/1005.mp3.
        return "kotoba/".concat(String.valueOf(s.getLevel() + 1000)).concat(".mp3");
    }

    private void playKotoba(ExampleSentence s) {
        // Asking for the item already loaded does nothing, so a repeated tap does not restart its
        // clip.
        if (currentKotoba != null && currentKotoba.getLevel() == s.getLevel()) return;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            adapter.updateChecked(currentKotoba, false);
        }
        // reset returns the player to the idle state that setDataSource requires, even when the
        // previous clip had already finished.
        mediaPlayer.reset();
        try {
            AssetFileDescriptor descriptor = context.getAssets().openFd(kotobaAudioPath(s));
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            // The item becomes current before playback starts, so clearCurrent in onCompletion can
            // uncheck it later; an IOException is only printed.
            currentKotoba = s;
            adapter.updateChecked(s, true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setAutoPlay(boolean autoPlaying) {
        if (hasNoKotoba()) return;
        setAutoPlaying(autoPlaying);
        if (autoPlaying) {
            // An index left past the end falls back to 0; for example, index 3 after the list
            // shrinks to two items.
            if (currentIndex >= adapter.getItemCount()) setCurrentIndex(0);
            // The page number is one-based, like each advance in onCompletion.
            setPageNumber(currentIndex + 1);
            ExampleSentence k = adapter.getItems().get(currentIndex);
            playKotoba(k);
        } else {
            stopAndReset();
        }
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        notifyPropertyChanged(134);
    }

    public void setFavoriteOnly(boolean favoriteOnly) {
        this.favoriteOnly = favoriteOnly;
    }

    @Override
    public void setRomajiVisible(boolean visible) {
        adapter.setRomajiVisible(visible);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadKotoba(favoriteOnly);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paid versions keep playing after stop; other versions stop the audio and auto-play.
        if (AppUtils.isPaidVersion()) return;
        resetPlayback();
    }

    @Override
    public void openSearch() {
        navigator.setTransition(3);
        navigator.openActivity(SearchActivity.class);
    }

    @Override
    public void release() {
        stopAndReset();
        // stopMedia checks for null and clearCurrent for no current item, so a second release does
        // no harm.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void stopPlayback() {
        resetPlayback();
    }

    @Override
    public void onRemove(final ExampleSentence s) {
        // Toggles the mark: priority 0 gives 1, and any other value gives 0.
        final int marked = s.getPriority() == 0 ? 1 : 0;
        presenter.checkAnswer(s.getLevel(), marked, new Action0() {
            @Override
            public void call() {
                // In favorite-only mode the item leaves the list, and progress shows once the list
                // is empty; otherwise the item stays and only its mark changes.
                if (!favoriteOnly) {
                    adapter.updateIndex(s, marked);
                } else {
                    adapter.removeItem(s);
                    setShowingProgress(adapter.getItems().isEmpty());
                }
            }
        });
    }

    private void resetPlayback() {
        stopMedia();
        // stopAndReset drops a pending advance and the current item; resetAutoAdvance then clears
        // the toggle and sends the auto-playing change.
        stopAndReset();
        resetAutoAdvance();
    }

    private boolean hasNoKotoba() {
        // Guard for the open actions and setAutoPlay: on an empty adapter it shows a toast worded
        // for favorites or for all vocabulary, and reports true.
        if (adapter.getItemCount() == 0) {
            int resource = favoriteOnly ? R.string.no_favorite_kotoba : R.string.there_is_no_vocabulary;
            Toast.makeText(context, resource, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public void setFuriganaVisible(boolean visible) {
        adapter.setFuriganaVisible(visible);
    }

    @Override
    public void onPlaybackFinished() {
        autoAdvance = true;
        setAutoPlay(true);
    }

    private void resetAutoAdvance() {
        autoAdvance = false;
        setAutoPlaying(false);
    }

    private void clearCurrent() {
        ExampleSentence s = currentKotoba;
        if (s == null) return;
        adapter.updateChecked(s, false);
        currentKotoba = null;
    }

    private void stopMedia() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    private void showTestTypeDialog() {
        navigator.showSelectionDialog(Arrays.asList(context.getResources().getStringArray(R.array.kotoba_test_type)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startTest(i);
                    }
                });
    }

    private void startTest(int which) {
        int testType = 0;
        // The chosen dialog row selects the test type: row 0 gives 2 or 1, and row 1 gives 13 or
        // 12, depending on favorite-only mode; any other row leaves 0.
        switch (which) {
            case 0:
                testType = favoriteOnly ? 2 : 1;
                break;
            case 1:
                testType = favoriteOnly ? 13 : 12;
                break;
        }
        Bundle temp = new Bundle();
        temp.putInt("TestType", testType);
        temp.putInt("LessonId", presenter.getPosition());
        navigator.setTransition(3);
        navigator.startActivityWithExtras(TestActivity.class, temp);
    }

    private void stopAndReset() {
        // Removing the pending advance keeps a queued clip from starting after playback was
        // stopped.
        handler.removeCallbacks(advanceTask);
        stopMedia();
        autoPlaying = false;
        clearCurrent();
    }

    @Override
    public void showPosition(int position) {
        presenter.setPosition(position);
    }

    @Override
    void setItems(List<ExampleSentence> items) {
        setShowingProgress(items == null || items.isEmpty());
        adapter.setItems(items);
        // load is called only on the first delivery of items.
        if (firstLoad) {
            presenter.load();
            firstLoad = false;
        }
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyPropertyChanged(3);
    }

    @Override
    void showFavoritesOnly(boolean favorites) {
        // Switching modes resets the page and index and stops everything before the other list
        // loads, so auto-play does not carry over into the new items.
        setPageNumber(0);
        setCurrentIndex(0);
        resetAutoAdvance();
        stopAndReset();
        setFavoriteOnly(favorites);
        if (favorites) presenter.loadKotoba(true);
        else presenter.loadKotoba(false);
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        notifyPropertyChanged(152);
    }

    @Override
    public void onPlay(ExampleSentence k) {
        // Manual taps are ignored while auto-play runs, so they cannot break the sequence.
        if (autoPlaying) return;
        playKotoba(k);
    }

    /**
     * The user's auto-play toggle; it can differ from autoPlaying, which follows whether a
     * sequence is actually running.
     */
    private boolean autoAdvance;

    /**
     * Created with the constructing thread's Looper, so advanceTask runs on that thread.
     */
    private Handler handler = new Handler();

    private Runnable advanceTask = new Runnable() {
        @Override
        public void run() {
            if (!adapter.getItems().isEmpty()) {
                // The index can be stale if items were removed during the 500 ms delay, for
                // example by onRemove in favorite-only mode.
                try {
                    playKotoba(adapter.getItems().get(currentIndex));
                } catch (IndexOutOfBoundsException indexException) {
                    // currentIndex no longer fits the list
                    stopAndReset();
                }
            }
        }
    };
}
