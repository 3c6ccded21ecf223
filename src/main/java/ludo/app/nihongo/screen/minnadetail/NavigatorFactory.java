/*
 * Supplies a Navigator on every get() by calling MinnaDetailModule.provideNavigator. It throws
 * NullPointerException if the module returns null.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class NavigatorFactory implements Factory<Navigator> {
  private final MinnaDetailModule module;

  public NavigatorFactory(MinnaDetailModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // No instance is kept here, so each injection gets a separate Navigator.
    return Preconditions.checkNotNull(module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(MinnaDetailModule module) {
    return new NavigatorFactory(module);
  }
}
