/*
 * Abstract base presenter for the JLPT screen, typed on JlptPresenter; it can only be subclassed
 * within this package.
 */
package ludo.app.nihongo.screen.jlpt;

import ludo.app.nihongo.base.BasePresenter;

public abstract class BaseJlptPresenter extends BasePresenter<JlptPresenter> {
    BaseJlptPresenter() {
    }
}
