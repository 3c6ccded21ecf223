/*
 * Backs the combine list. It holds the CombinationData, feeds its combinations to the adapter and
 * flips an item's selection on toggle. Each start action collects the selected items, and if there
 * are none it shows a toast and stops. Otherwise it replaces the data's combinations with the
 * selection and opens flash cards, a test or writing. setCombinationData must run first, because
 * every other path reads mCombinationData.
 */
package ludo.app.nihongo.screen.combine

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import ludo.app.nihongo.R
import ludo.app.nihongo.base.Navigator
import ludo.app.nihongo.data.model.CombinationData
import ludo.app.nihongo.data.model.CombineItem
import ludo.app.nihongo.screen.flashcard.FlashCardActivity
import ludo.app.nihongo.screen.test.TestActivity
import ludo.app.nihongo.screen.writing.WritingActivity

class CombineViewModel(presenter: CombinePresenter, private val mNavigator: Navigator<Any>, private val mContext: Context, val adapter: CombineAdapter) : CombineView(presenter) {

    /**
     * Reading this before setCombinationData throws UninitializedPropertyAccessException.
     */
    private lateinit var mCombinationData: CombinationData

    override fun setCombinationData(combinationData: CombinationData) {
        // The adapter gets this view model as its variable before it gets any items.
        adapter.setVariable(this)
        this.mCombinationData = combinationData
        adapter.items = mCombinationData.combinations
    }

    override fun goBack() {
        // The screen closes with the fade transition.
        mNavigator.setTransition(3)
        mNavigator.finish()
    }

    fun toggleSelection(combine: CombineItem) {
        // The flipped value goes both to the selected field and through updateState, so an
        // unselected item becomes selected.
        val isSelect = !combine.isSelectedState()
        combine.selected = isSelect
        combine.updateState(isSelect)
    }

    fun startFlashCard() {
        val selectedItems = getSelectedItems()
        if (rejectEmptySelection(selectedItems)) return
        // getSelectedItems reads adapter.items, not this field, so a later start still filters the
        // list the adapter holds.
        mCombinationData.combinations = selectedItems
        mNavigator.startActivityWithExtras(FlashCardActivity::class.java, FlashCardActivity.createArguments(mCombinationData))
    }

    fun startTest() {
        val selectedItems = getSelectedItems()
        if (rejectEmptySelection(selectedItems)) return
        val testTypes = mContext.resources.getStringArray(R.array.kanji_test_type_new).toList()
        // The data changes only when an option is picked. Which is that option's index, so picking
        // the second entry stores testType 1.
        mNavigator.showSelectionDialog(testTypes, DialogInterface.OnClickListener { _, which ->
            mCombinationData.combinations = selectedItems
            mCombinationData.testType = which
            mNavigator.startActivityWithExtras(TestActivity::class.java, TestActivity.createArguments(mCombinationData))
        })
    }

    fun startWriting() {
        val selectedItems = getSelectedItems()
        if (rejectEmptySelection(selectedItems)) return
        mCombinationData.combinations = selectedItems
        mNavigator.startActivityWithExtras(WritingActivity::class.java, WritingActivity.createCombinationArgs(mCombinationData))
    }

    /**
     * Keeps adapter order in a new list, so items A selected, B, C selected give [A, C].
     */
    private fun getSelectedItems(): List<CombineItem> {
        val result = mutableListOf<CombineItem>()
        (0 until adapter.items.size)
                .map { adapter.items[it] }
                .filter { it.isSelectedState() }
                .forEach { result.add(it) }
        return result
    }

    /**
     * Returns true when the caller must stop, after the toast has been shown.
     */
    private fun rejectEmptySelection(selectedItems: List<CombineItem>): Boolean {
        if (selectedItems.isEmpty()) {
            Toast.makeText(mContext, R.string.combine_error_message, Toast.LENGTH_SHORT).show()
            return true
        }
        return false
    }
}
