/*
 * Opens flash cards with the type and lesson extras other screens write, or with CombinationData.
 * It checks card counts, flipping, sound, favourites, auto play, deck reversal and the result code
 * on leaving. The helpers are static so other tests can reuse them: pager and card find the
 * current page, button finds a control in the bar by content description, await subscribes and
 * returns the first item, and pass advances the main looper. recordAfterStarting stores a partial
 * review record, runs a screen with its io work held back, then releases that work and reads the
 * record again.
 */
package ludo.app.nihongo.screen.flashcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.CombineItem;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.ListItem;
import ludo.app.nihongo.data.model.ReviewSchedule;
import ludo.app.nihongo.screen.flashcard.card.FlashCardItemFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** The flash cards, opened with the extras their callers write. */
@RunWith(RobolectricTestRunner.class)
public class FlashCardActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    private ContentRepository repository;

    @Before
    public void setUp() {
        repository = Host.installedRepository();
    }

    /** Lets only the given asset play: the player's data source is told apart by its place in the package. */
    public static void expectSound(String asset) throws IOException {
        // As in the alphabet test, descriptors differ only by start offset. The 10000 ms length
        // keeps the sound playing through the checks that follow.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        try (AssetFileDescriptor file = RuntimeEnvironment.getApplication().getAssets().openFd(asset)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getFileDescriptor(), file.getStartOffset(),
                    file.getLength()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
    }

    static FlashCardActivity start(int type, int lesson) {
        Bundle extras = new Bundle();
        extras.putInt("FlashCardType;", type);
        extras.putInt("LessonID", lesson);
        return Host.start(FlashCardActivity.class, extras);
    }

    static ViewPager pager(FlashCardActivity screen) {
        return screen.findViewById(R.id.view_pager);
    }

    static FlashCardItemFragment card(FlashCardActivity screen) {
        return ((FlashCardPagerAdapter) pager(screen).getAdapter()).getFragment(pager(screen).getCurrentItem());
    }

    static View button(FlashCardActivity screen, int description) {
        // The control bar is taken as the third child of the pager's parent. A missing description
        // fails with the expected text.
        ViewGroup bar = (ViewGroup) ((ViewGroup) pager(screen).getParent()).getChildAt(2);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (screen.getString(description).equals(bar.getChildAt(i).getContentDescription())) return bar.getChildAt(i);
        }
        throw new AssertionError(screen.getString(description));
    }

    public static <T> T await(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        Host.idle();
        // Only the first emission is returned; get(0) throws if nothing was emitted after the
        // looper ran.
        return subscriber.getOnNextEvents().get(0);
    }

    static void pass(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void lessonCardsFlipWithTheirSoundStarAndLeaveWithResult101() throws IOException {
        FlashCardActivity screen = start(1, 1);
        // The word deck for lesson 1 shows the text 10 somewhere on screen.
        assertNotNull(Host.findText(screen.getWindow().getDecorView(), "10"));
        View face = card(screen).getView();
        ListItem word = card(screen).getArguments().getParcelable("FlashCardEntity");
        assertNotNull(Host.findText(face.findViewById(R.id.cardFront), word.getTitle()));
        assertNotNull(Host.findText(face.findViewById(R.id.cardFront), screen.getString(R.string.tap_to_flip)));
        // The back starts fully transparent and reaches alpha 1 within the second passed after the
        // flip.
        assertEquals(0f, face.findViewById(R.id.cardBack).getAlpha(), 0);

        // The sound asset is named by the word's kind plus 1000; for example, kind 5 would play
        // kotoba/1005.mp3.
        expectSound("kotoba/" + (word.getKind() + 1000) + ".mp3");
        face.performClick();
        pass(1000);
        assertEquals(1f, face.findViewById(R.id.cardBack).getAlpha(), 0);
        assertTrue(screen.mediaPlayer.isPlaying());

        ((ViewGroup) face.findViewById(R.id.cardBack)).getChildAt(1).performClick();
        Host.idle();
        List<ExampleSentence> starred = await(repository.loadQuestions(1, true));
        assertEquals(word.getKind(), starred.get(0).getLevel());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Leaving the screen sets result code 101 for the caller.
        assertEquals(101, shadowOf(screen).getResultCode());
    }

    @Test
    public void eachCallerTypeLoadsItsCardsCappedByTheCountSetting() {
        // Marks item 1 in each of the three favourite tables, so every favourites deck below holds
        // one card.
        repository.updateKotobaFavorite(1, 1).subscribe();
        repository.updateIkanjiFavorite(1, 1).subscribe();
        repository.updateKanjiFavorite(1, 1).subscribe();
        // type, lesson, cards: words, favourites of a lesson and of all, kanji and its review (all
        // favourites at -1), hiragana, advanced kanji and its review
        int[][] cases = {{1, 2, 10}, {2, 1, 1}, {2, -1, 1}, {3, 1, 5}, {4, 1, 1}, {4, -1, 1}, {5, 1, 62}, {6, 1, 12}, {7, 1, 1}};
        for (int[] c : cases) {
            // The case is printed in the failure message to show which row of the table failed.
            assertEquals(Arrays.toString(c), c[2], pager(start(c[0], c[1])).getAdapter().getCount());
        }
        assertNotNull(Host.findText(card(start(2, 1)).getView(), "わたし"));
        assertNotNull(Host.findText(card(start(4, 1)).getView(), "日"));

        List<CombineItem> lessons = Arrays.asList(new CombineItem(1, 1, true), new CombineItem(2, 2, true));
        // Two basic kanji lessons give 10 cards, twice the 5 of case {3, 1, 5}. The advanced kind
        // with one lesson gives 12, matching case {6, 1, 12}.
        FlashCardActivity kanji = Host.start(FlashCardActivity.class, FlashCardActivity.createArguments(new CombinationData(lessons, 1, -1)));
        assertEquals(10, pager(kanji).getAdapter().getCount());
        FlashCardActivity advanced = Host.start(FlashCardActivity.class,
                FlashCardActivity.createArguments(new CombinationData(lessons.subList(0, 1), 2, -1)));
        assertEquals(12, pager(advanced).getAdapter().getCount());

        // At level 3 the hiragana deck drops from 62 cards to 3.
        repository.setCurrentLevel(3);
        assertEquals(3, pager(start(5, 1)).getAdapter().getCount());
    }

    @Test
    public void autoPlayFlipsAfterThreeSecondsAndMovesOnAfterSeven() {
        FlashCardActivity screen = start(3, 1);
        // Play shows the start toast. After 3.1 s the first card is flipped but still current;
        // after 4 s more the pager has moved to the second card.
        button(screen, R.string.play).performClick();
        assertEquals(screen.getString(R.string.start_automatically), ShadowToast.getTextOfLatestToast());
        pass(3100);
        assertEquals(1f, card(screen).getView().findViewById(R.id.cardBack).getAlpha(), 0);
        assertEquals(0, pager(screen).getCurrentItem());
        pass(4000);
        assertEquals(1, pager(screen).getCurrentItem());
    }

    @Test
    public void swapShowsTheOtherSideAndRestartDropsUnstarredFavourites() {
        repository.updateKotobaFavorite(1, 1).subscribe();
        repository.updateKotobaFavorite(2, 1).subscribe();
        // Any data source gets a 10-second length here, so each card's sound can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        FlashCardActivity screen = start(2, 1);
        String hint = screen.getString(R.string.tap_to_flip);
        assertNotNull(Host.findText(card(screen).getView(), hint));
        // After reversing, the current card no longer shows the tap hint.
        button(screen, R.string.reverse_deck).performClick();
        Host.idle();
        assertNull(Host.findText(card(screen).getView(), hint));

        View face = card(screen).getView();
        face.performClick();
        pass(1000);
        ((ViewGroup) face.findViewById(R.id.cardBack)).getChildAt(1).performClick();
        button(screen, R.string.shuffle_restart).performClick();
        Host.idle();
        assertEquals(1, pager(screen).getAdapter().getCount());
    }

    /** The rate prompt waits for a record of the user's progress that each practice screen completes. */
    public static ReviewSchedule recordAfterStarting(Runnable screen, boolean cardsSeen, boolean testTaken) {
        ContentRepository repository = ((NihongoApplication) RuntimeEnvironment.getApplication()).getAppComponent().contentRepository();
        ReviewSchedule record = new ReviewSchedule();
        // The front is always marked revealed, the back and example follow the two flags, and the
        // count and time are fixed at 5 and 1.
        record.setFrontRevealed(true);
        record.setBackRevealed(cardsSeen);
        record.setExampleRevealed(testTaken);
        record.setReviewCount(5);
        record.setLastReviewTime(1);
        repository.saveUserProfile(record).subscribe();
        // The screen starts before its io work runs, as it does on a device.
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        screen.run();
        // Three rounds let io work that was queued by earlier io work run as well.
        for (int i = 0; i < 3; i++) {
            io.triggerActions();
            Host.idle();
        }
        // Restores immediate io so that await below completes at once.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        return await(repository.observeUserProfile());
    }

    @Test
    public void theCardsCompleteTheRecordForTheRatePrompt() {
        // Starting the word cards with only a test taken completes the record, making it ready for
        // review.
        assertTrue(recordAfterStarting(() -> start(1, 1), false, true).isReadyForReview());
    }
}
