package ludo.app.nihongo.screen.advancedkanji.detail;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.utils.ErrorLogger;

/**
 * Loads lesson kanji from the repository and reports scores; subscriptions are tracked by the base
 * presenter.
 */
public class AdvancedKanjiPresenterImpl extends AdvancedKanjiPresenter {
    private ContentRepository repository;
    private int lessonId;

    public AdvancedKanjiPresenterImpl(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    @Override
    int getLessonId() {
        return lessonId;
    }

    @Override
    void loadKanji(boolean reviewmode) {
        addSubscription(repository.loadLessonSet(lessonId, reviewmode)
                .b(new f.n.a_2() {
                    @Override
                    public void call() {
                        // Only sets loading when not already loading, to avoid a redundant
                        // property change.
                        if (!view.isLoading()) view.setLoading(true);
                    }
                })
                .c(new f.n.a_2() {
                    @Override
                    public void call() {
                        view.setLoading(false);
                    }
                })
                .a(new f.n.b_2<List<Chapter>>() {
                    @Override
                    public void a(List<Chapter> kanjiItemList) {
                        // Marks the screen loaded before handing over the list, which may be empty
                        // or null.
                        view.setLoaded(true);
                        view.showKanji(kanjiItemList);
                    }
                }, new ErrorLogger()));
    }

    @Override
    void toggleCorrect(int kanji_id, int value, final f.n.a_2 callback) {
        addSubscription(repository.observeScore(kanji_id, value)
                .a(new f.n.b_2<Boolean>() {
                    @Override
                    public void a(Boolean result) {
                        // The boolean result is ignored; any emission counts as success.
                        callback.call();
                    }
                }, new ErrorLogger()));
    }

}
