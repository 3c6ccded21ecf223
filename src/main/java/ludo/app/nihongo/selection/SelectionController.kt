/*
 * Passes a chosen string to the Action1 supplied at construction and keeps the adapter for
 * callers.
 */
package ludo.app.nihongo.selection

import rx.functions.Action1

class SelectionController(val adapter: SelectionAdapter, private val actionSelection: Action1<String>) {

    fun select(selection: String) {
        actionSelection.call(selection)
    }

}
