/*
 * Drives the kanji list screen. It asks the interactor to load words on start, fills the adapter
 * when they arrive, and launches the flash card, test, writing and detail screens through the
 * Navigator. Review mode depends on a positive lesson ID and the host activity's selection, and it
 * changes both the load request and the type codes sent to each screen. Answers toggle a word's
 * mastery through the interactor, then either remove the word or update its row.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.kanjibasic.BasicKanjiActivity;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailActivity;
import ludo.app.nihongo.screen.test.TestActivity;
import ludo.app.nihongo.screen.writing.WritingActivity;
import rx.functions.Action0;

public class BasicKanjiPresenterImpl extends BasicKanjiPresenter {

    private Context context;
    private Navigator router;
    private KanjiResultAdapter adapter;
    /**
     * Updated after each load or removal and announced through notifyPropertyChanged.
     */
    private boolean listEmpty;
    /**
     * When true, openKanjiDetail does nothing.
     */
    private boolean readOnly;

    public BasicKanjiPresenterImpl(Context context, BasicKanjiInteractor interactor, KanjiResultAdapter adapter, Navigator router) {
        super(interactor);
        this.context = context;
        this.router = router;
        this.adapter = adapter;
        adapter.setPrimaryVariable(this);
    }

    private boolean toastIfEmpty(){
        // The flash card, test and writing launches check this first, so an empty list shows a
        // short no-data toast instead of opening a screen.
        if (adapter.getItemCount() == 0){
            Toast.makeText(context, R.string.no_data, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public void start() {
        super.start();
        // The review flag is computed at each start, so a changed selection in the host activity
        // takes effect on the next start.
        presenter.loadKanji(isReviewMode());
    }

    private boolean isReviewMode() {
        // Requires the router's activity to be a BasicKanjiActivity, and the cast fails otherwise.
        // Lesson IDs 0 and -1 are never in review mode.
        return presenter.getLessonId() > 0 && ((BasicKanjiActivity)router.getActivity()).isSelected();
    }

    public KanjiResultAdapter getAdapter() {
        return adapter;
    }

    public boolean isListEmpty() {
        return listEmpty;
    }

    public void startFlashCard(){
        if (toastIfEmpty())
            return;

        Bundle args = new Bundle();
        args.putInt("FlashCardType;", isReviewMode() ? 4 : 3);
        args.putInt("LessonID", presenter.getLessonId());
        router.setTransition(3);
        router.startActivityForResultWithExtras(FlashCardActivity.class, args, 101);
    }

    public void chooseTest(){
        if (toastIfEmpty())
            return;
        showTestTypeDialog();
    }

    private void showTestTypeDialog() {
        // The position of the item chosen in the dialog becomes the index that startTest maps to a
        // test type.
        List<String> types = Arrays.asList(context.getResources().getStringArray(R.array.kanji_test_type_new));
        router.showSelectionDialog(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startTest(which);
            }
        });
    }

    public void startWriting(){
        if (toastIfEmpty())
            return;
        router.setTransition(3);
        int type = isReviewMode() ? 3 : 1;
        router.startActivityWithExtras(WritingActivity.class, WritingActivity.createArgs(type, presenter.getLessonId()));
    }

    public void openKanjiDetail(Word2 kanji) {
        if (readOnly)
            return;

        Bundle args = new Bundle();
        args.putParcelable("KanjiDetail", kanji);
        router.setTransition(3);
        router.startActivityForResultWithExtras(KanjiDetailActivity.class, args, 101);
    }

    //=== Interactor callbacks
    @Override
    void showKanjiList(List<Word2> words) {
        adapter.setItems(words);
        // A null list and an empty list both count as empty.
        setListEmpty(words == null || words.isEmpty());
    }

     public void setListEmpty(boolean listEmpty) {
        this.listEmpty = listEmpty;
        notifyPropertyChanged(145);
    }

    public void answerKanji(final Word2 word) {

        int progress = word.getMastery();
        // Toggles mastery: 0 becomes 1, and any other value becomes 0. For example, mastery 2
        // gives answer 0.
        final int answer = (progress == 0) ? 1 : 0;

        // The word's score, not its mastery, is passed as the progress argument. The callback runs
        // only after the repository update emits.
        presenter.markCorrect(word.getScore(), answer, new Action0() {
            @Override
            public void call() {
                // Recent lessons (-1) drop answered words, lesson 0 marks them in place, and other
                // lessons drop them in review mode and mark them otherwise.
                if (presenter.getLessonId() == -1) {
                    adapter.removeItem(word);
                    setListEmpty(adapter.getItems().isEmpty());
                } else if (presenter.getLessonId() == 0) {
                    //Lesson 0 keeps answered items in the list
                    adapter.setResult(word, answer);
                } else {
                    // isReviewMode is evaluated when the callback runs, not when the answer was
                    // given.
                    if (isReviewMode()){
                        adapter.removeItem(word);
                        setListEmpty(adapter.getItems().isEmpty());
                    } else
                        adapter.setResult(word, answer);
                }
            }
        });
    }

    private void startTest(int idx) {
        // Indexes outside 0 to 6 leave type 0. For example, index 3 gives 21 in review mode and 22
        // outside it, and index 6 gives 4 or 3.
        int type = 0;
        if (idx == 6){
            type = isReviewMode() ? 4 : 3;
        }  else  if (idx == 2){
            type = isReviewMode() ? 9 : 8;
        } else if (idx == 0){
            type = isReviewMode() ? 17 : 16;
        } else if (idx == 3){
            type = isReviewMode() ? 21 : 22;
        } else if (idx == 1){
            type = isReviewMode() ? 23 : 24;
        } else if (idx == 4){
            type = isReviewMode() ? 27 : 28;
        } else if (idx == 5){
            type = isReviewMode() ? 25 : 26;
        }

        Bundle b = new Bundle();
        b.putInt("TestType", type);
        b.putInt("LessonId", presenter.getLessonId());
        router.setTransition(3);
        router.startActivityForResultWithExtras(TestActivity.class, b, 101);
    }
}
