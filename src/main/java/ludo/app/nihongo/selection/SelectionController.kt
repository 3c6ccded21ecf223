package ludo.app.nihongo.selection

import f.n.b_2

class SelectionController(val adapter: SelectionAdapter, private val actionSelection: b_2<String>) {

    /**
     * Passes the chosen string straight to the action given at construction.
     */
    fun select(selection: String) {
        actionSelection.a(selection)
    }

}
