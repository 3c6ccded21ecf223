/*
 * Drives one question page. setQuestion loads the lesson's items into the type-specific adapter
 * and binds an audio track, and checkAnswer toggles between answering and showing results. The
 * answered flag is shared state: checkAnswer flips it, onItemSelected ignores input while it is
 * set, and setAnswered tells bound views to refresh. Each branch casts the adapter according to
 * the type, so types 1, 2 and 3 must match the adapter the module built.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Lesson;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;
import ludo.app.nihongo.screen.minnadetail.base.exercise.question.select.SelectQuestionAdapter;
import ludo.app.nihongo.screen.minnadetail.base.exercise.question.truefalse.TrueFalseQuestionAdapter;
import ludo.app.nihongo.screen.minnadetail.base.exercise.question.write.WriteQuestionAdapter;

public class MondaiPresenterImpl extends MondaiPresenter {

    /**
     * index and type are set only by setQuestion. Until then both are 0, and checkAnswer matches
     * no case and does nothing.
     */
    private int index;
    private int type;
    private Context context;
    private RecyclerView.Adapter questionAdapter;
    /**
     * The player view from the component, which setQuestion casts to AudioPlayerView in order to
     * bind a track.
     */
    private PlayerView adapter;
    private boolean answered;

    MondaiPresenterImpl(Context context, MondaiModel model, RecyclerView.Adapter questionAdapter,
            PlayerView adapter) {
        super(model);
        this.context = context;
        this.questionAdapter = questionAdapter;
        this.adapter = adapter;
    }

    @Override
    void setQuestion(int index, int type, Lesson lesson) {
        this.index = index;
        this.type = type;
        int mondai = 0;
        // For an unknown type no adapter is touched and mondai stays 0, but the lesson is still
        // locked and a track is still bound.
        switch (type) {
            case 3:
                // a completed true/false lesson uses the same track type as type 2
                mondai = 2;
                // For example, an incomplete lesson gives track type 3 and a completed lesson
                // gives 2.
                if (!lesson.isCompleted()) {
                    mondai = 3;
                }
                ((TrueFalseQuestionAdapter) questionAdapter).setVariable(this);
                // Items are inserted only while the lesson is unlocked. The first call adds the
                // item and setLocked below blocks further additions, so a second setQuestion with
                // the same Lesson object adds nothing.
                if (!lesson.isLocked()) {
                    lesson.addItem();
                }
                ((TrueFalseQuestionAdapter) questionAdapter).setItems(lesson
                        .getItems());

                break;

            case 2:
                mondai = 2;
                ((SelectQuestionAdapter) questionAdapter).setVariable(this);
                // Type 2 calls prependItem as well as addItem, and both calls are skipped for a
                // locked lesson.
                if (!lesson.isLocked()) {
                    lesson.prependItem();
                    lesson.addItem();
                }
                ((SelectQuestionAdapter) questionAdapter).setItems(lesson
                        .getItems());

                break;

            case 1:
                mondai = 1;
                ((WriteQuestionAdapter) questionAdapter).setVariable(this);
                if (!lesson.isLocked()) {
                    lesson.addItem();
                }
                ((WriteQuestionAdapter) questionAdapter).setItems(lesson.getItems());
                break;
        }

        // Locking happens after the switch, so it applies to every type, including unknown ones.
        lesson.setLocked(true);
        ((AudioPlayerView) adapter).bindTrack(new AudioPlayerView.TrackInfo(this.index, mondai, 4));
    }

    /**
     * checkAnswer calls this on every state change, and bindings are notified even when the value
     * is unchanged.
     */
    public void setAnswered(boolean answered) {
        this.answered = answered;
        // refresh the bindings that depend on the answered state
        notifyPropertyChanged(118);
    }

    public RecyclerView.Adapter getQuestionAdapter() {
        return questionAdapter;
    }

    public int getIndex() {
        return index;
    }

    public boolean isAnswered() {
        return answered;
    }

    /**
     * Acts as a toggle. When the page is answered, it clears the answers and returns to the
     * answering state. Otherwise it accepts only when every question has an answer; if not, it
     * shows a toast and leaves the state unchanged.
     */
    public void checkAnswer() {
        switch (type) {
            case 3:
                if (answered) {
                    ((TrueFalseQuestionAdapter) questionAdapter).clearAnswers();
                    setAnswered(false);
                    questionAdapter.notifyDataSetChanged();
                } else {
                    if (!((TrueFalseQuestionAdapter) questionAdapter).isAllAnswered()) {
                        Toast.makeText(context, R.string.you_must_select_all_questtion,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    setAnswered(true);
                    questionAdapter.notifyDataSetChanged();
                }
                break;

            case 2:
                if (answered) {
                    ((SelectQuestionAdapter) questionAdapter).clearAnswers();
                    setAnswered(false);
                    // Refreshes positions 1 through the end and skips row 0; with 6 items, that is
                    // positions 1 to 5. The same range is used after both clearing and accepting.
                    questionAdapter.notifyItemRangeChanged(1, questionAdapter.getItemCount() - 1);
                } else {
                    if (!((SelectQuestionAdapter) questionAdapter).isAllAnswered()) {
                        Toast.makeText(context, R.string.you_must_select_all_questtion,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    setAnswered(true);
                    questionAdapter.notifyItemRangeChanged(1, questionAdapter.getItemCount() - 1);
                }
                break;

            case 1:
                if (answered) {
                    ((WriteQuestionAdapter) questionAdapter).clearAnswers();
                    setAnswered(false);
                    questionAdapter.notifyDataSetChanged();
                } else {
                    if (!((WriteQuestionAdapter) questionAdapter).isAllAnswered()) {
                        Toast.makeText(context, R.string.you_must_fill_all_questtion, Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }

                    setAnswered(true);
                    questionAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Lựa chọn đáp án từ người dùng trong màn hình bài 2
     */
    public void onItemSelected(Lesson.LessonItem item, int position) {
        // Once the page is answered, selections are ignored until checkAnswer clears them. Because
        // of the cast, this works only with a SelectQuestionAdapter, which is type 2.
        if (answered) {
            return;
        }
        ((SelectQuestionAdapter) questionAdapter).setAnswer(item, position);
    }
}
