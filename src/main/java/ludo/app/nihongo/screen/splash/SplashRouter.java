/*
 * Abstract splash view that holds its presenter and adds one action, opening the main screen.
 */
package ludo.app.nihongo.screen.splash;

import ludo.app.nihongo.base.BaseView;

public abstract class SplashRouter extends BaseView<SplashPresenter> {

    SplashRouter(SplashPresenter basePresenter) {
        super(basePresenter);
    }

    abstract void navigateToMain();
}
