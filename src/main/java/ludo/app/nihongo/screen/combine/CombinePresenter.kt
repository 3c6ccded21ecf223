/*
 * Presenter type tied to CombineView; it adds no members of its own.
 */
package ludo.app.nihongo.screen.combine

import ludo.app.nihongo.base.BasePresenter

abstract class CombinePresenter : BasePresenter<CombineView>()
