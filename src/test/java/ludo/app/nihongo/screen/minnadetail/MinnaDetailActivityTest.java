/*
 * Starts the lesson screen from notification arguments, checks that the pager shows tab index 1,
 * then triggers a presenter change and checks that the tab is unchanged after the screen rebinds.
 */
package ludo.app.nihongo.screen.minnadetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import java.time.Duration;

import ludo.app.nihongo.Host;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinnaDetailActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    /** A reminder opens the lesson on its tab, and a full rebind of the screen keeps that tab. */
    @Test
    public void theOpenedTabStaysWhenTheScreenRebinds() {
        Lessons.prepare();
        MinnaDetailActivity lesson = Host.start(MinnaDetailActivity.class, MinnaDetailActivity.createArgumentsWithNotification(1, "Lesson 1", 2, 1));
        // Advances the main looper so queued startup work runs before the pager's current item is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewPager pager = Lessons.find(lesson.getWindow().getDecorView(), ViewPager.class);
        assertEquals(1, pager.getCurrentItem());
        ((LessonPresenterImpl) lesson.presenter).notifyChange();
        // Lets the rebind queued by notifyChange run before the second assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, pager.getCurrentItem());
    }
}
