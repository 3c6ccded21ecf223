/*
 * Checks the starred-kanji screen, whose first page lists starred basic kanji (LessonID -1) and
 * whose second lists starred advanced kanji. setUp stars 月 and 土 through updateIkanjiFavorite and
 * 小 through updateKanjiFavorite, awaiting each write, so both pages open on known rows.
 * Unstarring, row clicks and the page's decks are then checked against storage and the started
 * intents.
 */
package ludo.app.nihongo.screen.markedkanji;

import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.await;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.click;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.clickText;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.described;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.find;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.page;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.row;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.kanjibasic.KanjiPages;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailActivity;
import ludo.app.nihongo.screen.test.TestActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MarkedKanjiActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    private ContentRepository repository;

    @Before
    public void setUp() {
        repository = Host.installedRepository();
        await(repository.updateIkanjiFavorite(2, 1)); // 月
        await(repository.updateIkanjiFavorite(7, 1)); // 土
        await(repository.updateKanjiFavorite(3, 1)); // 小
    }

    @Test
    public void theStarredKanjiOfBothKindsAndUnstarringTakesThemOff() {
        MarkedKanjiActivity screen = Host.start(MarkedKanjiActivity.class, null);
        // The basic page is the fragment whose LessonID is -1.
        View basic = page(screen, -1);
        assertNotNull(row(basic, "月"));
        assertNotNull(row(basic, "土"));
        // 日 is unstarred, so it has no row here.
        assertNull(row(basic, "日"));
        // Unstarring removes the row and leaves one kanji, 土, in what loadRecentLessons returns.
        click(described(row(basic, "月"), "Mark"));
        assertNull(row(basic, "月"));
        assertEquals(1, await(repository.loadRecentLessons()).size());

        // The advanced page is index 1; its fragment is taken by position, not by LessonID.
        find(screen.getWindow().getDecorView(), ViewPager.class).setCurrentItem(1);
        Host.idle();
        View advanced = screen.getSupportFragmentManager().getFragments().get(1).getView();
        assertNotNull(row(advanced, "小"));
        assertNull(row(advanced, "人"));
        click(described(row(advanced, "小"), "Mark"));
        // With 小 unstarred the advanced page is empty and shows No data.
        assertNotNull(Host.findText(advanced, "No data"));
    }

    /** The pages' buttons work outside their own screens: all starred kanji, never the review decks. */
    @Test
    public void aStarredPageOpensTheDetailAndItsDecks() {
        MarkedKanjiActivity screen = Host.start(MarkedKanjiActivity.class, null);
        View basic = page(screen, -1);
        click(row(basic, "土"));
        // A row click opens the detail of 土 with request 101.
        Word2 kanji = started(screen, KanjiDetailActivity.class, 101).getParcelable("KanjiDetail");
        assertEquals("土", kanji.getKanji());
        clickText(basic, "Flash cards");
        Bundle cards = started(screen, FlashCardActivity.class, 101);
        assertEquals(3, cards.getInt("FlashCardType;"));
        // Here decks use the normal type 3 over LessonID -1, not the review type 4.
        assertEquals(-1, cards.getInt("LessonID"));
        clickText(basic, "Test");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Kanji to keyword");
        // Kanji to keyword gives 16 on this screen, against 17 for a basic lesson in review.
        assertEquals(16, started(screen, TestActivity.class, 101).getInt("TestType"));
    }
}
