/*
 * Declares the data operations the presenter calls: access to the lesson ID, loading the word
 * list, and recording an answer with a completion callback.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import rx.functions.Action0;
import ludo.app.nihongo.base.BasePresenter;

public abstract class BasicKanjiInteractor extends BasePresenter<BasicKanjiPresenter> {

    BasicKanjiInteractor() {}

    abstract void setLessonId(int id);

    abstract void markCorrect(int progress, int value, Action0 callback);

    public abstract int getLessonId();

    abstract void loadKanji(boolean reviewMode);
}
