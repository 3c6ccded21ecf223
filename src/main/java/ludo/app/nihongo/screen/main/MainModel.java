package ludo.app.nihongo.screen.main;

import ludo.app.nihongo.base.BasePresenter;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.ReviewSchedule;
import ludo.app.nihongo.utils.ErrorLogger;
import ludo.app.nihongo.utils.LoggingSubscriber;
import rx.functions.Action1;

/**
 * Counts each opening of the main menu into the stored rate record and asks the view to show the
 * rate prompt once the record is ready for it. Once answered with rate or no-thanks it never asks
 * again.
 */
public class MainModel extends BasePresenter<MainPresenterImpl> {

    private final ContentRepository repository;
    private ReviewSchedule schedule;

    MainModel(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public void start() {
        super.start();
        // When isOfflineReady is true, no opening is counted and no prompt is shown.
        if (repository.isOfflineReady()) return;
        // Each record received counts as one opening, and the record is saved before the prompt
        // check.
        addSubscription(repository.observeUserProfile().subscribe(new Action1<ReviewSchedule>() {
            @Override
            public void call(ReviewSchedule rateData) {
                schedule = rateData;
                // The interval is measured from the first opening.
                if (schedule.getLastReviewTime() == 0) {
                    schedule.setLastReviewTime(System.currentTimeMillis());
                }
                // For example, a stored count of 4 becomes 5 and is written back at once.
                schedule.setReviewCount(schedule.getReviewCount() + 1);
                save();
                if (schedule.isReadyForReview()) {
                    view.showRateDialog();
                }
            }
        }, new ErrorLogger()));
    }

    /**
     * Only valid after start has received a record, since schedule is null until then.
     */
    void postponeRating() {
        schedule.postponeReview();
        save();
    }

    /**
     * Stops asking by setting the review mode; the count record itself is left unchanged.
     */
    void stopAskingForRating() {
        repository.setReviewMode(true);
    }

    private void save() {
        addSubscription(repository.saveUserProfile(schedule).subscribe(new LoggingSubscriber()));
    }
}
