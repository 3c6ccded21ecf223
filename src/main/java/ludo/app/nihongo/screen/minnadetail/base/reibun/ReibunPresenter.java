/*
 * Declares the example-sentence presenter contract: set a position, load data, and report two
 * boolean flags.
 */
package ludo.app.nihongo.screen.minnadetail.base.reibun;

import ludo.app.nihongo.base.BasePresenter;

public abstract class ReibunPresenter extends BasePresenter<ReibunView> {
    ReibunPresenter() {}

    abstract public void setPosition(int position);

    abstract public void loadData();

    abstract public boolean isPrevEnabled();

    abstract public boolean isNextEnabled();
}
