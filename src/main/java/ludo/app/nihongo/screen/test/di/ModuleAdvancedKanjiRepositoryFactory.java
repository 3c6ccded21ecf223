/*
 * Wraps TestResultModule.provideAdvancedKanjiRepository as a Factory. Each get asks the module for
 * a fresh AdvancedKanjiAdapter and throws NullPointerException with the shown message if the
 * module returns null.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiAdapter;

public final class ModuleAdvancedKanjiRepositoryFactory implements Factory<AdvancedKanjiAdapter> {
  private final TestResultModule module;

  public ModuleAdvancedKanjiRepositoryFactory(TestResultModule module) {
    this.module = module;
  }

  @Override
  public AdvancedKanjiAdapter get() {
    return Preconditions.checkNotNull(module.provideAdvancedKanjiRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvancedKanjiAdapter> create(TestResultModule module) {
    return new ModuleAdvancedKanjiRepositoryFactory(module);
  }
}
