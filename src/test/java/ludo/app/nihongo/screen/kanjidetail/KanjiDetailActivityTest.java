/*
 * Opens the kanji detail screen directly with a Word2 loaded from the repository, as a list row or
 * the daily notification would pass it. The tests check what the screen shows, where its star is
 * stored, which screen it starts and how it leaves. open builds the extras and starred scans a
 * loaded set for a kanji; star changes are read back through await, not from the view.
 */
package ludo.app.nihongo.screen.kanjidetail;

import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.await;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.click;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.clickText;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.described;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.find;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.started;
import static ludo.app.nihongo.screen.kanjibasic.KanjiPages.toolbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.kanjibasic.KanjiPages;
import ludo.app.nihongo.screen.main.MainActivity;
import ludo.app.nihongo.screen.writing.WritingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KanjiDetailActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    private ContentRepository repository;

    @Before
    public void setUp() {
        repository = Host.installedRepository();
    }

    /**
     * KanjiDetail always carries the kanji, while IsFromNotification is put only when true, so the
     * normal path has no such key.
     */
    private static KanjiDetailActivity open(Parcelable kanji, boolean fromNotification) {
        Bundle extras = new Bundle();
        extras.putParcelable("KanjiDetail", kanji);
        if (fromNotification) extras.putBoolean("IsFromNotification", true);
        return Host.start(KanjiDetailActivity.class, extras);
    }

    /**
     * A null list counts as nothing starred.
     */
    private static boolean starred(List<? extends Word2> kanji, String text) {
        if (kanji != null) for (Word2 word : kanji) if (text.equals(word.getKanji())) return true;
        return false;
    }

    /** A basic kanji from its row: header, the examples its note packs, star, writing, back. */
    @Test
    public void showsTheKanjiAndItsExamplesStarsWritesAndReturns() {
        // The first kanji of lesson 1's phrase set is 日, opened unstarred.
        KanjiDetailActivity screen = open(await(repository.loadPhraseSet(1, false)).get(0), false);
        View root = screen.getWindow().getDecorView();
        assertNotNull(Host.findText(root, "日"));
        assertNotNull(Host.findText(root, "SUN"));
        assertNotNull(Host.findText(root, "ニチ、ジツ"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutKanjiParentView).getVisibility());
        RecyclerView list = find(root, RecyclerView.class);
        // The examples lie below the header; scrolling to position 3 and idling lays out their
        // rows so findText can reach them.
        list.scrollToPosition(3);
        Host.idle();
        for (String text : new String[]{"日よう日", "にちようび", "Sunday", "毎日", "日本"}) {
            assertNotNull(text, Host.findText(list, text));
        }

        // Starring from the detail must land in lesson 1's basic starred set.
        click(described(screen.getWindow().getDecorView(), "Mark"));
        assertTrue(starred(await(repository.loadPhraseSet(1, true)), "日"));

        // Scrolling back to the top lays out the Practise writing row again before it is clicked.
        list.scrollToPosition(0);
        Host.idle();
        clickText(list, "Practise writing");
        // Writing starts for no result, with the kanji under KanjiData.
        Word2 written = started(screen, WritingActivity.class, -1).getParcelable("KanjiData");
        assertEquals("日", written.getKanji());

        click(find(toolbar(screen), ImageButton.class));
        assertTrue(screen.isFinishing());
        // Toolbar back finishes with result code 101, the number the lists use as request code for
        // this screen.
        assertEquals(101, shadowOf(screen).getResultCode());
    }

    /** An advanced kanji (no picture name) keeps its star in its own table, and a second tap clears it. */
    @Test
    public void theStarOfAnAdvancedKanjiIsStoredWithIt() {
        // loadLessonSet(1, false) gives lesson 1's advanced kanji, the first of which is 人.
        KanjiDetailActivity screen = open(await(repository.loadLessonSet(1, false)).get(0), false);
        click(described(screen.getWindow().getDecorView(), "Mark"));
        assertTrue(starred(await(repository.loadLessonSet(1, true)), "人"));
        assertFalse(starred(await(repository.loadRecentLessons()), "日")); // ikanji row 1 untouched
        // A second tap clears the star in that same set.
        click(described(screen.getWindow().getDecorView(), "Mark"));
        assertFalse(starred(await(repository.loadLessonSet(1, true)), "人"));
    }

    /** Opened from the daily notification, back goes to the main menu, which may not be below. */
    @Test
    public void fromTheNotificationBackOpensTheMainMenu() {
        // Lesson 2's first phrase-set kanji is 金, opened with the notification flag.
        KanjiDetailActivity screen = open(await(repository.loadPhraseSet(2, false)).get(0), true);
        assertNotNull(Host.findText(screen.getWindow().getDecorView(), "金"));
        // Back here starts MainActivity for no result and also finishes the screen.
        screen.onBackPressed();
        Host.idle();
        started(screen, MainActivity.class, -1);
        assertTrue(screen.isFinishing());
    }
}
