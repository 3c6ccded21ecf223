/*
 * Lists combine items with item_combine as the row layout for every view type, and uses
 * CombineViewModel as the binding variable.
 */
package ludo.app.nihongo.screen.combine

import ludo.app.nihongo.R
import ludo.app.nihongo.data.model.CombineItem
import ludo.app.nihongo.utils.BindingListAdapter

class CombineAdapter : BindingListAdapter<CombineItem, CombineViewModel>() {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_combine
    }
}
