/*
 * Wraps TestResultModule.provideAlphabetHelper as a Factory. Every get calls the module again for
 * a new AlphabetResultAdapter, and a null result becomes a NullPointerException.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.alphabet.AlphabetResultAdapter;

public final class ModuleAlphabetHelperFactory implements Factory<AlphabetResultAdapter> {
  private final TestResultModule module;

  public ModuleAlphabetHelperFactory(TestResultModule module) {
    this.module = module;
  }

  @Override
  public AlphabetResultAdapter get() {
    return Preconditions.checkNotNull(module.provideAlphabetHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlphabetResultAdapter> create(TestResultModule module) {
    return new ModuleAlphabetHelperFactory(module);
  }
}
