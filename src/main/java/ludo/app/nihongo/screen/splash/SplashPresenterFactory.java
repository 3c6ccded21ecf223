/*
 * Builds a splash presenter by pulling a ContentRepository from its provider and passing it to
 * SplashModule.providePresenter.
 */
package ludo.app.nihongo.screen.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public SplashPresenterFactory(SplashModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    // The repository is fetched again on every get, but the component's DoubleCheck wrapper limits
    // that to the first call. A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()),
                          "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(
      SplashModule module, Provider<ContentRepository> repositoryProvider) {
    return new SplashPresenterFactory(module, repositoryProvider);
  }
}
