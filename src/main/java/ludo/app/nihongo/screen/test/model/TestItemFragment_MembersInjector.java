/*
 * Fills a fragment's presenter field from the provider; because the component passes a cached
 * provider, repeated injections through one component give the same presenter.
 */
package ludo.app.nihongo.screen.test.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestItemFragment_MembersInjector implements MembersInjector<TestItemFragment> {
  private final Provider<TestItemPresenter> presenterProvider;

  public TestItemFragment_MembersInjector(Provider<TestItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestItemFragment> create(
      Provider<TestItemPresenter> presenterProvider) {
    return new TestItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestItemFragment instance) {
    // A null fragment fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
