/*
 * Exposes TestResultModule.provideJlptHelper as a Factory. Each get returns a fresh
 * JlptResultAdapter from the module and rejects null with a NullPointerException.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.jlpt.JlptResultAdapter;

public final class ModuleJlptHelperFactory implements Factory<JlptResultAdapter> {
  private final TestResultModule module;

  public ModuleJlptHelperFactory(TestResultModule module) {
    this.module = module;
  }

  @Override
  public JlptResultAdapter get() {
    return Preconditions.checkNotNull(module.provideJlptHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JlptResultAdapter> create(TestResultModule module) {
    return new ModuleJlptHelperFactory(module);
  }
}
