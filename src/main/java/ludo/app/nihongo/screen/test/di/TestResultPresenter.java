/*
 * Abstract presenter type for the screen. It passes its view model up to BaseView, and subclasses
 * must implement showResult to display a Course.
 */
package ludo.app.nihongo.screen.test.di;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Course;

public abstract class TestResultPresenter extends BaseView<TestResultViewModel> {
  TestResultPresenter(TestResultViewModel viewModel) {
    super(viewModel);
  }

  public abstract void showResult(Course course);
}
