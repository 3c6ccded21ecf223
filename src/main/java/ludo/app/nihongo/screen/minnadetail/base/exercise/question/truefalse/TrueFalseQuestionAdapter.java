/*
 * Drives a true/false question list whose last row is the submit button and whose other rows are
 * questions. Each row's answer is kept in its LessonItem's stage, where 0 means unanswered.
 * isAllAnswered checks every row except the last, and clearAnswers sets the stage to 0 on every
 * item, the submit row included.
 */
package ludo.app.nihongo.screen.minnadetail.base.exercise.question.truefalse;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Lesson;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;
import ludo.app.nihongo.utils.BindingListAdapter;

public class TrueFalseQuestionAdapter extends BindingListAdapter<Lesson.LessonItem, MondaiPresenterImpl> {

    @Override
    public int getLayoutRes(int position) {
        if (position == getItemCount() - 1) {
            return R.layout.item_mondai_submit;
        }
        return R.layout.item_mondai_true_false;
    }

    public boolean isAllAnswered() {
        List<Lesson.LessonItem> items = getItems();
        for (int i = 0; i < items.size() - 1; i++) {
            if (items.get(i).getStage() == 0) {
                return false;
            }
        }
        return true;
    }

    public void clearAnswers() {
        for (Lesson.LessonItem item : getItems()) {
            item.setStage(0);
        }
    }
}
