/*
 * Dagger factory that fetches a ContentRepository from its provider and passes it to
 * ReferenceModule.provideVerbPresenterModel to get the verbal aspect model. A null model is
 * rejected with a NullPointerException.
 */
package ludo.app.nihongo.screen.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectBasePresenter;

public final class ReferenceModule_ProvideVerbPresenterFactory implements Factory<VerbalAspectBasePresenter> {

  private final ReferenceModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public ReferenceModule_ProvideVerbPresenterFactory(ReferenceModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<VerbalAspectBasePresenter> create(ReferenceModule module, Provider<ContentRepository> repositoryProvider) {
    return new ReferenceModule_ProvideVerbPresenterFactory(module, repositoryProvider);
  }

  @Override
  public VerbalAspectBasePresenter get() {
    // Calls provideVerbPresenterModel, which returns a new VerbalAspectLoadPresenter over the
    // repository on each get().
    return Preconditions.checkNotNull(module.provideVerbPresenterModel(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
