/*
 * Abstract presenter for the reference screen, built on BaseView with a ReferenceRouter.
 * Subclasses must load the tabs and handle back presses.
 */
package ludo.app.nihongo.screen.reference;

import ludo.app.nihongo.base.BaseView;

public abstract class ReferencePresenter extends BaseView<ReferenceRouter> {
    ReferencePresenter(ReferenceRouter router) {
        super(router);
    }

    /**
     * Package-private abstract methods can be implemented only by subclasses in this package.
     */
    abstract void loadContent();
    abstract void handleBack();
}
