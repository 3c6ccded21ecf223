/*
 * Drives an auto-playing flashcard deck: it forwards the chosen mode and position to the inherited
 * presenter, gets the loaded ItemList back through setCards and hands it to the pager adapter.
 * While auto-play is on, a Handler flips the current card after 3 seconds and moves to the next
 * card after 7, repeating until the last card. Each setter stores its value and then notifies
 * property-change listeners. The pager's IndexListener keeps position and the 1-based page text in
 * step with swipes.
 */
package ludo.app.nihongo.screen.flashcard;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.ItemList;
import ludo.app.nihongo.data.model.ListItem;
import ludo.app.nihongo.screen.flashcard.card.FlashCardItemFragment;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.audio.AppPreferences;
import rx.functions.Action1;

public class AutoPlayPresenter extends FlashCardPresenter {

    private AppPreferences preferences;
    private Context context;
    private Navigator navigator;
    private FlashCardPagerAdapter deck;
    private int position;
    private boolean revealed;
    private boolean sequential;
    private String label;
    private boolean autoPlaying;
    private Handler handler = new Handler();
    private IndexListener indexListener;
    private String pageText;
    private boolean paused;
    /**
     * Flips whichever card sits at the current position, and does nothing when the adapter has no
     * fragment for that index.
     */
    private Runnable autoFlipTask = new Runnable() {
        @Override public void run() {
            FlashCardItemFragment fragment = deck.getFragment(position);
            if (fragment == null) return;
            fragment.flipCard();
        }
    };

    /**
     * Runs 7 seconds after each start or advance. On the last card (position 9 of 10) it turns
     * auto-play off and clears both pending tasks. Otherwise it moves one card on and schedules
     * the next flip at 3 s and the next advance at 7 s, so each card is flipped 3 s in and stays
     * up 4 s more.
     */
    private Runnable autoAdvanceTask = new Runnable() {
        @Override public void run() {
            if (position == deck.getCount() - 1) {
                setAutoPlaying(false);
                handler.removeCallbacks(autoFlipTask);
                handler.removeCallbacks(autoAdvanceTask);
                return;
            }

            // The pre-increment already updates the field; setPosition then stores the same value
            // and notifies listeners.
            setPosition(++position);
            handler.postDelayed(autoFlipTask, 3000);
            handler.postDelayed(autoAdvanceTask, 7000);
        }
    };

    /**
     * Registers this presenter as the deck's listener and initialises preferences before
     * handleBack or observePlaybackState rely on it.
     */
    AutoPlayPresenter(FlashCardInteractor interactor, Context context, Navigator navigator,
                      FlashCardPagerAdapter deck, AppPreferences preferences) {
        super(interactor);
        this.context = context;
        this.navigator = navigator;
        this.deck = deck;
        setupIndexListener();
        this.deck.setListener(this);
        this.preferences = preferences;
        this.preferences.init();
    }

    private void setupIndexListener() {
        indexListener = new IndexListener() {
            @Override public void onIndex(int index) {
                // The pager index is 0-based while the page text is 1-based, so index 4 shows "5".
                // Only the field is written here, so position listeners are not notified.
                position = index;
                setPageText(String.valueOf(position + 1));
            }
        };
    }

    /**
     * Schedules only the first flip and advance; autoAdvanceTask schedules every later cycle
     * itself. toggleAutoPlay calls this only when auto-play was off.
     */
    private void startAutoPlay() {
        Toast.makeText(context, R.string.start_automatically, Toast.LENGTH_SHORT).show();
        handler.postDelayed(autoFlipTask, 3000);
        handler.postDelayed(autoAdvanceTask, 7000);
    }

    /**
     * Removing both pending tasks also ends the self-rescheduling chain in autoAdvanceTask.
     */
    private void stopAutoPlay() {
        handler.removeCallbacks(autoFlipTask);
        handler.removeCallbacks(autoAdvanceTask);
    }

    @Override public void onStop() {
        // Cancels the timers first so no queued flip or advance runs after the screen stops.
        stopAutoPlay();
        setAutoPlaying(false);
        super.onStop();
    }

    @Override public void handleBack() {
        // Back first shows a ready interstitial ad; only a later back navigates away.
        if (preferences.isReady()) {
            preferences.show();
            return;
        }

        navigator.setTransition(3);
        navigator.finishWithResult(null, 101);
    }

    public FlashCardPagerAdapter getDeck() {
        return deck;
    }

    public AdStateListener observePlaybackState() {
        return preferences.createListener(new Action1<Boolean>() {
            @Override public void call(Boolean available) {
                setVisible(available);
            }
        });
    }

    public String getPageText() {
        return pageText;
    }

    public int getPosition() {
        return position;
    }

    public IndexListener getIndexListener() {
        return indexListener;
    }

    public String getLabel() {
        return label;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public boolean isAutoPlaying() {
        return autoPlaying;
    }

    public boolean isSequential() {
        return sequential;
    }

    public void toggleDeck() {
        deck.setReversed(!deck.isReversed());
    }

    public void toggleAutoPlay() {
        if (!isAutoPlaying()) {
            setAutoPlaying(true);
            startAutoPlay();
        } else {
            setAutoPlaying(false);
            stopAutoPlay();
        }
    }

    /**
     * Returns to the first card with auto-play off and reshuffles using the current revealed flag.
     * An empty deck leaves the screen through handleBack; otherwise the label shows the new card
     * count.
     */
    public void restart() {
        stopAutoPlay();
        setAutoPlaying(false);
        setPosition(0);
        deck.shuffleCards(revealed);

        int count = deck.getCount();
        if (count == 0) {
            handleBack();
        } else {
            setLabel(String.valueOf(count));
        }
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(146);
    }

    @Override public boolean isLoading() {
        return paused;
    }

    public void setRevealed(boolean revealed) {
        this.revealed = revealed;
        notifyPropertyChanged(13);
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        notifyPropertyChanged(120);
    }

    /**
     * Revealed becomes true for modes 2 and 4 or for position -1, and sequential for modes 1 and
     * 2. For example, mode 4 at position 3 gives revealed true and sequential false.
     */
    @Override
    public void loadCards(int mode, int position) {
        presenter.loadCards(mode, position);
        setRevealed(mode == 2 || mode == 4 || position == -1);
        setSequential(mode == 1 || mode == 2);
    }

    /**
     * Backs isLoading with the paused field, which setCards sets to true once cards arrive.
     */
    @Override public void setLoading(boolean paused) {
        this.paused = paused;
        notifyPropertyChanged(92);
    }

    public void setSequential(boolean sequential) {
        this.sequential = sequential;
        notifyPropertyChanged(48);
    }

    @Override public void setCards(ItemList itemList) {
        // The label becomes the item count and the page resets to "1" before the deck gets the
        // cards. The presenter is then marked loaded through setLoading(true).
        setLabel(String.valueOf(itemList.getItems().size()));
        setPageText("1");
        deck.setCards(itemList);
        setLoading(true);
    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(84);
    }

    public void setPageText(String pageText) {
        this.pageText = pageText;
        notifyPropertyChanged(155);
    }

    /**
     * Passes the card's kind as the first argument, and 0 as the second when its order is 1,
     * otherwise 1, with no callback. For example, kind 3 and order 2 give loadCards(3, 1, null).
     */
    @Override public void onCardChanged(ListItem card) {
        int mode = card.getKind();
        int position = card.getOrder() == 1 ? 0 : 1;
        presenter.loadCards(mode, position, null);
    }
}
