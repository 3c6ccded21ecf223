/*
 * Abstract view contract for the mondai screen: it covers how lessons are shown, how a fragment
 * position reaches the presenter, and how the view refreshes.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Lesson;

public abstract class MondaiView extends BaseView<MondaiPresenter> {
    MondaiView(MondaiPresenter presenter) {
        super(presenter);
    }
    public abstract void showMondai(List<Lesson> list);
    public abstract void showPosition(int fragmentPosition);
    public abstract void refreshView();
}
