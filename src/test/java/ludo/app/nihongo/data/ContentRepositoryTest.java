/*
 * Checks the content repository that the application's own component hands out, reading the
 * database the app ships with. Before each test, setUp waits for the sync state to emit true. The
 * tests then turn every Observable into its first emitted value through await and compare it with
 * known rows. Besides reads, some tests write favourites and preferences and read them back
 * through other queries, so a test's later asserts depend on what it wrote earlier in the same
 * test.
 */
package ludo.app.nihongo.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.CombineItem;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.Lesson;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.ReviewSchedule;
import ludo.app.nihongo.data.model.Summary;
import ludo.app.nihongo.data.model.Word2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.observers.TestSubscriber;

/** The data layer as the app builds it (the application's component), on the shipped database. */
@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {
    /**
     * Taken from the application component rather than built by hand, so the tests run against the
     * same wiring the app uses.
     */
    private ContentRepository repository;

    /**
     * JUnit applies this rule around each test, setUp included, so the repository work in setUp
     * already runs under it.
     */
    @Rule public TestRule io = Host.immediateIo();

    @Before
    public void setUp() {
        // Robolectric creates the application class the manifest names; the cast fails if that is
        // not NihongoApplication.
        NihongoApplication app = (NihongoApplication) RuntimeEnvironment.getApplication();
        repository = app.getAppComponent().contentRepository();
        // No test body runs unless the first sync state value is true; a false value fails setUp
        // for every test.
        assertTrue(await(repository.observeSyncState()));
    }

    /**
     * Subscribes, lets Host.idle() run the pending work, then returns the first onNext value. An
     * error fails through assertNoErrors; an observable that emitted nothing throws
     * IndexOutOfBoundsException at get(0).
     */
    private static <T> T await(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        Host.idle();
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    @Test
    public void lessonContent() {
        // Each assert pins one known row of the shipped data. As the asserts show, getTranslation
        // returns the kanji form 私, getSource the romaji and getHiragana the English gloss, so
        // expected values follow the data rather than the getter names.
        ExampleSentence word = await(repository.loadQuestions(1, false)).get(0);
        assertEquals("わたし", word.getSentence());
        assertEquals("私", word.getTranslation());
        assertEquals("watashi", word.getSource());
        assertEquals("I, me", word.getHiragana());
        assertEquals(3, await(repository.loadUnits(2)).size());
        assertEquals("やまだ", await(repository.loadWords(1)).get(1).getPrompt());
        assertEquals("Are you a student?", await(repository.loadBookmarks(1)).get(0).getExplanation());
        assertEquals("アメリカ", await(repository.loadScores(1)).get(0).getTitle());
        assertEquals("N1 は N2 です", await(repository.loadLessons(1)).get(0).getQuestion());
    }

    @Test
    public void kanji() {
        // Lesson 1 unfiltered (false) has 12 kanji; getKana returns the English keyword, PERSON
        // for 人.
        List<Chapter> block = await(repository.loadLessonSet(1, false));
        assertEquals(12, block.size());
        assertEquals("人", block.get(0).getKanji());
        assertEquals("PERSON", block.get(0).getKana());
        assertEquals(5, await(repository.loadPhraseSet(1, false)).size());
        // Lessons 1 and 2 combined, with the trailing -1, -1 passed as they stand; the two
        // combined queries return 10 and 16 rows for this pair.
        CombinationData lessons = new CombinationData(
                Arrays.asList(new CombineItem(1, 1, true), new CombineItem(2, 2, true)), -1, -1);
        assertEquals(10, await(repository.loadProgressById(lessons)).size());
        assertEquals(16, await(repository.loadLessonById(lessons)).size());
    }

    @Test
    public void kana() {
        // The kana table has 62 rows; the first row, あ, carries its katakana in getMeaning and its
        // romaji in getRomaji.
        List<Phrase> kana = await(repository.loadSyncedLessons());
        assertEquals(62, kana.size());
        Phrase a = kana.get(0);
        assertEquals("あ", a.getJapanese());
        assertEquals("ア", a.getMeaning());
        assertEquals("a", a.getRomaji());
    }

    @Test
    public void referenceTables() {
        assertEquals("ドアが 開きます（あきます）", await(repository.loadCategories()).get(0).getExample());
        assertEquals("書く", await(repository.loadPhrases()).get(0).getEmail());
    }

    @Test
    public void jlptGivesTenQuestionsEachWithItsRightAnswer() {
        // Each label packs the answer options separated by ※, and getStreak is the index of the
        // right one: for a label "は※の※が" with streak 1, split gives [は, の, が], and element 1, の,
        // must equal getComment.
        List<Summary> questions = await(repository.loadProgressList(2));
        assertEquals(10, questions.size());
        for (Summary question : questions) {
            assertEquals(question.getLabel().split("※")[question.getStreak()], question.getComment());
            // One question is checked against a fixed answer, so the loop cannot pass merely
            // because label, streak and comment agree with one another.
            if (question.getTopic().equals("これは わたし（　）ほんです。")) {
                assertEquals("の", question.getComment());
            }
        }
    }

    @Test
    public void search() {
        // Word search matches romaji, kanji search matches the English keyword, and the lesson
        // query matches exactly one row.
        assertEquals("がくせい", await(repository.searchWords("gakusei")).get(0).getSentence());
        assertEquals("山", await(repository.searchPhrases("mountain")).get(0).getKanji());
        assertEquals(1, await(repository.searchLessons("ka (questions)")).size());
    }

    @Test
    public void favouriteTogglesWriteTheirOwnTable() {
        // Four ids go through four different update calls. Each list read afterwards holds only
        // the entry its own call marked: the kotoba list has one row whose getLevel is 3, the id
        // passed here.
        await(repository.updateKotobaFavorite(3, 1));
        await(repository.updateKanjiFavorite(1, 1));
        await(repository.updateIkanjiFavorite(2, 1));
        await(repository.updatePhraseFavorite(4, 1));
        List<ExampleSentence> kotoba = await(repository.loadAllLessons());
        assertEquals(1, kotoba.size());
        assertEquals(3, kotoba.get(0).getLevel());
        // With -1 and true the call returns just one kanji, whose score is 1, the id given to
        // updateKanjiFavorite.
        List<Chapter> kanji = await(repository.loadLessonSet(-1, true));
        assertEquals(1, kanji.size());
        assertEquals(1, kanji.get(0).getScore());
        // The basic kanji starred with id 2 reads back as 月; the phrase starred with id 4 shows
        // getProgress 4.
        List<Word2> basicKanji = await(repository.loadRecentLessons());
        assertEquals("月", basicKanji.get(0).getKanji());
        assertEquals(4, await(repository.loadHistory()).get(0).getProgress());
    }

    @Test
    public void preferences() {
        // setFirstRun returns nothing to wait on, yet the very next read already sees false.
        assertTrue(await(repository.observeFirstRun()));
        repository.setFirstRun(false);
        assertFalse(await(repository.observeFirstRun()));
        repository.setCurrentLevel(7);
        assertEquals(7, repository.getCurrentLevel());
        // A profile saved with review count 4 must read back with 4 through observeUserProfile.
        ReviewSchedule schedule = new ReviewSchedule();
        schedule.setReviewCount(4);
        await(repository.saveUserProfile(schedule));
        assertEquals(4, await(repository.observeUserProfile()).getReviewCount());
    }

    @Test
    public void mondaiTextsAreParsedByType() {
        // Items are parsed by type: the first exercise's second item has text, translation and
        // order 2, the next exercise's has a count of 3, and the third exercise's has an example.
        List<Lesson> exercises = await(repository.loadStreaks(1));
        Lesson.LessonItem written = exercises.get(0).getItems().get(1);
        assertEquals("いいえ、せんせいじゃ ありません。", written.getText());
        assertEquals("No, I am not a teacher.", written.getTranslation());
        assertEquals(2, written.getOrder());
        assertEquals(3, exercises.get(1).getItems().get(1).getCount());
        assertEquals("f", exercises.get(2).getItems().get(1).getExample());
    }

    @Test
    public void firstRunCopyLeavesAnInstalledDatabaseAlone() {
        // After a favourite is written, asking for the sync state again still yields true and the
        // favourite survives, so a repeated sync check does not replace the installed database
        // with a fresh copy.
        await(repository.updateKotobaFavorite(5, 1));
        assertTrue(await(repository.observeSyncState()));
        assertEquals(5, await(repository.loadAllLessons()).get(0).getLevel());
    }
}
