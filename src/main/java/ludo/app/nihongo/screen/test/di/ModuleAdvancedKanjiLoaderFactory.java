/*
 * Builds an AdvancedKanjiPresenter by taking a ContentRepository from its provider and passing it
 * to TestResultModule.provideAdvancedKanjiLoader. Nothing is cached here: each get reads the
 * repository provider and calls the module again.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiPresenter;

public final class ModuleAdvancedKanjiLoaderFactory implements Factory<AdvancedKanjiPresenter> {
  private final TestResultModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public ModuleAdvancedKanjiLoaderFactory(
      TestResultModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvancedKanjiPresenter get() {
    // A null from the module becomes a NullPointerException; an exception thrown by the repository
    // provider propagates before the module is called.
    return Preconditions.checkNotNull(module.provideAdvancedKanjiLoader(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvancedKanjiPresenter> create(
      TestResultModule module, Provider<ContentRepository> repositoryProvider) {
    return new ModuleAdvancedKanjiLoaderFactory(module, repositoryProvider);
  }
}
