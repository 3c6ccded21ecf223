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

/**
 * Picks the one result adapter that matches the kind of data in a Course and lays its items out as
 * two sections, each led by an empty header item.
 */
public class TestPresenter extends TestResultPresenter {

    private String firstCount;
    private String secondCount;
    private RecyclerView.Adapter adapter;
    private KotobaAdapter minnaPresenter;
    private KanjiResultAdapter kanjiPresenter;
    private AlphabetResultAdapter alphabetPresenter;
    private JlptResultAdapter jlptPresenter;
    private AdvancedKanjiResultAdapter advancedKanjiPresenter;

    /**
     * Wires the adapters to their views and listeners once. kanjiView and advancedKanjiView must
     * be the Impl classes, otherwise the casts below throw ClassCastException.
     */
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

        // The basic kanji view is shown read-only inside the result list.
        BasicKanjiPresenterImpl kanjiViewImpl = (BasicKanjiPresenterImpl) kanjiView;
        kanjiViewImpl.setReadOnly(true);

        // The advanced kanji view is locked and given its result adapter before that adapter gets
        // the view, so both point at each other.
        AdvancedKanjiViewImpl advancedKanjiViewImpl = (AdvancedKanjiViewImpl) advancedKanjiView;
        advancedKanjiViewImpl.setLocked(true);
        advancedKanjiViewImpl.setResultAdapter(advancedKanjiPresenter);
        // This listener holds only until showResult finds minna data, where it is replaced by this
        // presenter.
        minnaPresenter.setListener(minnaView);
        kanjiPresenter.setView(kanjiViewImpl);
        kanjiPresenter.setListener(this);
        advancedKanjiPresenter.setView(advancedKanjiViewImpl);
        advancedKanjiPresenter.setListener(this);

        alphabetPresenter.setListener(this);
        this.jlptPresenter.setListener(this);
    }

    /**
     * Each has*Data check is true when at least one of its two lists is non-null.
     */
    private boolean hasMinnaData(Course test) {

        return  test.getQuizzes() != null || test.getPhrases() != null;
    }

    private boolean hasKanjiData(Course test) {

        return test.getQuestions() != null || test.getLessons() != null;
    }

    private boolean hasAlphabetData(Course test) {

        return test.getWords() != null || test.getUnits() != null;
    }


    private boolean hasAdvancedKanjiData(Course test) {

        return test.getHistory() != null || test.getTags() != null;
    }

    private boolean hasJlptData(Course test) {

        return test.getScores() != null || test.getBookmarks() != null;
    }

    /**
     * Branches are tried in a fixed order and the first match wins, so a Course carrying several
     * kinds of data is shown as minna data. If none match, adapter and both counts keep their
     * earlier values, which are null before the first match.
     */
    @Override
    public void showResult(Course test) {

        // Layout: header, first list, header, second list. With 3 phrases and 2 quizzes the items
        // are [h, p0, p1, p2, h, q0, q1] and the second header sits at 3 + 1 = 4.
        if (hasMinnaData(test)) {
            firstCount = String.valueOf(test.getPhrases().size());
            secondCount = String.valueOf(test.getQuizzes().size());
            List<ExampleSentence> items = new ArrayList<>();
            items.add(new ExampleSentence());
            items.addAll(test.getPhrases());
            items.add(new ExampleSentence());
            items.addAll(test.getQuizzes());
            // From here on, events from the minna adapter go to this presenter, not to the view
            // set in the constructor.
            minnaPresenter.setListener(this);
            // The second header index equals the size of the first list plus one for the leading
            // header.
            minnaPresenter.setWrongIndex(test.getPhrases().size() + 1);
            minnaPresenter.setItems(items);
            adapter = minnaPresenter;
        } else if (hasKanjiData(test)) {
            // The kanji layout puts lessons first, so firstCount counts lessons and secondCount
            // counts questions.
            firstCount = String.valueOf(test.getLessons().size());
            secondCount = String.valueOf(test.getQuestions().size());
            List<Word2> items = new ArrayList<>();
            items.add(new Word2());
            items.addAll(test.getLessons());
            items.add(new Word2());
            items.addAll(test.getQuestions());
            kanjiPresenter.setWrongIndex(test.getLessons().size() + 1);
            kanjiPresenter.setItems(items);
            adapter = kanjiPresenter;
        } else if (hasAlphabetData(test)) {
            // Units come first here, so the second header is at units size + 1.
            firstCount = String.valueOf(test.getUnits().size());
            secondCount = String.valueOf(test.getWords().size());
            List<Phrase> items = new ArrayList<>();
            items.add(new Phrase());
            items.addAll(test.getUnits());
            items.add(new Phrase());
            items.addAll(test.getWords());
            alphabetPresenter.setWrongHeaderPosition(test.getUnits().size() + 1);
            alphabetPresenter.setItems(items);
            adapter = alphabetPresenter;
        } else if (hasAdvancedKanjiData(test)) {
            // Tags form the first section and history the second.
            firstCount = String.valueOf(test.getTags().size());
            secondCount = String.valueOf(test.getHistory().size());
            List<Chapter> items = new ArrayList<>();
            items.add(new Chapter());
            items.addAll(test.getTags());
            items.add(new Chapter());
            items.addAll(test.getHistory());
            advancedKanjiPresenter.setWrongIndex(test.getTags().size() + 1);
            advancedKanjiPresenter.setItems(items);
            adapter = advancedKanjiPresenter;
        } else if (hasJlptData(test)) {
            // Bookmarks form the first section and scores the second.
            firstCount = String.valueOf(test.getBookmarks().size());
            secondCount = String.valueOf(test.getScores().size());
            List<Summary> items = new ArrayList<>();
            items.add(new Summary());
            items.addAll(test.getBookmarks());
            items.add(new Summary());
            items.addAll(test.getScores());
            jlptPresenter.setWrongHeaderPosition(test.getBookmarks().size() + 1);
            jlptPresenter.setItems(items);
            adapter = jlptPresenter;
        }

    }
    /**
     * Returns the adapter chosen by the last showResult that matched, or null if none has matched
     * yet.
     */
    public RecyclerView.Adapter getAdapter() {

        return adapter;
    }

    /**
     * Both counts are strings ready for display and are null until showResult has matched data.
     */
    public String getFirstCount() {
        return firstCount;
    }

    public String getSecondCount() {
        return secondCount;
    }
}
