package ludo.app.nihongo.screen.splash;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.ErrorLogger;

public class SplashPresenterImpl extends SplashPresenter {

    private ContentRepository repository;

    public SplashPresenterImpl(ContentRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public void start() {
        super.start();
        addSubscription(repository.observeSyncState()
                .a(new f.n.b_2<Boolean>() {
                    @Override
                    public void a(Boolean dataSynced) {
                        // Navigates only once the sync state reports true; false emissions are
                        // ignored, errors go to the logger.
                        if (dataSynced) view.navigateToMain();
                    }
                }, new ErrorLogger()));
    }
}
