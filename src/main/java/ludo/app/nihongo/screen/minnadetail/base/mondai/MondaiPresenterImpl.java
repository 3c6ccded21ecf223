/*
 * Loads lessons for a stored position and hands them to the view.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Lesson;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action1;

public class MondaiPresenterImpl extends MondaiPresenter {
    private ContentRepository repository;
    /**
     * Stays 0 until setPositionInternal runs, which the view's showPosition triggers.
     */
    private int position;

    public MondaiPresenterImpl(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadMondaiList() {
        // The loading flag is cleared by the view's showMondai once lessons arrive; errors go to
        // ErrorLogger instead.
        view.setLoading(true);
        // Reads position at subscribe time, so showPosition must run first to load any position
        // other than 0.
        addSubscription(repository.loadStreaks(position).subscribe(new Action1<List<Lesson>>() {
            @Override
            public void call(List<Lesson> lessons) {
                ((MondaiView) view).showMondai(lessons);
            }
        }, new ErrorLogger()));
    }

    @Override
    public void setPositionInternal(int fragmentPosition) {
        this.position = fragmentPosition;
    }
}
