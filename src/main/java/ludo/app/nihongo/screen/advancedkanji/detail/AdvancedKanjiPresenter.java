/*
 * Declares what the view asks of its presenter: holding a lesson id, loading that lesson's kanji,
 * and flipping one kanji's mark with a completion callback.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import ludo.app.nihongo.base.BasePresenter;
import rx.functions.Action0;

public abstract class AdvancedKanjiPresenter extends BasePresenter<AdvancedKanjiView> {
    AdvancedKanjiPresenter() {}

    abstract void setLessonId(int lessonId);
    abstract int getLessonId();
    abstract void loadKanji(boolean reviewmode);
    abstract void toggleCorrect(int kanji_id, int value, Action0 callback);
}
