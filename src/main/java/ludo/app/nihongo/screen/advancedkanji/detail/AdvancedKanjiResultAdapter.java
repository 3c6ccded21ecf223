/*
 * Adapter for a result list with a correct header, a wrong header and kanji rows, picking each
 * layout by view type; it can also change one row's mastery in place.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.screen.test.di.TestPresenter;
import ludo.app.nihongo.utils.TripleBindingListAdapter;

public class AdvancedKanjiResultAdapter extends TripleBindingListAdapter<Chapter, AdvancedKanjiViewImpl, TestPresenter> {
    private int wrongIndex;

    public void updateProgress(Chapter kanjiItem, int i) {
        int pos = items.indexOf(kanjiItem);
        items.get(pos).setMastery(i);
        notifyItemChanged(pos);
    }

    public void setWrongIndex(int wrongIndex) {
        this.wrongIndex = wrongIndex;
    }

    @Override
    public int getLayoutRes(int viewtype) {
        // Type 0 is tested first; with wrongIndex 5, type 5 gets the wrong header and type 3 a
        // kanji row. If wrongIndex is never set it stays 0, so no row gets the wrong header.
        if (viewtype == 0) return R.layout.item_test_result_header_correct;

        if (viewtype == wrongIndex) return R.layout.item_test_result_header_wrong;

        return R.layout.item_advanced_kanji_result;
    }
}
