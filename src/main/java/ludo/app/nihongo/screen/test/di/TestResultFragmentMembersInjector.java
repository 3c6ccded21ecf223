/*
 * Fills TestResultFragment's presenter field from a Provider, the step the component's inject
 * delegates to.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestResultFragmentMembersInjector
    implements MembersInjector<TestResultFragment> {
  private final Provider<TestResultPresenter> presenterProvider;

  public TestResultFragmentMembersInjector(Provider<TestResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestResultFragment> create(Provider<TestResultPresenter> presenterProvider) {
    return new TestResultFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider; because the component passes a memoized provider,
    // repeated injections through one component get the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
