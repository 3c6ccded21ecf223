/*
 * Base splash presenter whose view is a SplashRouter; only classes in this package can subclass
 * it.
 */
package ludo.app.nihongo.screen.splash;

import ludo.app.nihongo.base.BasePresenter;

public abstract class SplashPresenter extends BasePresenter<SplashRouter> {
    SplashPresenter() {
        super();
    }
}
