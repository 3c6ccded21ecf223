/*
 * Adapts SplashModule.provideNavigator to the Factory interface, so the component can wrap it in a
 * memoizing provider.
 */
package ludo.app.nihongo.screen.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class SplashNavigatorFactory implements Factory<Navigator> {
  private final SplashModule module;

  public SplashNavigatorFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // A null from the module becomes a NullPointerException here instead of failing later where
    // the navigator is used.
    return Preconditions.checkNotNull(module.provideNavigator(),
                          "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(SplashModule module) {
    return new SplashNavigatorFactory(module);
  }
}
