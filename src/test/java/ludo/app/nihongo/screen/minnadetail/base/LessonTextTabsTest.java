/*
 * Checks that five lesson tabs each show one known row of lesson 1 as Japanese text, romaji and
 * meaning, and that the options menu hides the romaji and the meaning independently of each other.
 * Each TABS row drives both tests: its position goes to Lessons.select, its fragment class goes to
 * Lessons.tab to find the tab's view, and its three strings are then looked up in that view. The
 * second test turns both settings off before the lesson opens, then expects every tab to show only
 * the Japanese text and the menu to offer "Show romaji".
 */
package ludo.app.nihongo.screen.minnadetail.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.minnadetail.Lessons;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiFragment;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceFragment;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunFragment;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaFragment;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The word, conversation, sentence pattern, example and reference tabs: their rows and their romaji and meaning toggles. */
@RunWith(RobolectricTestRunner.class)
public class LessonTextTabsTest {
    @Rule public TestRule io = Host.immediateIo();

    /**
     * Each row holds the tab position, the fragment class, then the Japanese text, romaji and
     * meaning expected in lesson 1. Positions 1 and 3 are not covered by this table.
     */
    private static final Object[][] TABS = {
            {0, KotobaFragment.class, "わたし", "watashi", "I, me"},
            {2, KaiwaFragment.class, "おはようございます。", "Ohayou gozaimasu.", "Good morning."},
            {4, BunkeiFragment.class, "わたしは やまだです。", "Watashi wa Yamada desu.", "I am Yamada."},
            {5, ReibunFragment.class, "あなたは がくせいですか。", "Anata wa gakusei desu ka.", "Are you a student?"},
            {6, ReferenceFragment.class, "アメリカ", "amerika", "the United States"}};

    @Before
    public void setUp() {
        Lessons.prepare();
    }

    /**
     * The Japanese text must always be found; the romaji and the meaning must be found or absent
     * according to the flags. Each failure message is the string that was searched for.
     */
    private static void assertShown(View tab, Object[] row, boolean romaji, boolean meaning) {
        assertNotNull(row[2].toString(), Host.findText(tab, (String) row[2]));
        if (romaji) assertNotNull(row[3].toString(), Host.findText(tab, (String) row[3]));
        else assertNull(row[3].toString(), Host.findText(tab, (String) row[3]));
        if (meaning) assertNotNull(row[4].toString(), Host.findText(tab, (String) row[4]));
        else assertNull(row[4].toString(), Host.findText(tab, (String) row[4]));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rowsShowAndTheirRomajiAndMeaningToggle() {
        MinnaDetailActivity lesson = Lessons.open(1);
        for (Object[] row : TABS) {
            Lessons.select(lesson, (Integer) row[0]);
            View tab = Lessons.tab(lesson, (Class) row[1]);
            // Every row starts by expecting both romaji and meaning shown, so the hidden meaning
            // left at the end of one row must not carry over to the next tab.
            assertShown(tab, row, true, true);
            // The conversation's header row shows its Japanese title.
            if (row[1] == KaiwaFragment.class) assertNotNull(Host.findText(tab, "はじめまして"));
            // The three taps step through all four states: romaji off; then meaning off too; then
            // romaji back on while the meaning stays off.
            Lessons.menu(lesson, R.id.action_hide_romaji);
            assertShown(tab, row, false, true);
            Lessons.menu(lesson, R.id.action_hide_meaning);
            assertShown(tab, row, false, false);
            Lessons.menu(lesson, R.id.action_hide_romaji);
            assertShown(tab, row, true, false);
        }
    }

    /** With romaji and meanings off in the settings, every tab opens with them hidden and offers to show them. */
    @Test
    @SuppressWarnings("unchecked")
    public void settingsHideRomajiAndMeaningFromTheStart() {
        Lessons.repository().setLoggedIn(false); // setting: show romaji
        Lessons.repository().setDownloaded(false); // setting: show meanings
        MinnaDetailActivity lesson = Lessons.open(1);
        for (Object[] row : TABS) {
            Lessons.select(lesson, (Integer) row[0]);
            assertShown(Lessons.tab(lesson, (Class) row[1]), row, false, false);
            Menu menu = shadowOf(lesson).getOptionsMenu();
            // onPrepareOptionsMenu is called directly so that the item title matches the current
            // state before it is read. With romaji hidden, the romaji item must read "Show
            // romaji".
            lesson.onPrepareOptionsMenu(menu);
            assertEquals("Show romaji", menu.findItem(R.id.action_hide_romaji).getTitle().toString());
        }
    }
}
