/*
 * Abstract test view that holds a TestPresenter and implements TestView. It adds starting a test
 * by type and lesson, showing quiz data and handling the back action.
 */
package ludo.app.nihongo.screen.test;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.QuizBuilder;

public abstract class TestController extends BaseView<TestPresenter> implements TestView {

    TestController(TestPresenter basePresenter) {
        super(basePresenter);
    }

    public abstract void startTest(int testType, int lessonId);

    public abstract void showData(QuizBuilder data);

    public abstract void handleBack();

}
