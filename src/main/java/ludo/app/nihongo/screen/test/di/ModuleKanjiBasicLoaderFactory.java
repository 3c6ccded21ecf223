/*
 * Builds a BasicKanjiInteractor by reading a ContentRepository from its provider and passing it to
 * TestResultModule.provideKanjiBasicLoader. Each get repeats both steps without caching.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiInteractor;

public final class ModuleKanjiBasicLoaderFactory implements Factory<BasicKanjiInteractor> {
  private final TestResultModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public ModuleKanjiBasicLoaderFactory(
      TestResultModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasicKanjiInteractor get() {
    // If the module returns null this throws NullPointerException; with the component's
    // DoubleCheck wrapper, this runs only once per component.
    return Preconditions.checkNotNull(module.provideKanjiBasicLoader(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BasicKanjiInteractor> create(
      TestResultModule module, Provider<ContentRepository> repositoryProvider) {
    return new ModuleKanjiBasicLoaderFactory(module, repositoryProvider);
  }
}
