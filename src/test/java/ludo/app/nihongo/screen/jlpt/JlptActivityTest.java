/*
 * Walks the five level rows of the JLPT menu, N5 to N1, clicking each row's three buttons. It
 * checks each started TestActivity's type and lesson id against the tables below. Each started
 * bundle is also replayed into a TestActivity whose pager must hold 10 questions, and back finally
 * finishes the menu.
 */
package ludo.app.nihongo.screen.jlpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.test.TestActivity;
import ludo.app.nihongo.screen.test.TestActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JLPT menu, opened from the main menu's tile without extras. */
@RunWith(RobolectricTestRunner.class)
public class JlptActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    @Test
    public void eachLevelOpensItsLessonReviewAndVocabularyTests() {
        Host.installedRepository();
        // N5 to N1: lesson (type 20), review (type 20), vocabulary (type 19) test ids
        int[][] ids = {{2, 12, 9}, {15, 4, 10}, {3, 6, 13}, {5, 8, 11}, {14, 7, 1}};
        int[] types = {20, 20, 19};
        int[] labels = {R.string.jlpt_lesson, R.string.jlpt_review, R.string.jlpt_vocabulary};
        JlptActivity screen = Host.start(JlptActivity.class, null);
        // The level list is the content's first child. Its child 0 is not a level, so level i sits
        // at child i+1.
        ViewGroup levels = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int level = 0; level < 5; level++) {
            ViewGroup row = (ViewGroup) levels.getChildAt(level + 1);
            // Index 0 is N5, counting down to N1 at index 4.
            assertEquals("JLPT N" + (5 - level), ((TextView) row.getChildAt(0)).getText().toString());
            for (int test = 0; test < 3; test++) {
                TextView button = (TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(test);
                assertEquals(screen.getString(labels[test]), button.getText().toString());
                button.performClick();
                Intent started = shadowOf(screen).getNextStartedActivity();
                assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
                Bundle extras = started.getBundleExtra("ExtrasArguments");
                assertEquals(types[test], extras.getInt("TestType"));
                assertEquals(ids[level][test], extras.getInt("LessonId"));
                // Every listed id must open with exactly ten questions.
                assertEquals(10, TestActivityTest.pager(Host.start(TestActivity.class, extras)).getAdapter().getCount());
            }
        }
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
