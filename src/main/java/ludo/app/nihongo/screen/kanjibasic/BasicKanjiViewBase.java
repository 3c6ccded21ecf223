/*
 * Abstract base for the screen's view, typed on BasicKanjiPresenterBase through BasePresenter.
 */
package ludo.app.nihongo.screen.kanjibasic;

import ludo.app.nihongo.base.BasePresenter;

public abstract class BasicKanjiViewBase extends BasePresenter<BasicKanjiPresenterBase> {

    BasicKanjiViewBase() {
        super();
    }
}
