/*
 * Drives a written-answer question list whose last row is the submit button, using each
 * LessonItem's reading text as the answer. isAllAnswered treats null or empty text as unanswered
 * for every row except the last. clearAnswers sets every item's reading to an empty string.
 */
package ludo.app.nihongo.screen.minnadetail.base.exercise.question.write;

import android.text.TextUtils;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Lesson;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;
import ludo.app.nihongo.utils.BindingListAdapter;

public class WriteQuestionAdapter extends BindingListAdapter<Lesson.LessonItem, MondaiPresenterImpl> {

    @Override
    public int getLayoutRes(int position) {
        if (position == getItemCount() - 1) {
            return R.layout.item_mondai_submit;
        }
        return R.layout.item_mondai_write;
    }

    public boolean isAllAnswered() {
        List<Lesson.LessonItem> items = getItems();
        for (int i = 0; i < items.size() - 1; i++) {
            if (TextUtils.isEmpty(items.get(i).getReading())) {
                return false;
            }
        }
        return true;
    }

    public void clearAnswers() {
        for (Lesson.LessonItem item : getItems()) {
            item.setReading("");
        }
    }
}
