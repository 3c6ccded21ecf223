/*
 * Abstract screen presenter that wraps a BaseJlptPresenter through BaseView; subclasses decide
 * what back does.
 */
package ludo.app.nihongo.screen.jlpt;

import ludo.app.nihongo.base.BaseView;

public abstract class JlptPresenter extends BaseView<BaseJlptPresenter> {

    JlptPresenter(BaseJlptPresenter basePresenter) {
        super(basePresenter);
    }

    /**
     * JlptActivity calls this in place of its own back handling.
     */
    public abstract void onBack();
}
