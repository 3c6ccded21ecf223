/*
 * Declares the example-sentence view contract on BaseView: show QuestionSet rows, select a
 * position, and toggle note and translation visibility.
 */
package ludo.app.nihongo.screen.minnadetail.base.reibun;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.QuestionSet;

public abstract class ReibunView extends BaseView<ReibunPresenter> {

    ReibunView(ReibunPresenter presenter) {
        super(presenter);
    }

    public abstract void showItems(List<QuestionSet> items);

    public abstract void selectItem(int position);

    public abstract void setNoteVisible(boolean visible);

    public abstract void setTranslationVisible(boolean visible);
}
