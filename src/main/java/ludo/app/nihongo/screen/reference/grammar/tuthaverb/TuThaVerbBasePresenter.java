/*
 * Presenter contract for the verb list: subclasses in this package implement loadData to fill the
 * attached view.
 */
package ludo.app.nihongo.screen.reference.grammar.tuthaverb;

import ludo.app.nihongo.base.BasePresenter;

public abstract class TuThaVerbBasePresenter extends BasePresenter<TuThaVerbView> {

    TuThaVerbBasePresenter() {}

    abstract void loadData();
}
