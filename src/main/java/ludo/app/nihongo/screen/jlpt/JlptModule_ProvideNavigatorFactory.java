/*
 * Returns the Navigator made by JlptModule.provideNavigator, turning a null result into a
 * NullPointerException.
 */
package ludo.app.nihongo.screen.jlpt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class JlptModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final JlptModule module;

  public JlptModule_ProvideNavigatorFactory(JlptModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // Every call makes a new Navigator; DaggerJlptComponent caches it.
    return Preconditions.checkNotNull(
        module.provideNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(JlptModule module) {
    return new JlptModule_ProvideNavigatorFactory(module);
  }
}
