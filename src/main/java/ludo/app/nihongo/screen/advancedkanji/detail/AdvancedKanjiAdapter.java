/*
 * List adapter that shows chapters in one row layout and changes a single row's mastery in place
 * when asked.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.utils.BindingListAdapter;

public class AdvancedKanjiAdapter extends BindingListAdapter<Chapter, AdvancedKanjiViewImpl> {
    public void updateProgress(Chapter kanjiItem, int i) {
        // The chapter must already be in items, because its position from indexOf is used both to
        // update and to redraw that row.
        int pos = items.indexOf(kanjiItem);
        items.get(pos).setMastery(i);
        notifyItemChanged(pos);
    }

    @Override
    public int getLayoutRes(int viewtype) {
        return R.layout.item_advanced_kanji;
    }
}
