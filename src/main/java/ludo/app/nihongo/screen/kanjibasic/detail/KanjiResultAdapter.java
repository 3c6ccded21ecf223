/*
 * Lists Word2 rows, updating a row's mastery in place or removing a row, and can show result
 * headers at two positions.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.test.di.TestPresenter;
import ludo.app.nihongo.utils.TripleBindingListAdapter;
import ludo.app.nihongo.utils.VoidCallback;

public class KanjiResultAdapter extends TripleBindingListAdapter<Word2, BasicKanjiPresenterImpl, TestPresenter> {

    private VoidCallback changeListener; //Notified after an item got removed
    /**
     * -1 turns headers off. Any other value marks the position that uses the wrong-answer header.
     */
    private int wrongIndex = -1;

    public void setResult(Word2 el, int result) {
        // Requires the word to be present in items.
        int index = items.indexOf(el);
        items.get(index).setMastery(result);
        this.notifyItemChanged(index);
    }

    @Override
    public int getLayoutRes(int i) {
        // With wrongIndex 4, position 0 gets the correct-answer header, position 4 gets the
        // wrong-answer header, and the rest get the kanji row.
        if (wrongIndex != -1){
            if (i == 0 )
                return R.layout.item_test_result_header_correct;
            else if (i == wrongIndex)
                return R.layout.item_test_result_header_wrong;
        }
        return R.layout.item_basic_kanji;
    }

    public void setWrongIndex(int wrongIndex) {
        this.wrongIndex = wrongIndex;
    }

    public void removeItem(Word2 word2) {
        int index = items.indexOf(word2);
        items.remove(index);
        notifyItemRemoved(index);
        if (changeListener != null)
            changeListener.onInvoke();
    }
}
