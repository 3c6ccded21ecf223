/*
 * Builds a BasicKanjiInteractor for the component by fetching a ContentRepository from its
 * provider and handing it to BasicKanjiModule.provideInteractor.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class BasicKanjiInteractorFactory implements Factory<BasicKanjiInteractor> {
  private final BasicKanjiModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public BasicKanjiInteractorFactory(
      BasicKanjiModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasicKanjiInteractor get() {
    // The repository is fetched on every get. The component wraps this factory in DoubleCheck, so
    // this runs once per component.
    BasicKanjiInteractor interactor = module.provideInteractor(repositoryProvider.get());
    // A null result from the module raises NullPointerException.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static Factory<BasicKanjiInteractor> create(
      BasicKanjiModule module, Provider<ContentRepository> repositoryProvider) {
    return new BasicKanjiInteractorFactory(module, repositoryProvider);
  }
}
