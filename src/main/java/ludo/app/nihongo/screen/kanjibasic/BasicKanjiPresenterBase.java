/*
 * The presenter contract the activity relies on: a selection flag it reads, and the back handling
 * that onBackPressed delegates to.
 */
package ludo.app.nihongo.screen.kanjibasic;

import ludo.app.nihongo.base.BaseView;

public abstract class BasicKanjiPresenterBase extends BaseView<BasicKanjiViewBase> {

    BasicKanjiPresenterBase(BasicKanjiViewBase view) {
        super(view);
    }

    public abstract boolean isSelected();

    abstract void handleBack();

}
