/*
 * Starts the combine screen with 32 lesson items and the same arguments the kanji screens pass,
 * then taps lessons and the action buttons. Each tap waits out the double-tap guard. The selection
 * colour is read from each row's background. Every started intent is unpacked back into
 * CombinationData so its lesson ids can be compared, and the writing helper replays that data into
 * a WritingActivity to count the kanji pages it builds.
 */
package ludo.app.nihongo.screen.combine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.CombineItem;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.test.TestActivity;
import ludo.app.nihongo.screen.writing.WritingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Picking basic-kanji lessons and studying them together. */
@RunWith(RobolectricTestRunner.class)
public class CombineActivityTest {
    @Rule public TestRule io = Host.immediateIo();
    private CombineActivity screen;

    @Before
    public void setUp() {
        Host.installedRepository();
        List<CombineItem> lessons = new ArrayList<>();
        // Items for lessons 1 to 32; lessons(...) later reads their getLessonId.
        for (int i = 1; i <= 32; i++) {
            lessons.add(new CombineItem(i, i, false));
        }
        // As the basic-kanji screen hands them on.
        screen = Host.start(CombineActivity.class, CombineActivity.Companion.toBundle(new CombinationData(lessons, 1, -1)));
    }

    private void tap(String text) {
        View view = Host.findText(screen.getWindow().getDecorView(), text);
        (view.isClickable() ? view : (View) view.getParent()).performClick();
        // Past the half-second guard against double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The row's parent must carry a ColorDrawable, otherwise the cast throws and the test fails
     * here.
     */
    private int colour(String lesson) {
        return ((ColorDrawable) ((View) Host.findText(screen.getWindow().getDecorView(), lesson).getParent())
                .getBackground()).getColor();
    }

    /**
     * Checks the target first, then reads the CombinationData stored under "Combination_Data"
     * inside "ExtrasArguments".
     */
    private CombinationData started(Class<?> next) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra("ExtrasArguments").getParcelable("Combination_Data");
    }

    private static List<Integer> lessons(CombinationData data) {
        List<Integer> ids = new ArrayList<>();
        for (CombineItem item : data.getCombinations()) {
            ids.add(item.getLessonId());
        }
        return ids;
    }

    /**
     * Builds a fresh intent through createCombinationArgs instead of reusing the started one, so
     * the page count depends only on the lessons passed in.
     */
    private WritingActivity write(CombinationData lessons) {
        Intent intent = new Intent(screen, WritingActivity.class)
                .putExtra("ExtrasArguments", WritingActivity.createCombinationArgs(lessons));
        WritingActivity writing = Robolectric.buildActivity(WritingActivity.class, intent).setup().visible().get();
        Host.idle();
        return writing;
    }

    @Test
    public void theSelectedLessonsGoToFlashCardsATestAndWriting() {
        // With no lesson selected, Flash cards starts nothing and shows the combine error toast.
        tap("Flash cards");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.combine_error_message), ShadowToast.getTextOfLatestToast());

        tap("Lesson 1");
        tap("Lesson 2");
        tap("Lesson 3");
        // A second tap deselects Lesson 3. It returns to white while Lesson 2 stays yellow, so
        // only lessons 1 and 2 are sent on.
        tap("Lesson 3");
        assertEquals(screen.getResources().getColor(R.color.yellow_3), colour("Lesson 2"));
        assertEquals(screen.getResources().getColor(android.R.color.white), colour("Lesson 3"));

        tap("Flash cards");
        assertEquals(Arrays.asList(1, 2), lessons(started(FlashCardActivity.class)));
        tap("Test");
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) Host.findText(list, "Example word to reading").getParent()).performClick();
        Host.idle();
        CombinationData test = started(TestActivity.class);
        assertEquals(Arrays.asList(1, 2), lessons(test));
        // "Example word to reading" arrives as test type 2.
        assertEquals(2, test.getTestType());
        tap("Learn");
        CombinationData writing = started(WritingActivity.class);
        assertEquals(Arrays.asList(1, 2), lessons(writing));

        // Writing over them: the ten kanji of lessons 1 and 2.
        assertEquals(10, ((ViewPager) write(writing).findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void anAdvancedLessonGivesTheKanjiOfItsBlockToWrite() {
        List<CombineItem> advanced = new ArrayList<>();
        for (int i = 1; i <= 26; i++) {
            advanced.add(new CombineItem(i, i, false));
        }
        // As the advanced-kanji screen hands its lessons on.
        screen = Host.start(CombineActivity.class, CombineActivity.Companion.toBundle(new CombinationData(advanced, 2, -1)));
        tap("Lesson 2");
        tap("Learn");
        WritingActivity writing = write(started(WritingActivity.class));
        assertEquals(4, ((ViewPager) writing.findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
