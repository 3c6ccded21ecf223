/*
 * List adapter that binds String items with a SelectionController and uses item_selection for
 * every position.
 */
package ludo.app.nihongo.selection

import ludo.app.nihongo.R
import ludo.app.nihongo.utils.BindingListAdapter

class SelectionAdapter : BindingListAdapter<String, SelectionController>() {
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_selection
    }
}
