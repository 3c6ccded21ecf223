/*
 * Empty base for the question model. It only fixes the BasePresenter type parameter to
 * MondaiPresenter.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import ludo.app.nihongo.base.BasePresenter;

public abstract class MondaiModel extends BasePresenter<MondaiPresenter> {

    MondaiModel() {

    }
}
