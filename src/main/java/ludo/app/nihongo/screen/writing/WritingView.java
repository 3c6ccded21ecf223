/*
 * Abstract view side of the writing screen, tied to a WritingPresenter through BasePresenter. It
 * offers one load path each for lessons, combinations, alphabet phrases and kanji.
 */
package ludo.app.nihongo.screen.writing;

import ludo.app.nihongo.base.BasePresenter;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.Word2;

public abstract class WritingView extends BasePresenter<WritingPresenter> {

    WritingView() {}

    abstract void loadLesson(int type, int id);

    public abstract void loadCombination(CombinationData data);

    public abstract void loadAlphabet(Phrase data);

    abstract void loadKanji(Word2 data);
}
