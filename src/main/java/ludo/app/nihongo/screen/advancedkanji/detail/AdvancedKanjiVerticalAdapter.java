/*
 * Same row handling as the main adapter but with the vertical item layout; updateProgress sets one
 * chapter's mastery and redraws only that row.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.utils.BindingListAdapter;

public class AdvancedKanjiVerticalAdapter extends BindingListAdapter<Chapter, AdvancedKanjiViewImpl> {
    public void updateProgress(Chapter kanjiItem, int i) {
        int pos = items.indexOf(kanjiItem);
        items.get(pos).setMastery(i);
        notifyItemChanged(pos);
    }

    @Override
    public int getLayoutRes(int viewtype) {
        return R.layout.item_advanced_kanji_vertical;
    }
}
