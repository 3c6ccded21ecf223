/*
 * Abstract test presenter bound to a TestController view. Subclasses in this package start a test
 * or load a combination, and answer state queries about any object: selected, checked, pending,
 * finished and answered.
 */
package ludo.app.nihongo.screen.test;

import ludo.app.nihongo.base.BasePresenter;
import ludo.app.nihongo.data.model.CombinationData;

public abstract class TestPresenter extends BasePresenter<TestController> {

    TestPresenter() {
        super();
    }

    public abstract void startTest(int testType, int lessonId);

    public abstract void loadCombination(CombinationData data);

    public abstract boolean isSelected(Object obj);

    public abstract boolean isChecked(Object obj);

    public abstract boolean isPending(Object index);

    public abstract boolean isFinished(Object obj);

    public abstract boolean isAnswered(Object obj);
}
