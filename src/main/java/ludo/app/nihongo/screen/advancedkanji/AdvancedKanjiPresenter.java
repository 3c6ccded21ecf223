/*
 * Abstract presenter that holds its view through the base class and declares the checked query and
 * back handling that the activity calls.
 */
package ludo.app.nihongo.screen.advancedkanji;

import ludo.app.nihongo.base.BaseView;

public abstract class AdvancedKanjiPresenter extends BaseView<AdvancedKanjiView> {

    AdvancedKanjiPresenter(AdvancedKanjiView view) {
        super(view);
    }

    abstract boolean isChecked();

    abstract void handleBack();
}
