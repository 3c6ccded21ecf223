/*
 * Loads a lesson's words from ContentRepository and records answers, reporting the loading state
 * and the list to the view. The lesson ID is 0 until setLessonId is called.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action0;
import rx.functions.Action1;

public class BasicKanjiInteractorImpl extends BasicKanjiInteractor {

    private ContentRepository repository;
    private int lessonId;

    public BasicKanjiInteractorImpl(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    void setLessonId(int id) {
        lessonId = id;
    }

    @Override
    public int getLessonId() {
        return lessonId;
    }

    @Override
    void loadKanji(boolean fetchTestWord) {
        int lessonId = this.lessonId;

        // ID -1 loads recent lessons and ignores fetchTestWord. Any other ID, including 0, loads
        // that lesson's phrase set.
        addSubscription((lessonId == -1
                ? repository.loadRecentLessons()
                : repository.loadPhraseSet(lessonId, fetchTestWord)).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                if (!view.isLoading())
                    view.setLoading(true);
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                // Clears the loading flag on completion or error, but not if the subscription is
                // unsubscribed first.
                view.setLoading(false);
            }
        }).subscribe(new Action1<List<Word2>>() {
            @Override
            public void call(List<Word2> word2s) {
                view.setLoaded(true);
                view.showKanjiList(word2s);
            }
        }, new ErrorLogger()));
    }

    @Override
    void markCorrect(int progress, int value, Action0 callback) {
        addSubscription(repository.updateIkanjiFavorite(progress, value).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The callback runs for every emitted value, whatever the Boolean is. On error it
                // is skipped and the error is logged.
                callback.call();
            }
        }, new ErrorLogger()));
    }
}
