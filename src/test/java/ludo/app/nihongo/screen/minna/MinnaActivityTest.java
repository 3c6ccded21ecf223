/*
 * Checks that a row in the lesson list opens MinnaDetailActivity with the lesson's id and name.
 * The detail screen is then built from the very intent the list sent, to confirm its title and
 * first word.
 */
package ludo.app.nihongo.screen.minna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.screen.minnadetail.Lessons;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinnaActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    /** A lesson's row opens that lesson, titled with its number and name, on its words. */
    @Test
    public void lessonRowOpensTheLesson() {
        Lessons.prepare();
        MinnaActivity list = Host.start(MinnaActivity.class, null);
        // This and That is lesson 2's name; its label's parent is the clickable row.
        Lessons.click((View) Lessons.text(list, "This and That").getParent());
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(MinnaDetailActivity.class.getName(), opened.getComponent().getClassName());
        Bundle lesson = opened.getBundleExtra("ExtrasArguments");
        assertEquals(2, lesson.getInt("LessonID"));
        assertEquals("This and That", lesson.getString("LessonName"));

        // Built from the captured intent, so the detail runs on the list's own extras, not on
        // Lessons.open's arguments.
        MinnaDetailActivity screen = Robolectric.buildActivity(MinnaDetailActivity.class, opened).setup().visible().get();
        Host.idle();
        // The title joins number and name as Lesson 2: This and That.
        assertNotNull(Lessons.text(screen, "Lesson 2: This and That"));
        assertNotNull(Lessons.text(screen, "これ"));
    }
}
