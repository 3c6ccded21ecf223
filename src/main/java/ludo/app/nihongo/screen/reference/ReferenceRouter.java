/*
 * Abstract router for the reference screen, built on BasePresenter with a ReferencePresenter.
 */
package ludo.app.nihongo.screen.reference;

import ludo.app.nihongo.base.BasePresenter;

public abstract class ReferenceRouter extends BasePresenter<ReferencePresenter> {
    /**
     * The package-private constructor limits subclasses to this package.
     */
    ReferenceRouter() {
    }
}
