/*
 * Wraps TestModule.provideNavigator as a Factory, so the component can memoize the navigator.
 */
package ludo.app.nihongo.screen.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class TestNavigatorFactory implements Factory<Navigator> {
  private final TestModule module;

  public TestNavigatorFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // A null navigator from the module throws NullPointerException here instead of at its first
    // use.
    return Preconditions.checkNotNull(module.provideNavigator(),
                          "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(TestModule module) {
    return new TestNavigatorFactory(module);
  }
}
