/*
 * Base for the kanji list presenter. It wraps an interactor and receives the loaded word list
 * through showKanjiList.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Word2;

public abstract class BasicKanjiPresenter extends BaseView<BasicKanjiInteractor> {
    BasicKanjiPresenter(BasicKanjiInteractor interactor) {
        super(interactor);
    }

    abstract void showKanjiList(List<Word2> words);
}
