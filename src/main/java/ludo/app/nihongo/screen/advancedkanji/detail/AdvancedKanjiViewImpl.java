/*
 * Serves as the bound view model of the lesson page: it shows loaded chapters in its adapter,
 * tracks the empty and locked flags, and turns user actions into screen launches or mastery
 * toggles. Review mode requires both a positive lesson id and a checked box in the host activity,
 * and it selects different codes for flash cards, writing, tests and loads. Mastery toggles go
 * through the presenter, and the completion callback edits whichever adapter the lesson id and the
 * optional result or vertical adapter call for.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.screen.advancedkanji.AdvancedKanjiActivity;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailActivity;
import ludo.app.nihongo.screen.test.TestActivity;
import ludo.app.nihongo.screen.writing.WritingActivity;
import rx.functions.Action0;

public class AdvancedKanjiViewImpl extends AdvancedKanjiView {
    private Context context;
    private AdvancedKanjiAdapter adapter;
    private AdvancedKanjiResultAdapter resultAdapter;
    private Navigator navigator;
    private boolean locked;
    private boolean empty;
    private AdvancedKanjiVerticalAdapter verticalAdapter;

    public AdvancedKanjiViewImpl(AdvancedKanjiPresenter presenter, AdvancedKanjiAdapter adapter, Navigator navigator, Context context) {
        super(presenter);

        this.context = context;
        this.adapter = adapter;
        this.navigator = navigator;

        // Registers this view as the adapter's binding variable, so rows bind against this object.
        this.adapter.setVariable(this);
    }

    private boolean showNoDataIfEmpty() {
        // Only the main adapter is checked, so launches stay blocked until a load has filled it;
        // returns true after showing the toast.
        if (adapter.getItemCount() == 0) {
            Toast.makeText(context, R.string.no_data, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private boolean isReviewMode() {
        // Short-circuit: for lesson ids of 0 or below the activity is never cast; otherwise the
        // host must be an AdvancedKanjiActivity or the cast throws.
        return presenter.getLessonId() > 0 && ((AdvancedKanjiActivity) navigator.getActivity()).isChecked();
    }

    public AdvancedKanjiAdapter getAdapter() {
        return adapter;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void startFlashCard() {
        if (showNoDataIfEmpty()) return;

        Bundle args = new Bundle();
        int type = 6;
        if (isReviewMode()) {
            type = 7;
        }
        args.putInt("FlashCardType;", type);
        args.putInt("LessonID", presenter.getLessonId());
        navigator.setTransition(3).startActivityWithExtras(FlashCardActivity.class, args);
    }

    /* Test */
    public void showTestTypeDialog() {
        if (showNoDataIfEmpty()) return;

        navigator.showSelectionDialog(Arrays.asList(context.getResources().getStringArray(R.array.kanji_test_type_new)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startTest(which);
                    }
                });
    }

    public void startWriting() {
        if (showNoDataIfEmpty()) return;

        int mode = 4;
        if (isReviewMode()) mode = 5;

        navigator.setTransition(3)
                .startActivityWithExtras(WritingActivity.class, WritingActivity.createArgs(mode, presenter.getLessonId()));
    }

    public void openKanjiDetail(Chapter item) {
        // While locked, a tap on a kanji opens nothing.
        if (locked) return;

        Bundle args = new Bundle();
        args.putParcelable("KanjiDetail", item);

        navigator.setTransition(3).startActivityForResultWithExtras(KanjiDetailActivity.class, args, 101);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void start() {
        super.start();
        // Review mode is read again at every start, so a change in the activity's checked state
        // applies from the next load.
        presenter.loadKanji(isReviewMode());
    }

    public void setResultAdapter(AdvancedKanjiResultAdapter adapter) {
        this.resultAdapter = adapter;
    }

    public void setVerticalAdapter(AdvancedKanjiVerticalAdapter adapter) {
        this.verticalAdapter = adapter;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        // tells the data binding that the empty flag changed
        notifyPropertyChanged(145);
    }

    @Override
    void showKanji(List<Chapter> chapterList) {
        // A null list also counts as empty for the flag.
        adapter.setItems(chapterList);
        setEmpty(chapterList == null || chapterList.isEmpty());
    }

    // maps the chosen dialog entry to a test type; review mode has its own set of types
    private void startTest(int type) {
        int testtype = 0;
        // Example: entry 2 gives 15, or 34 in review mode; an index outside 0 to 6 leaves testtype
        // at 0.
        if (type == 6) testtype = isReviewMode() ? 33 : 14;
        else if (type == 2) testtype = isReviewMode() ? 34 : 15;
        else if (type == 0) testtype = isReviewMode() ? 35 : 18;
        else if (type == 3) testtype = isReviewMode() ? 36 : 29;
        else if (type == 1) testtype = isReviewMode() ? 37 : 30;
        else if (type == 4) testtype = isReviewMode() ? 39 : 32;
        else if (type == 5) testtype = isReviewMode() ? 38 : 31;

        Bundle args = new Bundle();
        args.putInt("TestType", testtype);
        args.putInt("LessonId", presenter.getLessonId());
        navigator.setTransition(3).startActivityForResultWithExtras(TestActivity.class, args, 101);
    }

    public void onKanjiClicked(final Chapter item) {
        // Flips the mark: mastery 0 becomes 1, and any other value, such as 2, becomes 0.
        final int correct = item.getMastery() == 0 ? 1 : 0;

        // The rows change only inside the callback, after the repository has emitted a result.
        presenter.toggleCorrect(item.getScore(), correct, new Action0() {
            @Override
            public void call() {
                // Lesson -1 removes the row outright and recomputes the empty flag from the
                // remaining items.
                if (presenter.getLessonId() == -1) {
                    adapter.removeItem(item);
                    setEmpty(adapter.getItems().isEmpty());
                } else if (presenter.getLessonId() == 0) {
                    // Lesson 0 updates the first adapter that is set: the result adapter, then the
                    // vertical one, then the main adapter.
                    if (resultAdapter != null) resultAdapter.updateProgress(item, correct);
                    else if (verticalAdapter != null) verticalAdapter.updateProgress(item, correct);
                    else adapter.updateProgress(item, correct);
                } else {
                    // Any other id removes the row in review mode and updates its mastery
                    // otherwise; ids below -1 are never in review mode, so they always update.
                    if (isReviewMode()) {
                        adapter.removeItem(item);
                        setEmpty(adapter.getItems().isEmpty());
                    } else adapter.updateProgress(item, correct);
                }
            }
        });
    }
}
