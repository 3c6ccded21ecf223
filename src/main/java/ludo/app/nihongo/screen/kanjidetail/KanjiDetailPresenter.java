/*
 * Sets the calls the view makes on its presenter: setKanji stores the word to show, and
 * loadRelated and loadSimilar each pass on a score and mastery value. Only classes in this package
 * can subclass it.
 */
package ludo.app.nihongo.screen.kanjidetail;

import ludo.app.nihongo.base.BasePresenter;
import ludo.app.nihongo.data.model.Word2;

public abstract class KanjiDetailPresenter extends BasePresenter<KanjiDetailView> {

    KanjiDetailPresenter() {}

    public abstract void setKanji(Word2 kanji);

    public abstract void loadRelated(int score, int mastery);

    public abstract void loadSimilar(int score, int mastery);
}
