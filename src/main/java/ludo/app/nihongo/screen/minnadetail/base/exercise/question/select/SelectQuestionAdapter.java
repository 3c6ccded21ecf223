/*
 * Drives a multiple-choice question list whose first row is a header and whose last row is a
 * submit button, with answer rows between them. Each row's chosen answer is stored in its
 * LessonItem's level, where 0 means unanswered. setAnswer records a choice and redraws that row,
 * isAllAnswered checks only the middle rows, and clearAnswers sets every level back to 0.
 */
package ludo.app.nihongo.screen.minnadetail.base.exercise.question.select;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Lesson;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;
import ludo.app.nihongo.utils.BindingListAdapter;

public class SelectQuestionAdapter extends BindingListAdapter<Lesson.LessonItem, MondaiPresenterImpl> {

    /**
     * The row is found by equality in the adapter's list before its level changes, so that
     * notifyItemChanged rebinds just that row.
     */
    public void setAnswer(Lesson.LessonItem item, int answer) {
        int index = getItems().indexOf(item);
        item.setLevel(answer);
        notifyItemChanged(index);
    }

    @Override
    public int getLayoutRes(int position) {
        if (position == 0) {
            return R.layout.item_mondai2_header;
        }
        if (position == getItemCount() - 1) {
            return R.layout.item_mondai_submit;
        }
        return R.layout.item_mondai_select;
    }

    public boolean isAllAnswered() {
        List<Lesson.LessonItem> items = getItems();
        // first item is the header, last item is the submit row
        for (int i = 1; i < items.size() - 1; i++) {
            if (items.get(i).getLevel() == 0) {
                return false;
            }
        }
        return true;
    }

    public void clearAnswers() {
        for (Lesson.LessonItem item : getItems()) {
            item.setLevel(0);
        }
    }
}
