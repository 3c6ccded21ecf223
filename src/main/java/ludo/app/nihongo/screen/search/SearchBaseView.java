/*
 * Abstract view model base for the search screen. The presenter returns results through one show
 * method per model type, and SearchActivity drives it through the type and back calls.
 */
package ludo.app.nihongo.screen.search;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.Course2;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.data.model.Record;
import ludo.app.nihongo.data.model.Word;
import ludo.app.nihongo.data.model.Word2;

public abstract class SearchBaseView extends BaseView<SearchBasePresenter> {

    SearchBaseView(SearchBasePresenter presenter) {
        super(presenter);
    }

    abstract void showChapters(List<Chapter> chapters);

    abstract void showSentences(List<ExampleSentence> sentences);

    abstract void showCourses(List<Course2> courses);

    abstract void showWords(List<Word> words);

    abstract void showRecords(List<Record> records);

    abstract void showProfiles(List<Profile> profiles);

    abstract void showKanjiWords(List<Word2> words);

    /**
     * SearchActivity calls this once in onCreate with the SearchType extra, or -1 when there is
     * none.
     */
    abstract void onSearchTypeChanged(int type);

    /**
     * SearchActivity's back press calls only this, without super.onBackPressed, so leaving the
     * screen depends on it.
     */
    public abstract void onNavigationClick();

    public abstract void setSearchType(int type);
}
