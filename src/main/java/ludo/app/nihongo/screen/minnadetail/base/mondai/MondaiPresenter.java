/*
 * Abstract presenter for the mondai view; its package-private constructor limits subclasses to
 * this package.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import ludo.app.nihongo.base.BasePresenter;

public abstract class MondaiPresenter extends BasePresenter<MondaiView> {
    MondaiPresenter() {}

    public abstract void setPositionInternal(int fragmentPosition);
    public abstract void loadMondaiList();
}
