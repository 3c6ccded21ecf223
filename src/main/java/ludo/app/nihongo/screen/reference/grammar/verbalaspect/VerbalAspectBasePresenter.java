/*
 * Presenter contract for the aspect list: subclasses in this package implement loadData to fill
 * the attached view.
 */
package ludo.app.nihongo.screen.reference.grammar.verbalaspect;

import ludo.app.nihongo.base.BasePresenter;

public abstract class VerbalAspectBasePresenter extends BasePresenter<VerbalAspectView> {
    VerbalAspectBasePresenter() {}

    abstract void loadData();
}
