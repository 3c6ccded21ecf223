/*
 * Abstract view type, which the module instantiates through an empty subclass.
 */
package ludo.app.nihongo.screen.advancedkanji;

import ludo.app.nihongo.base.BasePresenter;

public abstract class AdvancedKanjiView extends BasePresenter<AdvancedKanjiPresenter> {

    AdvancedKanjiView() {
    }
}
