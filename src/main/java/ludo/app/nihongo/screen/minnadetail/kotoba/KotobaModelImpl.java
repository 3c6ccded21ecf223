package ludo.app.nihongo.screen.minnadetail.kotoba;

import java.util.List;

import f.n.a_2;
import f.n.b_2;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.utils.ErrorLogger;

public class KotobaModelImpl extends KotobaModel {
    private int position;
    private ContentRepository repository;

    public KotobaModelImpl(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public boolean hasPrevious() {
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
     * Loads sentences for the stored position. Success also marks the data loaded, and errors
     * leave the view unchanged apart from the loading flag.
     */
    @Override
    void loadKotoba(boolean ignoreTestMode) {
        addSubscription(repository.loadQuestions(position, ignoreTestMode)
                .b(new a_2() {
                    @Override
                    public void call() {
                        view.setLoading(true);
                    }
                })
                .c(new a_2() {
                    @Override
                    public void call() {
                        view.setLoading(false);
                    }
                })
                .a(new b_2<List<ExampleSentence>>() {
                    @Override
                    public void a(List<ExampleSentence> sentences) {
                        view.setItems(sentences);
                        view.setDataLoaded(true);
                    }
                }, new ErrorLogger()));
    }

    /**
     * Only a true value calls onPlaybackFinished. A false value is ignored.
     */
    @Override
    public void load() {
        addSubscription(
                repository.observeOfflineReady()
                        .a(new b_2<Boolean>() {
                            @Override
                            public void a(Boolean data) {
                                if (data) {
                                    view.onPlaybackFinished();
                                }
                            }
                        }, new ErrorLogger())
        );
    }

    /**
     * The action runs for any result, true or false. It does not run on error, which is only
     * logged.
     */
    @Override
    void checkAnswer(int sentenceToCheckId, int selectedId, final a_2 action) {
        addSubscription(repository.checkLessonCompleted(sentenceToCheckId, selectedId)
                .a(new b_2<Boolean>() {
                    @Override
                    public void a(Boolean data) {
                        action.call();
                    }
                }, new ErrorLogger())
        );
    }
}
