/*
 * Builds the splash router through SplashModule.provideRouter, resolving its presenter and
 * navigator from the providers it was created with.
 */
package ludo.app.nihongo.screen.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;

public final class SplashRouterFactory implements Factory<SplashRouter> {
  private final SplashModule module;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  public SplashRouterFactory(
      SplashModule module,
      Provider<SplashPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SplashRouter get() {
    // Both providers are asked on every get, the presenter first. With the component's memoized
    // providers, the router receives the presenter and navigator instances the component already
    // holds. A null router from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRouter(presenterProvider.get(), navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashRouter> create(
      SplashModule module,
      Provider<SplashPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new SplashRouterFactory(module, presenterProvider, navigatorProvider);
  }

}
