/*
 * Exposes TestResultModule.provideMinnaDetailRepository as a Factory. Each get returns a new
 * KotobaAdapter from the module and rejects null with a NullPointerException.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;

public final class ModuleMinnaDetailRepositoryFactory implements Factory<KotobaAdapter> {
  private final TestResultModule module;

  public ModuleMinnaDetailRepositoryFactory(TestResultModule module) {
    this.module = module;
  }

  @Override
  public KotobaAdapter get() {
    return Preconditions.checkNotNull(module.provideMinnaDetailRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KotobaAdapter> create(TestResultModule module) {
    return new ModuleMinnaDetailRepositoryFactory(module);
  }
}
