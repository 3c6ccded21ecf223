/*
 * Loads the kaiwa hints for the stored position from ContentRepository and pushes them and the
 * loading state to the presenter. The two flag queries negate repository settings.
 */
package ludo.app.nihongo.screen.minnadetail.item.sections;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Hint;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action0;
import rx.functions.Action1;

public class KaiwaModelImpl extends KaiwaModel {
    private int position;
    private ContentRepository repository;

    public KaiwaModelImpl(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public boolean hasPrevious() {
        // True when the repository reports that ads have not been shown; the presenter uses it as
        // the starting romaji flag.
        return !repository.isAdsShown();
    }

    @Override
    public boolean hasNext() {
        return !repository.isTutorialCompleted();
    }

    @Override
    void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void loadKaiwa() {
        // The position stays 0 until setPosition runs. doOnSubscribe turns loading on, and
        // doOnTerminate turns it off after either completion or error. The success path sets the
        // items before marking the page loaded, and errors go to ErrorLogger.
        addSubscription(repository.loadWords(position)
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
                .subscribe(new Action1<List<Hint>>() {
                    @Override
                    public void call(List<Hint> data) {
                        view.setItems(data);
                        view.setLoaded(true);
                    }
                }, new ErrorLogger()));
    }
}
