/*
 * Abstract presenter for a question page, bound to a MondaiModel. setQuestion is the one operation
 * it adds, and MondaiFragment calls it on attach.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Lesson;

public abstract class MondaiPresenter extends BaseView<MondaiModel> {

    MondaiPresenter(MondaiModel model) {
        super(model);
    }

    abstract void setQuestion(int index, int type, Lesson lesson);
}
