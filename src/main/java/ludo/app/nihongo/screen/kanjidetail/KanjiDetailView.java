/*
 * Declares what the presenter and activity call on the screen: show the entry list, take the word
 * with its notification flag, and handle back.
 */
package ludo.app.nihongo.screen.kanjidetail;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Word2;

public abstract class KanjiDetailView extends BaseView<KanjiDetailPresenter> {

    KanjiDetailView(KanjiDetailPresenter presenter) {
        super(presenter);
    }

    public abstract void showKanjis(List<Word2> kanji);

    public abstract void showKanji(Word2 word, boolean isFromNotification);

    public abstract void onBackPressed();
}
