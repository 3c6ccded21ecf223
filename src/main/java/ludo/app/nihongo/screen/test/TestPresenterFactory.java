/*
 * Builds the test presenter by pulling a ContentRepository from its provider and passing it to
 * TestModule.providePresenter.
 */
package ludo.app.nihongo.screen.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class TestPresenterFactory implements Factory<TestPresenter> {
  private final TestModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public TestPresenterFactory(TestModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TestPresenter get() {
    // Each get fetches the repository again, but the component memoizes this factory, so that
    // happens once per component. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()),
                          "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestPresenter> create(
      TestModule module, Provider<ContentRepository> repositoryProvider) {
    return new TestPresenterFactory(module, repositoryProvider);
  }
}
