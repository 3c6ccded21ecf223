/*
 * Checks the starred-words screen over the prepared lesson database. Words starred through
 * updateKotobaFavorite are listed, and the flash card, listening and test buttons start their
 * screens over lesson -1. Those bundles are then replayed into TestActivity to count pages and
 * options. Unstarring the last word empties the list, and practice then yields only a toast.
 * Request codes are not checked here, so the local started reads plain started intents.
 */
package ludo.app.nihongo.screen.markedkotoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.minnadetail.Lessons;
import ludo.app.nihongo.screen.test.TestActivity;
import ludo.app.nihongo.screen.test.TestActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarkedKotobaActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    @Before
    public void setUp() {
        // Runs before each test so every test starts with the database installed and a fresh list
        // of kept players.
        Lessons.prepare();
    }

    /**
     * Checks the class of the next started screen and returns its ExtrasArguments bundle; each
     * call consumes one intent.
     */
    private static Bundle started(MarkedKotobaActivity screen, Class<?> next) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra("ExtrasArguments");
    }

    /** The starred words of every lesson are listed; flash cards and tests open over them (lesson -1). */
    @Test
    public void starredWordsOpenTheirPractice() {
        // Words 3 and 14 are starred; Host.idle after the subscribes lets the writes land before
        // the screen loads.
        Lessons.repository().updateKotobaFavorite(3, 1).subscribe();
        Lessons.repository().updateKotobaFavorite(14, 1).subscribe();
        Host.idle();
        MarkedKotobaActivity screen = Host.start(MarkedKotobaActivity.class, null);
        assertNotNull(Lessons.text(screen, "ひと"));
        assertNotNull(Lessons.text(screen, "ほん"));
        // わたし is not starred, so it must be absent.
        assertNull(Lessons.text(screen, "わたし"));

        // Each button's label sits inside the view that takes the click, so its parent is clicked.
        Lessons.click((View) Lessons.text(screen, "Flash cards").getParent());
        Bundle cards = started(screen, FlashCardActivity.class);
        assertEquals(2, cards.getInt("FlashCardType;"));
        assertEquals(-1, cards.getInt("LessonID"));
        Lessons.click((View) Lessons.text(screen, "Listen").getParent());
        Bundle listen = started(screen, TestActivity.class);
        // Listen starts a test of type 7.
        assertEquals(7, listen.getInt("TestType"));
        Lessons.click((View) Lessons.text(screen, "Test").getParent());
        Lessons.click((View) Host.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Word to meaning").getParent());
        Bundle test = started(screen, TestActivity.class);
        // Word to meaning gives type 2 over LessonId -1.
        assertEquals(2, test.getInt("TestType"));
        assertEquals(-1, test.getInt("LessonId"));
        // Two words are too few for four options: those come from a lesson drawn at random.
        for (Bundle extras : new Bundle[] {listen, test}) {
            // Each bundle is replayed into a real TestActivity: 2 pages, one per starred word, and
            // 4 options per question.
            TestActivity questions = Host.start(TestActivity.class, extras);
            assertEquals(2, TestActivityTest.pager(questions).getAdapter().getCount());
            assertEquals(4, TestActivityTest.question(questions).getItems().size());
        }
    }

    /** Unstarring the last word stores it, empties the list, and then nothing opens. */
    @Test
    public void unstarringTheLastWordLeavesNothingToPractise() {
        Lessons.repository().updateKotobaFavorite(3, 1).subscribe();
        Host.idle();
        MarkedKotobaActivity screen = Host.start(MarkedKotobaActivity.class, null);
        // The row is the label's grandparent, and its child at index 2 is the star.
        ViewGroup row = (ViewGroup) Lessons.text(screen, "ひと").getParent().getParent();
        Lessons.click(row.getChildAt(2));
        assertNull(Lessons.text(screen, "ひと"));
        assertNotNull(Lessons.text(screen, RuntimeEnvironment.getApplication().getString(R.string.no_favorite_kotoba)));
        // Lesson 1's stored starred list is empty after the unstar.
        assertTrue(Lessons.starred(1).isEmpty());

        Lessons.click((View) Lessons.text(screen, "Flash cards").getParent());
        // With nothing starred, Flash cards shows no_favorite_kotoba as a toast and starts
        // nothing.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_favorite_kotoba), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
