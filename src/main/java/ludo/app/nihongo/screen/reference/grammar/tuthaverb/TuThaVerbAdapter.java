/*
 * Adapter of Word rows that returns one row layout for every position; TuThaVerbViewImpl registers
 * itself with it as the binding variable.
 */
package ludo.app.nihongo.screen.reference.grammar.tuthaverb;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Word;
import ludo.app.nihongo.utils.BindingListAdapter;

public class TuThaVerbAdapter extends BindingListAdapter<Word, TuThaVerbViewImpl> {
    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_tu_tha_verb;
    }
}
