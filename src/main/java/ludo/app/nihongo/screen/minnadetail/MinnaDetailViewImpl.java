/*
 * Unless the repository reports it is offline-ready, construction subscribes to the user profile
 * stream. Each ReviewSchedule it emits gets its front-revealed flag set and is saved back. The
 * chain's output goes to a LoggingSubscriber, and the subscription is handed to addSubscription.
 */
package ludo.app.nihongo.screen.minnadetail;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.ReviewSchedule;
import ludo.app.nihongo.utils.LoggingSubscriber;
import rx.Observable;
import rx.functions.Func1;

public class MinnaDetailViewImpl extends MinnaDetailView {
    private ContentRepository repository;

    public MinnaDetailViewImpl(ContentRepository repository) {
        this.repository = repository;
        if (!this.repository.isOfflineReady()) {
            addSubscription(repository
                    .observeUserProfile()
                    .flatMap(new Func1<ReviewSchedule, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(ReviewSchedule user) {
                            // Runs for every profile emitted, not only the first, and flatMap
                            // merges each save's results into one stream.
                            user.setFrontRevealed(true);
                            return MinnaDetailViewImpl.this.repository.saveUserProfile(user);
                        }
                    })
                    .subscribe(new LoggingSubscriber())
            );
        }
    }
}
