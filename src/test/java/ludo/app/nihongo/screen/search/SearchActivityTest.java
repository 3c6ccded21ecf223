/*
 * Opens the search screen once per search type, types queries into its box and checks the results,
 * what a result tap leads to, the empty state and back behaviour. open adds extras only for a
 * non-zero type, so zero stands for the untyped main menu search. type sets the text and advances
 * the main looper past the query pause. first walks the view tree depth-first to find the first
 * visible view of a class. A create listener collects every shadow media player so that the
 * play-sound check can find one that has started.
 */
package ludo.app.nihongo.screen.search;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Course2;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailActivity;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarContentDialog;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectDialogFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import rx.observers.TestSubscriber;

/** The search screen as the main menu (no type) and the other screens ("SearchType") open it. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    private ContentRepository repository;
    /**
     * Filled by the create listener set in setUp, which adds the shadow of each media player
     * created during a test.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        repository = Host.installedRepository();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Every media source reports a 1000 ms duration and no preparation delay, so the shadow
        // players can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static SearchActivity open(int type) {
        Bundle extras = null;
        // Type zero starts the activity with null extras, as the main menu opens it.
        if (type != 0) {
            extras = new Bundle();
            extras.putInt("SearchType", type);
        }
        return Host.start(SearchActivity.class, extras);
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static <T extends View> T first(View root, Class<T> type) {
        // The parent is checked before its children. A view of the class that is not VISIBLE is
        // skipped, but its children are still searched. The method returns null when nothing
        // matches, so callers that dereference the result fail there.
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) return type.cast(root);
        // The ViewGroup check sits in the loop condition, so a leaf view runs no iterations.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T found = first(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Types the query and waits out the 200 ms pause after which it is searched. */
    private static void type(Activity screen, String query) {
        first(root(screen), EditText.class).setText(query);
        // 300 ms covers the pause with some margin; without it the search has not run when the
        // results are read.
        shadowOf(Looper.getMainLooper()).idleFor(300, MILLISECONDS);
    }

    private static View firstRow(Activity screen) {
        return first(root(screen), RecyclerView.class).getChildAt(0);
    }

    private static View described(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Matches by content description; found.get(0) throws if no view carries that description.
        return found.get(0);
    }

    @Test
    public void eachTypeSearchesItsOwnTable() {
        // Each row holds the search type (0 for the untyped screen), the title the screen shows,
        // the query and one expected result; the result list must hold exactly one item.
        Object[][] searches = {{0, "Vocabulary", "anata", "あなた"},
                {R.id.action_search_grammar, "Grammar", "kore", "これ・それ・あれ"},
                {R.id.action_search_kanji, "Look and learn kanji", "sun", "日"},
                {R.id.action_search_advanced_kanji, "Popular kanji", "person", "人"},
                {R.id.action_search_phrase, "Sentence patterns", "hello", "Konnichiwa."},
                {R.id.action_search_tu_tha_verb, "Verb pairs", "door", "doa ga akimasu"},
                {R.id.action_search_verbal_aspect, "Verb forms", "write", "書きます"}};
        for (Object[] search : searches) {
            SearchActivity screen = open((int) search[0]);
            assertNotNull((String) search[1], Host.findText(root(screen), (String) search[1]));
            type(screen, (String) search[2]);
            assertNotNull((String) search[3], Host.findText(root(screen), (String) search[3]));
            // The query serves as the failure message, so a failing row names its own query.
            assertEquals((String) search[2], 1, first(root(screen), RecyclerView.class).getAdapter().getItemCount());
        }
    }

    @Test
    public void aResultTapGivesWhatItsScreenGives() {
        SearchActivity screen = open(R.id.action_search_grammar);
        type(screen, "desu");
        firstRow(screen).performClick();
        Host.idle();
        // A grammar result opens a GrammarContentDialog as the first fragment, and a verb form
        // result likewise opens a VerbalAspectDialogFragment.
        assertTrue(screen.getSupportFragmentManager().getFragments().get(0) instanceof GrammarContentDialog);

        screen = open(R.id.action_search_verbal_aspect);
        type(screen, "write");
        firstRow(screen).performClick();
        Host.idle();
        assertTrue(screen.getSupportFragmentManager().getFragments().get(0) instanceof VerbalAspectDialogFragment);

        // Both kanji search types start KanjiDetailActivity rather than opening a dialog.
        for (Object[] kanji : new Object[][]{{R.id.action_search_kanji, "sun"}, {R.id.action_search_advanced_kanji, "person"}}) {
            FragmentActivity search = open((int) kanji[0]);
            type(search, (String) kanji[1]);
            firstRow(search).performClick();
            Host.idle();
            assertEquals(KanjiDetailActivity.class.getName(),
                    shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        }

        screen = open(0);
        type(screen, "watashi");
        // The row's button is found by its "Play sound" description, and any shadow player in the
        // STARTED state shows that playback began.
        described(firstRow(screen), "Play sound").performClick();
        Host.idle();
        assertTrue(players.stream().anyMatch(player -> player.getState() == ShadowMediaPlayer.State.STARTED));

        screen = open(R.id.action_search_phrase);
        type(screen, "hello");
        described(firstRow(screen), "Mark").performClick();
        Host.idle();
        // Marking stores the phrase in history. Loading the history back and finding "Konnichiwa."
        // as the first course's icon path shows that the mark was stored.
        TestSubscriber<List<Course2>> marked = new TestSubscriber<>();
        repository.loadHistory().subscribe(marked);
        Host.idle();
        assertEquals("Konnichiwa.", marked.getOnNextEvents().get(0).get(0).getIconPath());
    }

    @Test
    public void noMatchSaysSoAndClearEmptiesTheBox() {
        SearchActivity screen = open(0);
        type(screen, "zzzz");
        assertNotNull(Host.findText(root(screen), "No data"));

        // Clear empties the box. With no query, both the "No data" text and the visible list are
        // gone.
        described(root(screen), "Clear").performClick();
        Host.idle();
        assertEquals("", first(root(screen), EditText.class).getText().toString());
        assertNull(Host.findText(root(screen), "No data"));
        assertNull(first(root(screen), RecyclerView.class));
    }

    @Test
    public void backLeavesAfterALoadedAdAndTheToolbarLeaves() {
        SearchActivity screen = open(0);
        // Without premium, back finishes the screen at once.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        repository.setPremium(true); // stored as ShowAds
        // After setPremium(true), back no longer finishes the screen, but a click on the toolbar
        // then does.
        screen = open(0);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        first(root(screen), Toolbar.class).performClick();
        assertTrue(screen.isFinishing());
    }
}
