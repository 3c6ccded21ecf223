/*
 * Runs the quiz screen as its callers open it, either with "TestType" and "LessonId" extras or
 * through createArguments with combination data. It checks question counts, marking, scoring, the
 * result list and the stored record. question reads the current page fragment's "TestData"
 * argument, a Category whose items are the four options and whose sort order is the index of the
 * right one. option reaches an option view through fixed child positions. answer picks the right
 * or a wrong option and then presses Next or Finish.
 */
package ludo.app.nihongo.screen.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Category;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.CombineItem;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.Summary;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.flashcard.FlashCardActivityTest;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.test.di.TestResultFragment;
import ludo.app.nihongo.utils.TripleBindingListAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The tests and their result, opened with the extras their callers write. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    private ContentRepository repository;

    @Before
    public void setUp() {
        repository = Host.installedRepository();
    }

    static TestActivity start(int type, int lesson) {
        Bundle extras = new Bundle();
        extras.putInt("TestType", type);
        extras.putInt("LessonId", lesson);
        return Host.start(TestActivity.class, extras);
    }

    public static ViewPager pager(TestActivity screen) {
        return screen.findViewById(R.id.view_pager);
    }

    static View page(TestActivity screen) {
        // Asks the pager's adapter for the item at the current position and takes its fragment's
        // view.
        return ((Fragment) pager(screen).getAdapter().instantiateItem(pager(screen), pager(screen).getCurrentItem())).getView();
    }

    public static Category question(TestActivity screen) {
        Fragment page = (Fragment) pager(screen).getAdapter().instantiateItem(pager(screen), pager(screen).getCurrentItem());
        return page.getArguments().getParcelable("TestData");
    }

    static View option(TestActivity screen, int index) {
        // A fixed path: page root, then its first child, then that child's first child, which is
        // the content. The content's second child holds the options in order, so a layout change
        // breaks this path.
        ViewGroup content = (ViewGroup) ((ViewGroup) ((ViewGroup) page(screen)).getChildAt(0)).getChildAt(0);
        return ((ViewGroup) content.getChildAt(1)).getChildAt(index);
    }

    /** Answers the current question and goes on with the title button (Next, or Finish on the last). */
    static void answer(TestActivity screen, boolean right) {
        int answer = question(screen).getSortOrder();
        // (answer + 1) % 4 always picks a different option: right index 3 gives 0, and 1 gives 2.
        option(screen, right ? answer : (answer + 1) % 4).performClick();
        Host.idle();
        View root = screen.getWindow().getDecorView();
        View next = Host.findText(root, screen.getString(R.string.next));
        // The last question's button reads Finish.
        (next != null ? next : Host.findText(root, screen.getString(R.string.complete))).performClick();
        // Idling a second lets the page change settle before the next answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String score(TestActivity screen, int which) {
        View label = Host.findText(screen.getWindow().getDecorView(), screen.getString(R.string.score));
        // which picks a child of the score label's parent; the tests read index 1 as the right
        // count and index 2 as the wrong count.
        return ((TextView) ((ViewGroup) label.getParent()).getChildAt(which)).getText().toString();
    }

    @Test
    public void aLessonTestMarksEachAnswerCountsItAndEndsInTheResult() {
        // Type 3, lesson 1 has five questions, as the "5" text and the cases table below both
        // show.
        TestActivity screen = start(3, 1);
        View root = screen.getWindow().getDecorView();
        assertNotNull(Host.findText(root, "5"));
        Category first = question(screen);
        assertNotNull(Host.findText(page(screen), first.getTitle()));
        for (int i = 0; i < 4; i++) {
            assertNotNull(Host.findText(page(screen), first.getItems().get(i).getLabel()));
        }
        // A wrong tap colours the right option blue and the chosen one orange, and the score then
        // reads 0 right, 1 wrong.
        int right = first.getSortOrder(), wrong = (right + 1) % 4;
        option(screen, wrong).performClick();
        Host.idle();
        int blue = screen.getColor(R.color.blue_2), orange = screen.getColor(R.color.orange_2);
        assertEquals(blue, ((ColorDrawable) option(screen, right).getBackground()).getColor());
        assertEquals(orange, ((ColorDrawable) option(screen, wrong).getBackground()).getColor());
        assertEquals("0", score(screen, 1));
        assertEquals("1", score(screen, 2));

        Host.findText(root, screen.getString(R.string.next)).performClick();
        Host.idle();
        assertEquals(1, pager(screen).getCurrentItem());
        assertNotNull(Host.findText(root, "2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The answers so far run wrong, right, wrong, wrong, right, which gives 2 right and 3
        // wrong; the last press is Finish, and the result fragment takes over.
        answer(screen, true);
        assertEquals("1", score(screen, 1));
        answer(screen, false);
        answer(screen, false);
        assertEquals("3", score(screen, 2));
        answer(screen, true);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.layout_test_container) instanceof TestResultFragment);

        // Back from the result finishes the screen with result code 101.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(101, shadowOf(screen).getResultCode());
    }

    @Test
    public void eachCallerTypeBuildsItsQuestionsAndFavouritesAskTheStarredItem() {
        // Every source reports 10 s, so listening questions can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Starring item 1 in each of the three favourite tables gives the favourite types a pool
        // of one.
        repository.updateKotobaFavorite(1, 1).subscribe();
        repository.updateIkanjiFavorite(1, 1).subscribe();
        repository.updateKanjiFavorite(1, 1).subscribe();
        // type, lesson, questions: sentences and listening, their favourites, lesson words, their
        // favourites, kana by script, advanced kanji, their favourites, JLPT vocabulary and lesson
        int[][] cases = {{1, 1, 10}, {12, 1, 10}, {6, 2, 10}, {2, 1, 1}, {13, 1, 1}, {7, 1, 1},
                {3, 1, 5}, {8, 1, 5}, {16, 1, 5}, {22, 1, 5}, {24, 1, 5}, {26, 1, 5}, {28, 1, 5},
                {4, 1, 1}, {9, 1, 1}, {17, 1, 1}, {21, 1, 1}, {23, 1, 1}, {25, 1, 1}, {27, 1, 1},
                {10, 1, 62}, {11, 2, 62}, {14, 1, 12}, {15, 1, 12}, {18, 1, 12}, {29, 1, 12}, {30, 1, 12},
                {31, 1, 12}, {32, 1, 12}, {33, 1, 1}, {34, 1, 1}, {35, 1, 1}, {36, 1, 1}, {37, 1, 1},
                {38, 1, 1}, {39, 1, 1}, {19, 9, 10}, {20, 2, 10}};
        for (int[] c : cases) {
            TestActivity screen = start(c[0], c[1]);
            // The case array is the failure message, so a failure names its type, lesson and
            // expected count.
            assertEquals(Arrays.toString(c), c[2], pager(screen).getAdapter().getCount());
            Category asked = question(screen);
            assertEquals(Arrays.toString(c), 4, asked.getItems().size());
            assertTrue(Arrays.toString(c), asked.getSortOrder() >= 0 && asked.getSortOrder() < 4);
            // In the one-question cases the asked item's lessonCount must be 1, the starred item.
            if (c[2] == 1) assertEquals(Arrays.toString(c), 1, asked.getLessonCount());
        }
        List<CombineItem> lessons = Arrays.asList(new CombineItem(1, 1, true), new CombineItem(2, 2, true));
        // For types 0 to 6, two lessons with 1 must give ten questions, and the first lesson alone
        // with 2 must give twelve.
        for (int type = 0; type <= 6; type++) {
            TestActivity kanji = Host.start(TestActivity.class, TestActivity.createArguments(new CombinationData(lessons, 1, type)));
            assertEquals(10, pager(kanji).getAdapter().getCount());
            TestActivity advanced = Host.start(TestActivity.class,
                    TestActivity.createArguments(new CombinationData(lessons.subList(0, 1), 2, type)));
            assertEquals(12, pager(advanced).getAdapter().getCount());
        }
    }

    @Test
    public void anExampleWordQuestionMarksTheAskedWordsOwnFieldRight() {
        for (int id = 1; id <= 4; id++) {
            repository.updateIkanjiFavorite(id, 1).subscribe();
            repository.updateKanjiFavorite(id, 1).subscribe();
        }
        // Basic words serve types below 30 and advanced words the rest; each is indexed by
        // lessonCount - 1 to reach the asked item's tag.
        List<Word2> basic = FlashCardActivityTest.await(repository.loadPhraseSet(1, false));
        List<? extends Word2> advanced = FlashCardActivityTest.await(repository.loadLessonSet(1, false));
        // In review the pool is the four starred kanji, so every asked kanji is among the options.
        for (int type : new int[] {9, 21, 25, 27, 34, 36, 38, 39}) {
            TestActivity screen = start(type, 1);
            for (int i = 0; i < pager(screen).getAdapter().getCount(); i++) {
                pager(screen).setCurrentItem(i);
                Category asked = question(screen);
                List<String> fields = Arrays.asList(asked.getTitle(), asked.getItems().get(asked.getSortOrder()).getLabel());
                String note = (type < 30 ? basic : advanced).get(asked.getLessonCount() - 1).getTag();
                // The tag is split on ※ into blocks and each block on ∴ into fields. The question
                // passes when one block holds both the title and the right option's label.
                assertTrue(type + " " + fields, Arrays.stream(note.split("※")).anyMatch(block -> Arrays.asList(block.split("∴")).containsAll(fields)));
            }
        }
    }

    @Test
    public void aListeningQuestionPlaysItsWordAndShowsItsTextOnceAnswered() throws IOException {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        TestActivity screen = start(6, 1);
        Category asked = question(screen);
        // The expected sound is kotoba/ followed by lessonCount + 1000 and .mp3, so item 5 gives
        // kotoba/1005.mp3. After 300 ms a player must be playing, and the title stays hidden until
        // the right option is tapped.
        FlashCardActivityTest.expectSound("kotoba/" + (asked.getLessonCount() + 1000) + ".mp3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(players.stream().anyMatch(MediaPlayer::isPlaying));
        assertNull(Host.findText(page(screen), asked.getTitle()));
        option(screen, asked.getSortOrder()).performClick();
        Host.idle();
        assertNotNull(Host.findText(page(screen), asked.getTitle()));
    }

    static Object key(Object item) {
        // Gives the field a result row shares with the question that produced it: score, level, id
        // or topic, depending on the item's class.
        if (item instanceof Word2) return ((Word2) item).getScore();
        if (item instanceof ExampleSentence) return ((ExampleSentence) item).getLevel();
        if (item instanceof Phrase) return ((Phrase) item).getId();
        return ((Summary) item).getTopic();
    }

    static String text(RecyclerView list, int position) {
        // Scrolling and idling first bind the holder; findViewHolderForAdapterPosition returns
        // null for an unbound position.
        list.scrollToPosition(position);
        Host.idle();
        return ((TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0)).getText().toString();
    }

    @Test
    public void theResultListsTheRightThenTheWrongItemsInTheRowsOfTheirScreen() {
        // Each case gives the type, the lesson and the layout of that screen's item rows.
        Object[][] cases = {{3, 1, R.layout.item_basic_kanji}, {1, 1, R.layout.item_kotoba}, {10, 1, R.layout.item_alphabet_result},
                {14, 1, R.layout.item_advanced_kanji_result}, {19, 9, R.layout.item_jlpt_result}};
        for (Object[] c : cases) {
            TestActivity screen = start((Integer) c[0], (Integer) c[1]);
            int count = pager(screen).getAdapter().getCount();
            Category first = question(screen);
            for (int i = 0; i < count; i++) {
                // Only the first question is answered right, so the right section holds one item
                // and the wrong section holds count - 1.
                answer(screen, i == 0);
            }
            View result = screen.getSupportFragmentManager().findFragmentById(R.id.layout_test_container).getView();
            RecyclerView list = (RecyclerView) ((ViewGroup) result).getChildAt(0);
            RecyclerView.Adapter<?> rows = list.getAdapter();
            List<?> items = rows instanceof KotobaAdapter ? ((KotobaAdapter) rows).getItems() : ((TripleBindingListAdapter<?, ?, ?>) rows).getItems();
            // The items are count entries plus two headers: the right header, the one right item,
            // the wrong header, then the wrong items.
            assertEquals(count + 2, items.size());
            assertEquals(R.layout.item_test_result_header_correct, rows.getItemViewType(0));
            assertEquals(c[2], rows.getItemViewType(1));
            assertEquals(R.layout.item_test_result_header_wrong, rows.getItemViewType(2));
            assertEquals(c[2], rows.getItemViewType(3));
            // For type 19 the first row's key equals the first question's title; for the other
            // types it equals its lessonCount.
            assertEquals(c[0] + "", (Integer) c[0] == 19 ? first.getTitle() : first.getLessonCount(), key(items.get(1)));
            // The header rows show the counts: "1" right and count - 1 wrong, so five questions
            // give "4".
            assertEquals("1", text(list, 0));
            assertEquals(String.valueOf(count - 1), text(list, 2));
        }
    }

    @Test
    public void theTestCompletesTheRecordForTheRatePrompt() {
        // After starting a type 1, lesson 1 test, the record must be ready for review.
        assertTrue(FlashCardActivityTest.recordAfterStarting(() -> start(1, 1), true, false).isReadyForReview());
    }
}
