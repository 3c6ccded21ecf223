/*
 * Contract the activity relies on: it receives the data after injection and closes the screen on
 * back press.
 */
package ludo.app.nihongo.screen.combine

import ludo.app.nihongo.base.BaseView
import ludo.app.nihongo.data.model.CombinationData

abstract class CombineView(presenter: CombinePresenter) : BaseView<CombinePresenter>(presenter) {

    abstract fun setCombinationData(combinationData: CombinationData)

    abstract fun goBack()
}
