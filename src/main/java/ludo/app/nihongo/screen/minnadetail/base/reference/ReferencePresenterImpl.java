/*
 * Loads the Tip list for the stored position from ContentRepository and hands it to the view,
 * showing a loading state while the request runs. Both flags are read from repository settings on
 * every call, so they are never cached here.
 */
package ludo.app.nihongo.screen.minnadetail.base.reference;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Tip;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action0;
import rx.functions.Action1;

public class ReferencePresenterImpl extends ReferencePresenter {
    private int position;

    private ContentRepository repository;

    public ReferencePresenterImpl(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public boolean isPrevEnabled() {
        return !repository.isAdsShown();
    }

    @Override
    public boolean isNextEnabled() {
        return !repository.isTutorialCompleted();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void loadData() {
        // The subscription is registered through addSubscription. Loading is switched on at
        // subscribe time and off when the stream terminates, whether it succeeds or fails. Errors
        // go to ErrorLogger, so showItems and setLoaded(true) are reached only after a successful
        // load.
        addSubscription(repository.loadScores(position)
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
                .subscribe(new Action1<List<Tip>>() {
                    @Override
                    public void call(List<Tip> tips) {
                        view.showItems(tips);
                        view.setLoaded(true);
                    }
                }, new ErrorLogger())
        );
    }
}
