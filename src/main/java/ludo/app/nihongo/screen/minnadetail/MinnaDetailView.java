/*
 * Abstract type whose package-private constructor limits subclasses to this package.
 */
package ludo.app.nihongo.screen.minnadetail;

import ludo.app.nihongo.base.BasePresenter;

public abstract class MinnaDetailView extends BasePresenter<MinnaDetailPresenter> {
    MinnaDetailView() {}
}
