/*
 * Loads a lesson's chapters from the repository into the view and sends mastery changes back to
 * the repository. Both operations are Rx subscriptions registered through addSubscription. Results
 * reach the view through callbacks, and failures are only passed to ErrorLogger.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action0;
import rx.functions.Action1;

public class AdvancedKanjiPresenterImpl extends AdvancedKanjiPresenter {
    private ContentRepository repository;
    /**
     * Stays 0 until setLessonId runs; the fragment sets it in onAttach, before any load.
     */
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
        // doOnSubscribe turns loading on unless it is already on, and doOnTerminate clears it
        // after both completion and error; only a delivered list marks the view loaded and shows
        // the chapters.
        addSubscription(repository.loadLessonSet(lessonId, reviewmode)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!view.isLoading()) view.setLoading(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.setLoading(false);
                    }
                })
                .subscribe(new Action1<List<Chapter>>() {
                    @Override
                    public void call(List<Chapter> kanjiItemList) {
                        view.setLoaded(true);
                        view.showKanji(kanjiItemList);
                    }
                }, new ErrorLogger()));
    }

    @Override
    void toggleCorrect(int kanji_id, int value, final Action0 callback) {
        // The callback runs for each emitted result whatever its Boolean value; after an error it
        // is not called, so the view keeps its current rows.
        addSubscription(repository.updateKanjiFavorite(kanji_id, value)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        callback.call();
                    }
                }, new ErrorLogger()));
    }

}
