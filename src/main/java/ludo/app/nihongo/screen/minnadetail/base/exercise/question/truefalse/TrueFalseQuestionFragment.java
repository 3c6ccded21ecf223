/*
 * A MondaiFragment variant that reports question type 3 through getMondaiType.
 */
package ludo.app.nihongo.screen.minnadetail.base.exercise.question.truefalse;

import ludo.app.nihongo.screen.minnadetail.question.MondaiFragment;

public class TrueFalseQuestionFragment extends MondaiFragment {

    @Override
    protected int getMondaiType() {
        return 3;
    }
}
