/*
 * Lists Word2 entries bound to KanjiDetailViewImpl, using the header layout for view type 0 and
 * the footer layout for every other view type.
 */
package ludo.app.nihongo.screen.kanjidetail;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.utils.BindingListAdapter;

public class KanjiDetailAdapter extends BindingListAdapter<Word2, KanjiDetailViewImpl> {
    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == 0) {
            return R.layout.item_kanji_detail_header;
        }
        return R.layout.item_kanji_detail_footer;
    }
}
