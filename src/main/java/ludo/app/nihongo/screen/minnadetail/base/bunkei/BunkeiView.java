/*
 * View contract for the Bunkei tab that receives its presenter through the BaseView constructor;
 * the package-private constructor keeps implementations within this package.
 */
package ludo.app.nihongo.screen.minnadetail.base.bunkei;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Bunkei;

public abstract class BunkeiView extends BaseView<BunkeiPresenter> {

    BunkeiView(BunkeiPresenter presenter) {
        super(presenter);
    }

    public abstract void showItems(List<Bunkei> items);

    public abstract void selectItem(int position);

    public abstract void setMeaningHidden(boolean meaningHidden);

    public abstract void setRomajiHidden(boolean romajiHidden);
}
