/*
 * Loads the bookmarked Question list for the stored position from ContentRepository and groups it
 * into QuestionSet rows. It then hands those rows to the view, with a loading state shown around
 * the request. Both flags read repository settings on every call.
 */
package ludo.app.nihongo.screen.minnadetail.base.reibun;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Question;
import ludo.app.nihongo.data.model.QuestionSet;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class ReibunPresenterImpl extends ReibunPresenter {
    private int position;

    private ContentRepository repository;

    public ReibunPresenterImpl(ContentRepository repository) {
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
    public void loadData() {
        // Loading is switched on at subscribe time and off when the stream terminates, whether it
        // succeeds or fails. The list is grouped in map before it reaches the subscriber. Errors
        // go to ErrorLogger, so setLoaded(true) is reached only on success.
        addSubscription(repository.loadBookmarks(position)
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
                .map(new Func1<List<Question>, List<QuestionSet>>() {
                    @Override
                    public List<QuestionSet> call(List<Question> questions) {
                        return groupSentences(questions);
                    }
                })
                .subscribe(new Action1<List<QuestionSet>>() {
                    @Override
                    public void call(List<QuestionSet> questions) {
                        view.showItems(questions);
                        view.setLoaded(true);
                    }
                }, new ErrorLogger())
        );
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    // Groups consecutive sentences into sets; a set with more than one entry gets index 2.
    private List<QuestionSet> groupSentences(List<Question> tips) {
        QuestionSet setItem = null;
        List<Question> groupItem = null;

        List<QuestionSet> result = new ArrayList<>();

        for (int i = 0; i < tips.size(); i++) {
            Question item = tips.get(i);
            int type = item.getAnswerIndex();
            int nextType;
            // A nextType of -1 marks the last item, and it is the only signal that forces an open
            // set of type-0 items to be emitted.
            if (i < tips.size() - 1) {
                nextType = tips.get(i + 1).getAnswerIndex();
            } else {
                nextType = -1;
            }

            if (type == 0) {
                if (groupItem == null) {
                    groupItem = new ArrayList<>();
                    setItem = new QuestionSet(groupItem);
                    groupItem.add(item);
                    setItem.setIndex(1);
                } else {
                    setItem.setIndex(2);
                    groupItem.add(item);
                }

                // A type-0 item closes its set only when it is the last item; otherwise the set
                // stays open for the items that follow.
                if (nextType != -1) {
                    continue;
                }
                result.add(setItem);
            } else if (type == 1) {
                if (nextType == 0 || nextType == -1) {
                    // The closing type-1 item joins the set only when its explanation is
                    // non-empty, but the set is emitted either way and its index is left
                    // unchanged.
                    if (!TextUtils.isEmpty(item.getExplanation())) {
                        groupItem.add(item);
                    }
                    result.add(setItem);
                } else {
                    // A type-1 item followed by another type-1 item joins the set and raises its
                    // index to 2. If it is followed by any other value, it is skipped and the set
                    // stays open.
                    if (nextType == 1) {
                        setItem.setIndex(2);
                        groupItem.add(item);
                    }
                    continue;
                }
            } else {
                // Items with any other answer index are skipped, leaving the open set as it is.
                continue;
            }

            // Reached only after a set has been emitted, so the next type-0 item starts a new set.
            setItem = null;
            groupItem = null;
        }
        return result;
    }
}
