/*
 * Presenter that loads Bunkei entries for a stored position from ContentRepository and reports
 * loading state and results to its view. The two toggle queries read repository flags and invert
 * them.
 */
package ludo.app.nihongo.screen.minnadetail.base.bunkei;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Bunkei;
import ludo.app.nihongo.utils.ErrorLogger;

public class BunkeiPresenterImpl extends BunkeiPresenter {

    /**
     * Stays 0 until setPosition is called, which BunkeiViewImpl.selectItem does during fragment
     * injection.
     */
    private int position;
    private ContentRepository repository;

    public BunkeiPresenterImpl(ContentRepository repository) {
        this.repository = repository;
    }

    @Override public boolean isMeaningHidden() {
        return !repository.isAdsShown();
    }

    @Override public boolean isRomajiHidden() {
        return !repository.isTutorialCompleted();
    }

    @Override public void setPosition(int position) {
        this.position = position;
    }

    @Override public void load() {
        // The subscription is registered with the base presenter; loading is set to true on
        // subscribe and to false on terminate, which covers both completion and error.
        addSubscription(repository.loadUnits(position)
                .doOnSubscribe(new Action0() {
                    @Override public void call() {
                        view.setLoading(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override public void call() {
                        view.setLoading(false);
                    }
                })
                .subscribe(new Action1<List<Bunkei>>() {
                    @Override public void call(List<Bunkei> bunkeis) {
                        // setLoaded(true) follows showItems, so it marks the view loaded only
                        // after items arrived; on error ErrorLogger receives it and setLoaded is
                        // not called.
                        view.showItems(bunkeis);
                        view.setLoaded(true);
                    }
                }, new ErrorLogger()));
    }
}
