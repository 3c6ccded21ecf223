/*
 * Declares the reference screen's presenter contract: set a position, load data, and report two
 * boolean flags.
 */
package ludo.app.nihongo.screen.minnadetail.base.reference;

import ludo.app.nihongo.base.BasePresenter;

public abstract class ReferencePresenter extends BasePresenter<ReferenceView> {
    ReferencePresenter() {}

    abstract public void setPosition(int position);

    abstract public void loadData();

    abstract public boolean isPrevEnabled();

    abstract public boolean isNextEnabled();
}
