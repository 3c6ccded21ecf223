/*
 * Builds the AppPreferences helper by taking a ContentRepository from its provider and handing it
 * to TestModule.provideHelper.
 */
package ludo.app.nihongo.screen.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class TestHelperFactory implements Factory<AppPreferences> {
  private final TestModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public TestHelperFactory(TestModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppPreferences get() {
    // The repository provider is the component's unmemoized one, so each get asks the app
    // component again; the DoubleCheck around this factory limits that to the first call. A null
    // helper throws NullPointerException.
    return Preconditions.checkNotNull(module.provideHelper(repositoryProvider.get()),
                          "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPreferences> create(
      TestModule module, Provider<ContentRepository> repositoryProvider) {
    return new TestHelperFactory(module, repositoryProvider);
  }
}
