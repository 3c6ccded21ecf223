/*
 * A MondaiFragment variant that reports question type 1 through getMondaiType.
 */
package ludo.app.nihongo.screen.minnadetail.base.exercise.question.write;

import ludo.app.nihongo.screen.minnadetail.question.MondaiFragment;

public class WriteQuestionFragment extends MondaiFragment {

    @Override
    protected int getMondaiType() {
        return 1;
    }
}
