/*
 * Wraps TestResultModule.provideKanjiBasicRepository as a Factory. Each get calls the module for a
 * new KanjiResultAdapter and throws NullPointerException if the module returns null.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;

public final class ModuleKanjiBasicRepositoryFactory implements Factory<KanjiResultAdapter> {
  private final TestResultModule module;

  public ModuleKanjiBasicRepositoryFactory(TestResultModule module) {
    this.module = module;
  }

  @Override
  public KanjiResultAdapter get() {
    return Preconditions.checkNotNull(module.provideKanjiBasicRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KanjiResultAdapter> create(TestResultModule module) {
    return new ModuleKanjiBasicRepositoryFactory(module);
  }
}
