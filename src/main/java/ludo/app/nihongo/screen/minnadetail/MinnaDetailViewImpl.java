package ludo.app.nihongo.screen.minnadetail;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.ReviewSchedule;
import ludo.app.nihongo.utils.LoggingSubscriber;

/**
 * Detail view model. When the repository is not offline-ready, it marks the user profile's front
 * as revealed once and saves it.
 */
public class MinnaDetailViewImpl extends MinnaDetailView {
    private ContentRepository repository;

    public MinnaDetailViewImpl(ContentRepository repository) {
        this.repository = repository;
        // Skipped when offline-ready, so no profile write happens in that state.
        if (!this.repository.isOfflineReady()) {
            // Registered with addSubscription so the profile update can be disposed with this
            // object.
            addSubscription(repository
                    .observeUserProfile()
                    .a(new f.n.o<ReviewSchedule, f.e_2<Boolean>>() {
                        @Override
                        public f.e_2<Boolean> a(ReviewSchedule user) {
                            user.setFrontRevealed(true);
                            // Returns the save stream so the outer subscriber sees the write's
                            // result.
                            return MinnaDetailViewImpl.this.repository.saveUserProfile(user);
                        }
                    })
                    .a(new LoggingSubscriber())
            );
        }
    }
}
