/*
 * Dagger factory that fetches a ContentRepository from its provider and passes it to
 * ReferenceModule.provideTuThaModel to get the tu/tha model. A null model is rejected with a
 * NullPointerException.
 */
package ludo.app.nihongo.screen.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbBasePresenter;

public final class ReferenceModule_ProvideTuThaModelFactory implements Factory<TuThaVerbBasePresenter> {

  private final ReferenceModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public ReferenceModule_ProvideTuThaModelFactory(ReferenceModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<TuThaVerbBasePresenter> create(ReferenceModule module, Provider<ContentRepository> repositoryProvider) {
    return new ReferenceModule_ProvideTuThaModelFactory(module, repositoryProvider);
  }

  @Override
  public TuThaVerbBasePresenter get() {
    // The repository provider is read at every get(); in the component it is the uncached
    // AppComponent delegate, so each call here asks AppComponent again.
    return Preconditions.checkNotNull(module.provideTuThaModel(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
