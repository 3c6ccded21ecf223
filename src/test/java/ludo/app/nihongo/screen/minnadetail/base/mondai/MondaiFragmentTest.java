/*
 * Drives the three pages of the exercise tab, which is position 3, on a screen configured 1200dp
 * tall: written answers, single choice, and true or false. Each page refuses to check until every
 * question has an answer and signals this with a toast. Once checked, the page reveals its results
 * and shows "Try again", which on the written page clears everything again. The single-choice test
 * also checks which mark stays visible for each answer after checking.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.minnadetail.Lessons;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MondaiFragmentTest {
    @Rule public TestRule io = Host.immediateIo();

    @Before
    public void setUp() {
        Lessons.prepare();
    }

    /** The write exercise checks only when every answer is filled, then shows the answers; a second tap resets. */
    @Test
    public void writtenAnswersAreCheckedAndReset() {
        MinnaDetailActivity lesson = Lessons.open(1);
        Lessons.select(lesson, 3);
        View page = Lessons.exercise(lesson, 0);
        // Checking with every field empty must only toast the fill-all message. The model answer
        // must stay hidden.
        Lessons.click(Host.findText(page, "Check answers"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.you_must_fill_all_questtion),
                ShadowToast.getTextOfLatestToast());
        assertNull(Host.findText(page, "はい、がくせいです。"));

        String[] typed = {"はい、がくせいです。", "いいえ", "やまだです"};
        for (int i = 0; i < typed.length; i++) {
            ((EditText) ((ViewGroup) Host.findText(page, "Question " + (i + 1)).getParent()).getChildAt(1)).setText(typed[i]);
        }
        Lessons.click(Host.findText(page, "Check answers"));
        assertNotNull(Host.findText(page, "いいえ、せんせいじゃ ありません。"));
        assertNotNull(Host.findText(page, "I am Yamada."));
        // Try again clears both the revealed answers and the typed text, so "いいえ" is no longer
        // found, and it brings the check button back.
        Lessons.click(Host.findText(page, "Try again"));
        assertNull(Host.findText(page, "いいえ、せんせいじゃ ありません。"));
        assertNull(Host.findText(page, "いいえ"));
        assertNotNull(Host.findText(page, "Check answers"));
    }

    /** The select and true/false pages check only once every question has its answer, then show the results. */
    @Test
    public void choicesAreCheckedOnceEveryQuestionHasOne() {
        MinnaDetailActivity lesson = Lessons.open(1);
        Lessons.select(lesson, 3);
        String selectAll = RuntimeEnvironment.getApplication().getString(R.string.you_must_select_all_questtion);
        View select = Lessons.exercise(lesson, 1);
        // On pass n, questions n through 3 are still unanswered, so checking must fail.
        // ShadowToast.reset then clears the toast so that the next pass, and the null check after
        // the loop, read only a fresh toast.
        for (int question = 1; question <= 3; question++) {
            Lessons.click(Host.findText(select, "Check answers"));
            assertEquals(selectAll, ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            ViewGroup row = (ViewGroup) Host.findText(select, "Question " + question).getParent();
            // Row child n holds choice n, and its child 1 is the part that takes the click.
            // Question 1 thus picks answer 1, question 2 picks answer 2, and question 3 picks
            // answer 3.
            Lessons.click(((ViewGroup) row.getChildAt(question)).getChildAt(1)); // picks answer "question"
        }
        Lessons.click(Host.findText(select, "Check answers"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(Host.findText(select, "Try again"));
        // Each row keeps one circle: the chosen answer's mark is the last one of its own row.
        for (int question = 1; question <= 3; question++) {
            ViewGroup row = (ViewGroup) Host.findText(select, "Question " + question).getParent();
            for (int answer = 1; answer <= 3; answer++) {
                for (int circle = 0; circle < 3; circle++) {
                    // Only one of the three marks under each answer may be visible: index 2 under
                    // the chosen answer and index 1 under the others. For question 2, answer 2
                    // shows only mark 2, while answers 1 and 3 show only mark 1.
                    assertEquals(circle == (answer == question ? 2 : 1),
                            ((ViewGroup) row.getChildAt(answer)).getChildAt(circle).getVisibility() == View.VISIBLE);
                }
            }
        }

        View trueFalse = Lessons.exercise(lesson, 2);
        for (int question = 1; question <= 3; question++) {
            Lessons.click(Host.findText(trueFalse, "Check answers"));
            assertEquals(selectAll, ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            ViewGroup row = (ViewGroup) Host.findText(trueFalse, "Question " + question).getParent();
            // Every true or false question is answered "True". Only the checking itself is
            // asserted here, not which answers count as correct.
            Lessons.click(Host.findText(row, "True"));
        }
        Lessons.click(Host.findText(trueFalse, "Check answers"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(Host.findText(trueFalse, "Try again"));
    }
}
