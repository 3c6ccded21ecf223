/*
 * A MondaiFragment variant that reports question type 2 through getMondaiType.
 */
package ludo.app.nihongo.screen.minnadetail.base.exercise.question.select;

import ludo.app.nihongo.screen.minnadetail.question.MondaiFragment;

public class SelectQuestionFragment extends MondaiFragment {

    @Override
    protected int getMondaiType() {
        return 2;
    }
}
