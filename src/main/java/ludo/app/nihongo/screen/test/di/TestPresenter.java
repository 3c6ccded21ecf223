/*
 * Turns a finished Course result into one RecyclerView list with two sections, right answers then
 * wrong answers, each preceded by an empty header item. It also picks which of five result
 * adapters shows that list. The constructor hands this presenter to the result adapters and gives
 * the two kanji adapters their detail objects. showResult checks the quiz families in a fixed
 * order and uses the first whose lists are present. After that call, getAdapter and the two count
 * getters return what it chose; before a matching call, all three return null.
 */
package ludo.app.nihongo.screen.test.di;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.Course;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.Summary;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiResultAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiView;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;
import ludo.app.nihongo.screen.alphabet.AlphabetResultAdapter;
import ludo.app.nihongo.screen.jlpt.JlptResultAdapter;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenter;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenterImpl;
import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;

public class TestPresenter extends TestResultPresenter {

    private String firstCount;
    private String secondCount;
    private RecyclerView.Adapter adapter;
    private KotobaAdapter minnaPresenter;
    private KanjiResultAdapter kanjiPresenter;
    private AlphabetResultAdapter alphabetPresenter;
    private JlptResultAdapter jlptPresenter;
    private AdvancedKanjiResultAdapter advancedKanjiPresenter;

    TestPresenter(TestResultViewModel view, KotobaAdapter minnaPresenter, KotobaPresenter minnaView,
                  KanjiResultAdapter kanjiPresenter, BasicKanjiPresenter kanjiView,
                  AlphabetResultAdapter alphabetPresenter, AdvancedKanjiResultAdapter advancedKanjiPresenter,
                  JlptResultAdapter jlptPresenter, AdvancedKanjiView advancedKanjiView) {
        super(view);
        this.minnaPresenter = minnaPresenter;
        this.kanjiPresenter = kanjiPresenter;
        this.alphabetPresenter = alphabetPresenter;
        this.advancedKanjiPresenter = advancedKanjiPresenter;
        this.jlptPresenter = jlptPresenter;

        // The casts assume the injected kanji objects are the Impl classes; any other
        // implementation throws ClassCastException while this presenter is being built.
        BasicKanjiPresenterImpl kanjiViewImpl = (BasicKanjiPresenterImpl) kanjiView;
        kanjiViewImpl.setReadOnly(true);

        AdvancedKanjiViewImpl advancedKanjiViewImpl = (AdvancedKanjiViewImpl) advancedKanjiView;
        advancedKanjiViewImpl.setLocked(true);
        advancedKanjiViewImpl.setResultAdapter(advancedKanjiPresenter);
        // The Minna adapter gets the KotobaPresenter as its listener, while the kanji, advanced
        // kanji, alphabet and JLPT adapters receive this presenter as their secondary variable.
        minnaPresenter.setListener(minnaView);
        kanjiPresenter.setPrimaryVariable(kanjiViewImpl);
        kanjiPresenter.setSecondaryVariable(this);
        advancedKanjiPresenter.setPrimaryVariable(advancedKanjiViewImpl);
        advancedKanjiPresenter.setSecondaryVariable(this);

        alphabetPresenter.setSecondaryVariable(this);
        this.jlptPresenter.setSecondaryVariable(this);
    }

    /**
     * Each of these checks passes if either list is non-null, but the matching branch of
     * showResult calls size on both lists. So whenever one list of a pair is present, the other
     * must be too.
     */
    private boolean hasMinnaData(Course test) {

        return  test.getQuizzes() != null || test.getUnits() != null;
    }

    private boolean hasKanjiData(Course test) {

        return test.getTags() != null || test.getLessons() != null;
    }

    private boolean hasAlphabetData(Course test) {

        return test.getBookmarks() != null || test.getPhrases() != null;
    }


    private boolean hasAdvancedKanjiData(Course test) {

        return test.getHistory() != null || test.getWords() != null;
    }

    private boolean hasJlptData(Course test) {

        return test.getScores() != null || test.getQuestions() != null;
    }

    /**
     * Only the first family whose check passes is used. If none passes, adapter and the counts
     * keep whatever an earlier call set, which is null the first time.
     */
    @Override
    public void showResult(Course test) {

        // Layout: header, right answers, header, wrong answers. With 3 right and 2 wrong the items
        // are [h, r0, r1, r2, h, w0, w1] and the second header sits at 3 + 1 = 4.
        if (hasMinnaData(test)) {
            // firstCount holds the right-answer (units) total and secondCount the wrong-answer
            // (quizzes) total, both stored as text, for example "3" and "2".
            firstCount = String.valueOf(test.getUnits().size());
            secondCount = String.valueOf(test.getQuizzes().size());
            List<ExampleSentence> items = new ArrayList<>();
            // An empty ExampleSentence fills each header slot, so the list keeps a single element
            // type.
            items.add(new ExampleSentence());
            items.addAll(test.getUnits());
            items.add(new ExampleSentence());
            items.addAll(test.getQuizzes());
            // The headers read their counts from this presenter.
            minnaPresenter.setTest(this);
            minnaPresenter.setWrongIndex(test.getUnits().size() + 1);
            minnaPresenter.setItems(items);
            adapter = minnaPresenter;
        } else if (hasKanjiData(test)) {
            firstCount = String.valueOf(test.getLessons().size());
            secondCount = String.valueOf(test.getTags().size());
            List<Word2> items = new ArrayList<>();
            items.add(new Word2());
            items.addAll(test.getLessons());
            items.add(new Word2());
            items.addAll(test.getTags());
            // With no lessons, the list starts [h, h, ...] and the second header sits at 0 + 1 =
            // 1, right after the first.
            kanjiPresenter.setWrongIndex(test.getLessons().size() + 1);
            kanjiPresenter.setItems(items);
            adapter = kanjiPresenter;
        } else if (hasAlphabetData(test)) {
            firstCount = String.valueOf(test.getPhrases().size());
            secondCount = String.valueOf(test.getBookmarks().size());
            List<Phrase> items = new ArrayList<>();
            items.add(new Phrase());
            items.addAll(test.getPhrases());
            items.add(new Phrase());
            items.addAll(test.getBookmarks());
            // Phrases form the first section and bookmarks the second, so the position counts
            // phrases: 4 phrases put the second header at 5.
            alphabetPresenter.setWrongHeaderPosition(test.getPhrases().size() + 1);
            alphabetPresenter.setItems(items);
            adapter = alphabetPresenter;
        } else if (hasAdvancedKanjiData(test)) {
            firstCount = String.valueOf(test.getWords().size());
            secondCount = String.valueOf(test.getHistory().size());
            List<Chapter> items = new ArrayList<>();
            items.add(new Chapter());
            items.addAll(test.getWords());
            items.add(new Chapter());
            items.addAll(test.getHistory());
            // Words come first and history second. With 0 words and 3 history items the list is
            // [h, h, c0, c1, c2] and the index is 1.
            advancedKanjiPresenter.setWrongIndex(test.getWords().size() + 1);
            advancedKanjiPresenter.setItems(items);
            adapter = advancedKanjiPresenter;
        } else if (hasJlptData(test)) {
            firstCount = String.valueOf(test.getQuestions().size());
            secondCount = String.valueOf(test.getScores().size());
            List<Summary> items = new ArrayList<>();
            items.add(new Summary());
            items.addAll(test.getQuestions());
            items.add(new Summary());
            items.addAll(test.getScores());
            // Questions fill the first section and scores the second; the header position is the
            // question count plus one.
            jlptPresenter.setWrongHeaderPosition(test.getQuestions().size() + 1);
            jlptPresenter.setItems(items);
            adapter = jlptPresenter;
        }

    }
    /**
     * Returns the adapter chosen by the latest matching showResult, so it is only useful after
     * that call; before it, the result is null.
     */
    public RecyclerView.Adapter getAdapter() {

        return adapter;
    }

    /**
     * Size of the first section as text, for example "3" for three right answers; null until
     * showResult has matched a family.
     */
    public String getFirstCount() {
        return firstCount;
    }

    public String getSecondCount() {
        return secondCount;
    }
}
