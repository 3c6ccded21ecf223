/*
 * Drives the basic kanji screen under Robolectric through the KanjiPages helpers. A lesson's page
 * is found by its fragment's LessonID argument, a row by its text, and stars and toolbar icons by
 * content description. Each screen the activity starts is checked by class, request code and the
 * Bundle under ExtrasArguments. Stars are checked both on screen and in storage through await,
 * which returns the first value a repository Observable emits. Each test starts a fresh activity,
 * and started pops one started intent per call, so the checks must come in the same order as the
 * clicks.
 */
package ludo.app.nihongo.screen.kanjibasic;

import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.await;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.click;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.clickText;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.described;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.find;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.page;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.row;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.started;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.toolbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.advancedkanji.AdvancedKanjiActivity;
import ludo.app.nihongo.screen.combine.CombineActivity;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailActivity;
import ludo.app.nihongo.screen.markedkanji.MarkedKanjiActivity;
import ludo.app.nihongo.screen.search.SearchActivity;
import ludo.app.nihongo.screen.test.TestActivity;
import ludo.app.nihongo.screen.writing.WritingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BasicKanjiActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    private ContentRepository repository;

    @Before
    public void setUp() {
        // Assigned before each test; the assertions read stars back through it instead of trusting
        // the screen alone.
        repository = Host.installedRepository();
    }

    @Test
    public void lessonRowsStarAndReviewTheStarredOnly() {
        // Started with no extras; page(screen, 1) only works once the lesson-1 fragment has a
        // view.
        BasicKanjiActivity screen = Host.start(BasicKanjiActivity.class, null);
        View lesson1 = page(screen, 1);
        // Both the reading and the 月 row being present proves lesson 1 loaded before any click.
        assertNotNull(Host.findText(lesson1, "ニチ、ジツ"));
        assertNotNull(row(lesson1, "月"));

        // described takes the first view under the 日 row whose content description is Mark, which
        // is its star; click then idles 500 ms so the next click is not ignored.
        click(described(row(lesson1, "日"), "Mark"));
        // loadPhraseSet(1, true) gives the starred kanji of lesson 1; with only 日 starred, get(0)
        // is 日.
        assertEquals("日", await(repository.loadPhraseSet(1, true)).get(0).getKanji());

        // The toolbar's Mark icon switches to review, where only starred rows stay: 日 remains and
        // 月 goes.
        click(described(toolbar(screen), "Mark"));
        assertNotNull(row(lesson1, "日"));
        assertNull(row(lesson1, "月"));
        // In review the decks are the review ones.
        clickText(lesson1, "Flash cards");
        // In review, flash cards carry type 4, against 3 outside review; request code 101 is
        // compared on its low 16 bits only.
        assertEquals(4, started(screen, FlashCardActivity.class, 101).getInt("FlashCardType;"));
        clickText(lesson1, "Learn");
        // Learn starts writing for no result (-1) with type 3 in review, against 1 in the normal
        // list.
        assertEquals(3, started(screen, WritingActivity.class, -1).getInt("WritingType"));
        clickText(lesson1, "Test");
        // Test opens a dialog of quiz kinds; the choice is clicked by its label in that dialog's
        // decor view.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Kanji to keyword");
        // Kanji to keyword gives 17 for a lesson under review; the starred-kanji screen gives 16
        // for the same choice.
        assertEquals(17, started(screen, TestActivity.class, 101).getInt("TestType"));

        // Unstarring a kanji under review takes it off the list.
        click(described(row(lesson1, "日"), "Mark"));
        // Unstarring in review drops the row at once, and with nothing starred left the page shows
        // No data.
        assertNull(row(lesson1, "日"));
        assertNotNull(Host.findText(lesson1, "No data"));
        List<Word2> starred = await(repository.loadPhraseSet(1, true));
        // Storage may answer null or an empty list when nothing is starred, so either passes.
        assertTrue(starred == null || starred.isEmpty());
    }

    @Test
    public void menusOpenTheirScreensWithTheLesson() {
        BasicKanjiActivity screen = Host.start(BasicKanjiActivity.class, null);
        View lesson1 = page(screen, 1);
        clickText(lesson1, "Learn");
        Bundle writing = started(screen, WritingActivity.class, -1);
        // Outside review, Learn sends type 1 and the lesson under LessonId; flash cards use the
        // key LessonID, so each screen's exact spelling must be kept.
        assertEquals(1, writing.getInt("WritingType"));
        assertEquals(1, writing.getInt("LessonId"));
        clickText(lesson1, "Flash cards");
        Bundle cards = started(screen, FlashCardActivity.class, 101);
        assertEquals(3, cards.getInt("FlashCardType;"));
        assertEquals(1, cards.getInt("LessonID"));
        clickText(lesson1, "Test");
        // Reading to example word maps to test type 22.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Reading to example word");
        Bundle test = started(screen, TestActivity.class, 101);
        assertEquals(22, test.getInt("TestType"));
        assertEquals(1, test.getInt("LessonId"));
        // A click on the row itself, not its star, opens the detail with request 101 and the row's
        // Word2 under KanjiDetail.
        click(row(lesson1, "月"));
        Word2 kanji = started(screen, KanjiDetailActivity.class, 101).getParcelable("KanjiDetail");
        assertEquals("月", kanji.getKanji());

        click(described(toolbar(screen), "Combine lessons"));
        // Combine lessons passes a CombinationData of 32 lessons with type 1.
        CombinationData lessons = started(screen, CombineActivity.class, -1).getParcelable("Combination_Data");
        assertEquals(32, lessons.getCombinations().size());
        assertEquals(1, lessons.getType());
        click(described(toolbar(screen), "Search"));
        // Search starts for no result with SearchType set to the menu item id.
        assertEquals(R.id.action_search_kanji, started(screen, SearchActivity.class, -1).getInt("SearchType"));
    }

    @Test
    public void aLessonLoadsWhenShownAndAnEmptyOneOpensNothing() {
        BasicKanjiActivity screen = Host.start(BasicKanjiActivity.class, null);
        // Page 3's fragment exists before it is shown, but its rows have not loaded, so 人 is
        // absent.
        View lesson3 = page(screen, 3);
        assertNull(row(lesson3, "人"));
        // ViewPager index 2 is lesson 3 (zero-based index, one-based lesson); showing it starts
        // the load, and Host.idle lets it finish.
        find(screen.getWindow().getDecorView(), ViewPager.class).setCurrentItem(2);
        Host.idle();
        assertNotNull(row(lesson3, "人"));
        // Nothing starred: the review of the lesson is empty.
        click(described(toolbar(screen), "Mark"));
        assertNotNull(Host.findText(lesson3, "No data"));
        clickText(lesson3, "Flash cards");
        // With an empty review, Flash cards shows a No data toast and queues no started intent.
        assertEquals("No data", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Back, from the system or the toolbar, first shows a loaded ad and keeps the screen. */
    @Test
    public void backShowsAReadyAdBeforeLeaving() {
        repository.setPremium(true); // the stored ShowAds flag
        // Runs the same back checks on three screen classes, each started fresh.
        for (Class<? extends FragmentActivity> type : new Class[]{BasicKanjiActivity.class,
                AdvancedKanjiActivity.class, MarkedKanjiActivity.class}) {
            FragmentActivity screen = Host.start(type, null);
            // System back with an ad ready must leave the screen open.
            screen.onBackPressed();
            Host.idle();
            // The simple class name labels each assertion, so a failure names the screen.
            assertFalse(type.getSimpleName(), screen.isFinishing());
            // The toolbar's first ImageButton gives the second back, which now finishes the
            // screen.
            click(find(toolbar(screen), ImageButton.class));
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
