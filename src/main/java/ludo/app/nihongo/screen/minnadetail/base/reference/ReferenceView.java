/*
 * Declares the reference view contract on BaseView: show Tip items, select a position, and toggle
 * note and translation visibility.
 */
package ludo.app.nihongo.screen.minnadetail.base.reference;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Tip;

public abstract class ReferenceView extends BaseView<ReferencePresenter> {

    ReferenceView(ReferencePresenter presenter) {
        super(presenter);
    }

    public abstract void showItems(List<Tip> items);

    public abstract void selectItem(int position);

    public abstract void setNoteVisible(boolean visible);

    public abstract void setTranslationVisible(boolean visible);
}
