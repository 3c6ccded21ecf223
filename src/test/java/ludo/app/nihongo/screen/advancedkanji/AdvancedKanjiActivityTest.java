/*
 * Exercises the advanced kanji screen on the installed repository, through the page, row and
 * started helpers from KanjiPages. The first test stars a kanji from its row, switches the toolbar
 * to starred rows only, and checks the type numbers the Flash cards, Learn and Test actions then
 * send. It then unstars the kanji until the page shows No data. The second test checks the
 * unfiltered actions, a row tap into the detail screen, and the toolbar's combine and search
 * screens by reading each started screen's extras.
 */
package ludo.app.nihongo.screen.advancedkanji;

import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.await;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.click;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.clickText;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.described;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.page;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.row;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.started;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.toolbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.screen.combine.CombineActivity;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.kanjibasic.KanjiPages;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailActivity;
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

@RunWith(RobolectricTestRunner.class)
public class AdvancedKanjiActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    private ContentRepository repository;

    @Before
    public void setUp() {
        repository = Host.installedRepository();
    }

    @Test
    public void lessonGridStarAndReviewTheStarredOnly() {
        AdvancedKanjiActivity screen = Host.start(AdvancedKanjiActivity.class, null);
        View lesson1 = page(screen, 1);
        assertNotNull(Host.findText(lesson1, "PERSON"));
        assertNotNull(row(lesson1, "今"));

        // Starring writes through to the repository: loadLessonSet(1, true) then returns 大 first.
        click(described(row(lesson1, "大"), "Mark"));
        assertEquals("大", await(repository.loadLessonSet(1, true)).get(0).getKanji());

        // The toolbar Mark action filters the page to starred rows: 大 stays and 人 disappears.
        click(described(toolbar(screen), "Mark"));
        assertNotNull(row(lesson1, "大"));
        assertNull(row(lesson1, "人"));
        clickText(lesson1, "Flash cards");
        // While filtered, the actions send other types than in the unfiltered test: flash cards 7
        // instead of 6, writing 5 instead of 4, and test 35 for Kanji to keyword.
        assertEquals(7, started(screen, FlashCardActivity.class, -1).getInt("FlashCardType;"));
        clickText(lesson1, "Learn");
        assertEquals(5, started(screen, WritingActivity.class, -1).getInt("WritingType"));
        clickText(lesson1, "Test");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Kanji to keyword");
        assertEquals(35, started(screen, TestActivity.class, 101).getInt("TestType"));

        // Unstarring the only starred kanji empties the filtered page; the repository read may
        // then be null or empty, and both are accepted.
        click(described(row(lesson1, "大"), "Mark"));
        assertNull(row(lesson1, "大"));
        assertNotNull(Host.findText(lesson1, "No data"));
        List<Chapter> starred = await(repository.loadLessonSet(1, true));
        assertTrue(starred == null || starred.isEmpty());
    }

    @Test
    public void menusOpenTheirScreensWithTheLesson() {
        AdvancedKanjiActivity screen = Host.start(AdvancedKanjiActivity.class, null);
        View lesson1 = page(screen, 1);
        clickText(lesson1, "Learn");
        Bundle writing = started(screen, WritingActivity.class, -1);
        assertEquals(4, writing.getInt("WritingType"));
        assertEquals(1, writing.getInt("LessonId"));
        clickText(lesson1, "Flash cards");
        Bundle cards = started(screen, FlashCardActivity.class, -1);
        assertEquals(6, cards.getInt("FlashCardType;"));
        assertEquals(1, cards.getInt("LessonID"));
        clickText(lesson1, "Test");
        // The option chosen in the test dialog sets the type: Example word to reading gives 15 for
        // lesson 1.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Example word to reading");
        Bundle test = started(screen, TestActivity.class, 101);
        assertEquals(15, test.getInt("TestType"));
        assertEquals(1, test.getInt("LessonId"));
        click(row(lesson1, "人"));
        Chapter kanji = started(screen, KanjiDetailActivity.class, 101).getParcelable("KanjiDetail");
        assertEquals("人", kanji.getKanji());

        // Combine lessons passes a CombinationData holding 26 lessons with type 2.
        click(described(toolbar(screen), "Combine lessons"));
        CombinationData lessons = started(screen, CombineActivity.class, -1).getParcelable("Combination_Data");
        assertEquals(26, lessons.getCombinations().size());
        assertEquals(2, lessons.getType());
        click(described(toolbar(screen), "Search"));
        // The search screen receives the menu item id itself as its SearchType.
        assertEquals(R.id.action_search_advanced_kanji,
                started(screen, SearchActivity.class, -1).getInt("SearchType"));
    }
}
