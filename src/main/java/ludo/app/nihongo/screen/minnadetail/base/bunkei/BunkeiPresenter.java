/*
 * Abstract presenter contract for the Bunkei tab; its package-private constructor limits
 * subclasses to this package.
 */
package ludo.app.nihongo.screen.minnadetail.base.bunkei;

import ludo.app.nihongo.base.BasePresenter;

public abstract class BunkeiPresenter extends BasePresenter<BunkeiView> {

    BunkeiPresenter() {
    }

    /**
     * BunkeiPresenterImpl.load reads the stored position, so this is expected to run first.
     */
    public abstract void setPosition(int position);

    public abstract void load();

    public abstract boolean isRomajiHidden();

    public abstract boolean isMeaningHidden();
}
