/*
 * Tests the phrase screen: the category tiles, the Greetings category with its four phrases, back
 * navigation, the ad shown on back, stars stored through the repository, hiding romaji and
 * meaning, the play button's run-once, repeat and stop cycle, and search. prepare() runs before
 * each test: it takes a fresh repository, records every ShadowMediaPlayer created from then on in
 * players, and registers six phrase sounds each CLIP ms long. playing() scans those players for
 * one that has started, and tap() advances the main looper 500 ms after each click. marked() reads
 * the stored stars back through repository.loadHistory().
 */
package ludo.app.nihongo.screen.phrase;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Course2;
import ludo.app.nihongo.screen.search.SearchActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import rx.observers.TestSubscriber;

/** The phrase screen from the main menu's tile: categories, a category's phrases, stars, sounds. */
@RunWith(RobolectricTestRunner.class)
public class PhraseActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    /**
     * In the play test, each idle of CLIP ms moves playback on by exactly one phrase.
     */
    static final int CLIP = 1500; // ms: a tap's 500 ms never ends on a clip's end
    /**
     * Static and shared by the helpers; prepare() replaces it before each test.
     */
    static ContentRepository repository;
    /**
     * Every player shadow created since the last prepare(), in creation order. The list is static,
     * so prepare() clears it before each test.
     */
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        prepare();
    }

    /** The database as the splash screen leaves it; every player and the pack's sounds recorded. */
    static void prepare() {
        players.clear();
        repository = Host.installedRepository();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (int id = 1; id <= 6; id++) {
            // Registers phrase sounds 1 to 6, each CLIP ms long with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound(id)), new ShadowMediaPlayer.MediaInfo(CLIP, 0));
        }
    }

    static String sound(int id) {
        // Id 3 gives "<filesDir>/phrase/phrase_3.mp3". playing() compares this whole path against
        // each player's data source.
        return RuntimeEnvironment.getApplication().getFilesDir() + "/phrase/phrase_" + id + ".mp3";
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** Clicks, then lets the click guard (500 ms) and the clock move on. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(500, MILLISECONDS);
    }

    /** A phrase row's star (1) or sound (2) icon, by the row's romaji. */
    static View icon(Activity screen, String romaji, int index) {
        // The romaji text sits two levels below its row.
        return ((ViewGroup) Host.findText(root(screen), romaji).getParent().getParent()).getChildAt(index);
    }

    static View described(Activity screen, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Searches by content description, not by visible text. If nothing matches, get(0) throws
        // and the test fails.
        root(screen).findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    static <T extends View> T first(View root, Class<T> type) {
        // Depth-first search that returns the first visible view of the type. An invisible match
        // is skipped, but its children are still searched. Returns null if there is no match.
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    static PhraseActivity openGreetings() {
        PhraseActivity screen = Host.start(PhraseActivity.class, null);
        tap((View) Host.findText(root(screen), "Greetings").getParent());
        return screen;
    }

    static List<String> marked() {
        TestSubscriber<List<Course2>> marked = new TestSubscriber<>();
        // Host.idle lets the load deliver its list. A null list gives an empty result, while no
        // event at all makes get(0) throw.
        repository.loadHistory().subscribe(marked);
        Host.idle();
        List<String> romaji = new ArrayList<>();
        if (marked.getOnNextEvents().get(0) != null) {
            // Each stored phrase's getIconPath value is collected, and the tests compare it with
            // romaji such as "Konnichiwa.".
            for (Course2 phrase : marked.getOnNextEvents().get(0)) romaji.add(phrase.getIconPath());
        }
        return romaji;
    }

    /** The phrase id whose sound is playing, or 0. */
    static int playing() {
        for (ShadowMediaPlayer player : players) {
            // The started-state test sits in the inner loop's condition, so a player that is not
            // playing is skipped without any path comparison. The first started player whose
            // source matches ids 1 to 6 wins.
            for (int id = 1; id <= 6 && player.getState() == ShadowMediaPlayer.State.STARTED; id++) {
                if (player.getDataSource().equals(DataSource.toDataSource(sound(id)))) return id;
            }
        }
        return 0;
    }

    @Test
    public void aCategoryTileOpensItsPhrasesAndBackLeavesThemThenTheScreen() {
        PhraseActivity screen = openGreetings();
        assertNotNull(Host.findText(root(screen), "Phrases: Greetings"));
        for (String text : new String[]{"こんにちは。", "Konnichiwa.", "Hello. / Good afternoon.", "Arigatou gozaimasu."}) {
            assertNotNull(text, Host.findText(root(screen), text));
        }
        // Greetings holds exactly four phrases in the first visible list.
        assertEquals(4, first(root(screen), RecyclerView.class).getAdapter().getItemCount());

        // The first back returns from the phrases to the category list without finishing, and the
        // second back finishes the screen.
        screen.onBackPressed();
        Host.idle();
        assertNotNull(Host.findText(root(screen), "Phrases"));
        assertNull(Host.findText(root(screen), "Konnichiwa."));
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withAdsOnBackShowsTheLoadedAdBeforeLeaving() {
        repository.setPremium(true); // stored as ShowAds
        PhraseActivity screen = Host.start(PhraseActivity.class, null);
        // The first back does not finish the screen while an ad is loaded; the second back does.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aStarIsStoredAndTheMarkedListShowsItUntilItIsTakenOff() {
        PhraseActivity screen = openGreetings();
        // Index 1 is the star. After the tap the store holds only "Konnichiwa.".
        tap(icon(screen, "Konnichiwa.", 1));
        assertEquals(List.of("Konnichiwa."), marked());

        screen.onBackPressed();
        Host.idle();
        tap(described(screen, "Marked phrases"));
        assertNotNull(Host.findText(root(screen), "Marked phrases"));
        assertNotNull(Host.findText(root(screen), "Konnichiwa."));
        assertNull(Host.findText(root(screen), "Konbanwa."));

        // Unstarring in the marked list removes the row from view and the phrase from the store.
        tap(icon(screen, "Konnichiwa.", 1));
        assertNull(Host.findText(root(screen), "Konnichiwa."));
        assertTrue(marked().isEmpty());
    }

    @Test
    public void romajiAndMeaningHideAsTheSettingsSay() {
        repository.setLoggedIn(false); // stored as ShowRomajiEnabled
        repository.setDownloaded(false); // stored as ShowMeaningEnabled
        PhraseActivity screen = openGreetings();
        assertNotNull(Host.findText(root(screen), "こんにちは。"));
        assertNull(Host.findText(root(screen), "Konnichiwa."));
        assertNull(Host.findText(root(screen), "Hello. / Good afternoon."));
    }

    @Test
    public void playPlaysTheListThroughOnceOrOnRepeat() {
        repository.resetTutorial(); // stored as IsPhraseFilesDownloaded: the sound pack is here
        PhraseActivity screen = openGreetings();
        FloatingActionButton play = first(root(screen), FloatingActionButton.class);

        tap(play); // rows run Konnichiwa (2), Arigatou (4), Ohayou (1), Konbanwa (3)
        assertNotNull(Host.findText(root(screen), "Auto play is on"));
        assertEquals(2, playing());
        // Each CLIP idle moves to the next row. After the fourth row, 0 means the run played once
        // and stopped, and the "Auto play is on" label has gone.
        for (int id : new int[]{4, 1, 3, 0}) {
            shadowOf(Looper.getMainLooper()).idleFor(CLIP, MILLISECONDS);
            assertEquals(id, playing());
        }
        assertNull(Host.findText(root(screen), "Auto play is on"));

        // The next tap starts again from Konnichiwa (2), and a further tap turns on repeat. After
        // Konbanwa (3), playback wraps back to 2.
        tap(play);
        assertEquals(2, playing());
        tap(play);
        assertNotNull(Host.findText(root(screen), "Repeat is on"));
        for (int id : new int[]{4, 1, 3, 2}) {
            shadowOf(Looper.getMainLooper()).idleFor(CLIP, MILLISECONDS);
            assertEquals(id, playing());
        }
        // A third tap stops everything and clears both the repeat and the auto-play labels.
        tap(play);
        assertEquals(0, playing());
        assertNull(Host.findText(root(screen), "Repeat is on"));
        assertNull(Host.findText(root(screen), "Auto play is on"));
    }

    @Test
    public void searchOpensTheSearchScreenOnPhrases() {
        PhraseActivity screen = Host.start(PhraseActivity.class, null);
        tap(described(screen, "Search"));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        // SearchType carries the phrase-search menu id, so the search screen searches phrases.
        assertEquals(R.id.action_search_phrase, started.getBundleExtra("ExtrasArguments").getInt("SearchType"));
    }
}
