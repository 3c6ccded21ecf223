/*
 * Picks the layout for each view type in a list of Summary items. Type 0 gets the correct-answers
 * header, the type equal to wrongHeaderPosition gets the wrong-answers header, and every other
 * type gets a result row.
 */
package ludo.app.nihongo.screen.jlpt;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Summary;
import ludo.app.nihongo.screen.test.di.TestPresenter;
import ludo.app.nihongo.utils.TripleBindingListAdapter;

public class JlptResultAdapter extends TripleBindingListAdapter<Summary, JlptResultPresenter, TestPresenter> {
    private int wrongHeaderPosition;
    @Override
    public int getLayoutRes(int viewType) {
        // Checked first, so while wrongHeaderPosition is 0 (its value until set), type 0 still
        // gets the correct header.
        if (viewType == 0) {
            return R.layout.item_test_result_header_correct;
        }
        if (viewType == wrongHeaderPosition) {
            return R.layout.item_test_result_header_wrong;
        }
        return R.layout.item_jlpt_result;
    }

    public void setWrongHeaderPosition(int wrongHeaderPosition) {
        this.wrongHeaderPosition = wrongHeaderPosition;
    }
}
