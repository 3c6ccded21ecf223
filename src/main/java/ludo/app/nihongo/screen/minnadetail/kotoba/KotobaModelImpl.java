/*
 * Backs the kotoba screen with ContentRepository. It loads questions for the stored position,
 * watches offline readiness and saves answer results. Each of these is a subscription passed to
 * addSubscription, with errors sent to ErrorLogger and results sent to the presenter through the
 * inherited view.
 */
package ludo.app.nihongo.screen.minnadetail.kotoba;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action0;
import rx.functions.Action1;

public class KotobaModelImpl extends KotobaModel {
    private int position;
    private ContentRepository repository;

    public KotobaModelImpl(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public boolean hasPrevious() {
        // True when ads have not been shown; the fragment reads it as the meaning-hidden state.
        return !repository.isAdsShown();
    }

    @Override
    public boolean hasNext() {
        return !repository.isTutorialCompleted();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    int getPosition() {
        return position;
    }

    /**
     * The flag goes to loadQuestions unchanged, and the position stays 0 until setPosition runs.
     * Loading turns on at subscribe and off on completion or error, and the items are set before
     * the page is marked loaded.
     */
    @Override
    void loadKotoba(boolean ignoreTestMode) {
        addSubscription(repository.loadQuestions(position, ignoreTestMode)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.setLoading(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.setLoading(false);
                    }
                })
                .subscribe(new Action1<List<ExampleSentence>>() {
                    @Override
                    public void call(List<ExampleSentence> sentences) {
                        view.setItems(sentences);
                        view.setLoaded(true);
                    }
                }, new ErrorLogger()));
    }

    @Override
    public void load() {
        addSubscription(
                repository.observeOfflineReady()
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean data) {
                                // Only true emissions call onPlaybackFinished; false values are
                                // ignored.
                                if (data) {
                                    view.onPlaybackFinished();
                                }
                            }
                        }, new ErrorLogger())
        );
    }

    @Override
    void checkAnswer(int sentenceToCheckId, int selectedId, final Action0 action) {
        // The action runs once for each emitted result, whatever its boolean value. On error it
        // does not run, and only ErrorLogger sees the failure.
        addSubscription(repository.updateKotobaFavorite(sentenceToCheckId, selectedId)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean data) {
                        action.call();
                    }
                }, new ErrorLogger())
        );
    }
}
