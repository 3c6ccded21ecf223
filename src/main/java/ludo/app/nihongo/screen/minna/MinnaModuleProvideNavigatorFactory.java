/*
 * Adapts MinnaModule.provideNavigator to a Dagger Factory. Each get calls the module again, and a
 * null result raises NullPointerException with the message shown.
 */
package ludo.app.nihongo.screen.minna;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class MinnaModuleProvideNavigatorFactory implements Factory<Navigator>{
  private final MinnaModule module;

  public MinnaModuleProvideNavigatorFactory(MinnaModule module) {
    this.module = module;
  }

  public static Factory<Navigator> create(MinnaModule module) {
    return new MinnaModuleProvideNavigatorFactory(module);
  }

  @Override
  public Navigator get() {
    return Preconditions.checkNotNull(module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
