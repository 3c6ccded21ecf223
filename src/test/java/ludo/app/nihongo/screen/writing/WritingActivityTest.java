/*
 * Robolectric tests that start the writing screen through Host with different arguments and judge
 * it only through its views: the question counter, the toolbar prompt, the page the pager shows,
 * the stroke-order view and the drawing pad. Helpers find views by type, tap a described view and
 * then advance the main looper, drag one horizontal stroke across the pad, and count black pixels
 * by drawing a view into a bitmap. Tests that need another level, a starred kanji or premium set
 * it on the repository before they start the screen.
 */
package ludo.app.nihongo.screen.writing;

import static ludo.app.nihongo.screen.alphabet.AlphabetActivityTest.described;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.widget.strokeview.KanjiStrokeView;
import ludo.app.nihongo.widget.textview.FontableTextView;
import ludo.app.nihongo.widget.viewgroup.DrawingView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Writing practice: the deck its extras name, paging, the stroke order and the drawing pad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WritingActivityTest {
    @Rule public TestRule io = Host.immediateIo();
    private ContentRepository repository;

    @Before
    public void setUp() {
        repository = Host.installedRepository();
    }

    /** The card's prompt, in the toolbar. */
    private static String prompt(WritingActivity screen) {
        // Reads the first FontableTextView found depth-first under the toolbar; if there is none,
        // find returns null and this throws NullPointerException.
        return find(screen.findViewById(R.id.toolbar), FontableTextView.class).getText().toString();
    }

    private static String text(View root, int child) {
        // Child 0 of the question-amount layout holds the total and child 1 the current position,
        // as the tests read them: "05" and "01" on the first of five cards.
        return ((TextView) ((ViewGroup) root).getChildAt(child)).getText().toString();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Pre-order depth-first search: the root is tested first, then each child's whole subtree
        // in index order, so the first match in layout order wins and null means none; a view that
        // is not a ViewGroup skips the loop.
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The page on show (the pager keeps its neighbours too). */
    private static View page(WritingActivity screen) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Asks the adapter for the item at the current position, cast to Fragment; searching the
        // pager itself could reach the views of a neighbour the pager keeps.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private static void tap(View root, int description) {
        described(root, description).performClick();
        // Past the buttons' half-second guard against double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static int inked(View view) {
        // Draws the view into a new bitmap of its laid-out size, which needs the class's native
        // graphics mode to put real pixels there; a view with zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Counts pixels that are more than half opaque and pure black: 0xFF000000 counts,
                // while 0x80000000 (alpha exactly 128) and any grey or white pixel do not.
                if (Color.alpha(bitmap.getPixel(x, y)) > 128 && (bitmap.getPixel(x, y) & 0xFFFFFF) == 0) count++;
            }
        }
        return count;
    }

    private static void stroke(View pad) {
        long now = SystemClock.uptimeMillis();
        float y = pad.getHeight() / 2f;
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Down at x=10 on the middle row, then a move every 10 px from 20 while x stays below
        // width minus 10, then up at width minus 10; a 100-px pad gets moves at 20 through 80 and
        // up at 90.
        for (int x = 20; x < pad.getWidth() - 10; x += 10) {
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, pad.getWidth() - 10, y, 0));
        Host.idle();
    }

    @Test
    public void aKanjiLessonPagesThroughItsCards() {
        WritingActivity screen = Host.start(WritingActivity.class, WritingActivity.createArgs(1, 1));
        View root = screen.getWindow().getDecorView();
        View amount = screen.findViewById(R.id.layout_question_amount);
        assertEquals("05", text(amount, 0));
        Set<String> prompts = new HashSet<>();
        for (int i = 1; i <= 5; i++) {
            assertEquals("0" + i, text(amount, 1));
            // Prompts go into a set, so the five cards may come in any order, but all five must
            // differ to match the expected set.
            prompts.add(prompt(screen));
            tap(root, R.string.next);
        }
        // Five next taps starting from card 1 leave the counter at 05, so next on the last card
        // stays there.
        assertEquals("05", text(amount, 1));
        assertEquals(new HashSet<>(Arrays.asList("SUN", "MOON", "FIRE", "WATER", "TREE")), prompts);
        tap(root, R.string.previous);
        assertEquals("04", text(amount, 1));
    }

    @Test
    public void theDeckIsCutToThePracticeLimitAndWritesTheScriptAsked() {
        repository.setCurrentLevel(3);
        WritingActivity screen = Host.start(WritingActivity.class, WritingActivity.createArgs(2, 2));
        assertEquals("03", text(screen.findViewById(R.id.layout_question_amount), 0));
        for (int i = 0; i < 3; i++) {
            TextView character = find(page(screen), FontableTextView.class);
            assertEquals(View.GONE, character.getVisibility());
            tap(page(screen), R.string.show_meaning);
            assertEquals(View.VISIBLE, character.getVisibility());
            assertEquals(Character.UnicodeBlock.KATAKANA, Character.UnicodeBlock.of(character.getText().charAt(0)));
            tap(screen.getWindow().getDecorView(), R.string.next);
        }
    }

    @Test
    public void starredAndAdvancedLessonsMakeTheirOwnDecks() {
        repository.updateIkanjiFavorite(2, 1).subscribe();
        // Lets the favourite update run before the screen that reads it is started.
        Host.idle();
        // Review of basic lesson 1: only its starred kanji, 月.
        WritingActivity starred = Host.start(WritingActivity.class, WritingActivity.createArgs(3, 1));
        assertEquals("01", text(starred.findViewById(R.id.layout_question_amount), 0));
        assertEquals("MOON", prompt(starred));
        WritingActivity advanced = Host.start(WritingActivity.class, WritingActivity.createArgs(4, 1));
        assertEquals("12", text(advanced.findViewById(R.id.layout_question_amount), 0));
    }

    @Test
    public void aPageShowsTheStrokeOrderAndThePadDrawsErasesAndClears() {
        Word2 kanji = new Word2();
        kanji.setKanji("水");
        kanji.setKana("WATER");
        // Starts from a word built in memory rather than from the repository; its kana is what the
        // toolbar prompt shows.
        WritingActivity screen = Host.start(WritingActivity.class, WritingActivity.createKanjiArgs(kanji));
        assertEquals("WATER", prompt(screen));
        KanjiStrokeView strokes = find(page(screen), KanjiStrokeView.class);
        assertEquals(View.GONE, strokes.getVisibility());
        tap(page(screen), R.string.show_meaning);
        assertEquals(View.VISIBLE, strokes.getVisibility());
        // The strokes of 水 (kanjisvg/06c34.svg), drawn one after another over their grey guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After three seconds of looper time some pixels of the stroke view are black, so at least
        // part of the stroke drawing has happened.
        assertTrue(inked(strokes) > 0);

        DrawingView pad = find(page(screen), DrawingView.class);
        stroke(pad);
        assertTrue(inked(pad) > 0);
        tap(page(screen), R.string.clear);
        assertEquals(0, inked(pad));
        stroke(pad);
        tap(page(screen), R.string.eraser);
        // The eraser retraces the exact line drawn just before, which is why the count can drop
        // back to zero.
        stroke(pad);
        assertEquals(0, inked(pad));
        tap(page(screen), R.string.pen);
        stroke(pad);
        assertTrue(inked(pad) > 0);
    }

    @Test
    public void backShowsTheReadyAdOnceThenLeaves() {
        repository.setPremium(true);
        WritingActivity screen = Host.start(WritingActivity.class, WritingActivity.createArgs(1, 1));
        screen.onBackPressed();
        Host.idle();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
