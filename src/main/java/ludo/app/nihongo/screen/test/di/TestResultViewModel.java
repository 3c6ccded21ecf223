/*
 * Abstract view model for the screen, typed against TestResultPresenter; its constructor is
 * package-private.
 */
package ludo.app.nihongo.screen.test.di;

import ludo.app.nihongo.base.BasePresenter;

public abstract class TestResultViewModel extends BasePresenter<TestResultPresenter> {
  TestResultViewModel() {}
}
