/*
 * Once started, watches the repository's sync state and asks the router to open the main screen
 * whenever that state reports true.
 */
package ludo.app.nihongo.screen.splash;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action1;

public class SplashPresenterImpl extends SplashPresenter {

    private ContentRepository repository;

    public SplashPresenterImpl(ContentRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public void start() {
        super.start();
        // The subscription is handed to the base presenter through addSubscription, and stream
        // errors go to ErrorLogger instead of the success callback.
        addSubscription(repository.observeSyncState()
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean dataSynced) {
                        // A false value does nothing, so navigation waits until a true value
                        // arrives.
                        if (dataSynced) view.navigateToMain();
                    }
                }, new ErrorLogger()));
    }
}
