/*
 * Fills the test activity's controller field and then its presenter field from two providers each
 * time injectMembers runs.
 */
package ludo.app.nihongo.screen.test;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestActivityMembersInjector implements MembersInjector<TestActivity> {
  private final Provider<TestController> mControllerProvider;

  private final Provider<TestPresenter> mPresenterProvider;

  public TestActivityMembersInjector(
      Provider<TestController> mControllerProvider,
      Provider<TestPresenter> mPresenterProvider) {
    this.mControllerProvider = mControllerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestActivity> create(
      Provider<TestController> mControllerProvider,
      Provider<TestPresenter> mPresenterProvider) {
    return new TestActivityMembersInjector(
        mControllerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    // A null activity fails before either provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = mControllerProvider.get();
    // With the component's memoized providers, this is the same presenter the controller was built
    // with, because building the controller already pulled it.
    instance.presenter = mPresenterProvider.get();
  }

}
