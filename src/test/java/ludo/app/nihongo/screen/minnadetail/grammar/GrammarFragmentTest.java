/*
 * Covers the grammar tab at position 1. Tapping a grammar point opens a dialog fragment tagged
 * "GrammarContentDialog", whose WebView is loaded with the explanation as HTML. Launching from a
 * reminder opens the lesson straight onto a grammar point. dialog() looks the fragment up by that
 * tag, so a null result is the tests' sign that it has closed. The second test also checks that a
 * closed dialog does not come back when the tab reloads, that back starts MainActivity, and that a
 * launch whose last argument is 0 opens no dialog.
 */
package ludo.app.nihongo.screen.minnadetail.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.WebView;

import java.time.Duration;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.screen.main.MainActivity;
import ludo.app.nihongo.screen.minnadetail.Lessons;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrammarFragmentTest {
    @Rule public TestRule io = Host.immediateIo();

    @Before
    public void setUp() {
        Lessons.prepare();
    }

    private static DialogFragment dialog(MinnaDetailActivity lesson) {
        return (DialogFragment) lesson.getSupportFragmentManager().findFragmentByTag("GrammarContentDialog");
    }

    /** A grammar point opens in a dialog with its explanation; closing it leaves the lesson open. */
    @Test
    public void grammarPointOpensWithItsExplanation() {
        MinnaDetailActivity lesson = Lessons.open(1);
        Lessons.select(lesson, 1);
        // The click goes to the row holding the point's title, not to the title text view itself.
        Lessons.click((View) Host.findText(Lessons.tab(lesson, GrammarFragment.class), "N1 は N2 じゃ ありません").getParent());

        View content = dialog(lesson).getDialog().getWindow().getDecorView();
        assertNotNull(Host.findText(content, "N1 は N2 じゃ ありません"));
        // Reads the HTML last passed to loadData through the WebView's shadow. The assertion
        // message prints the whole HTML if the sentence is missing.
        String html = shadowOf(Lessons.find(content, WebView.class)).getLastLoadData().data;
        assertTrue(html, html.contains("わたしは せんせいじゃ ありません。"));
        Lessons.click(Host.findText(content, "Close"));
        assertNull(dialog(lesson));
        assertFalse(lesson.isFinishing());
    }

    /** A grammar reminder opens the lesson on its grammar point; a word reminder opens none; back goes to the main menu. */
    @Test
    public void reminderOpensItsGrammarPoint() {
        // The two launches in this test differ only in their last argument: 1 here opens the
        // grammar dialog, and 0 below opens none.
        Bundle reminder = MinnaDetailActivity.createArgumentsWithNotification(1, "Lesson 1", 2, 1);
        MinnaDetailActivity lesson = Host.start(MinnaDetailActivity.class, reminder);
        // Idles 300 ms of main-looper time so that work posted while the activity starts can run
        // before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View content = dialog(lesson).getDialog().getWindow().getDecorView();
        assertNotNull(Host.findText(content, "文 + か (questions)"));
        // Once closed, it stays closed when the list loads again.
        Lessons.click(Host.findText(content, "Close"));
        // Moving to tab 0 and back reloads the grammar list, and the closed dialog must not reopen
        // when that happens.
        Lessons.select(lesson, 0);
        Lessons.select(lesson, 1);
        assertNull(dialog(lesson));
        // For a lesson started from a reminder, back must start MainActivity as the next activity.
        lesson.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());

        lesson = Host.start(MinnaDetailActivity.class, MinnaDetailActivity.createArgumentsWithNotification(1, "Lesson 1", 2, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Lessons.select(lesson, 1);
        assertNull(dialog(lesson));
    }
}
