/*
 * Supplies a ReferencePresenter by passing the repository from its provider to the module's
 * provideReferenceRepository.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferencePresenter;

public final class MinnaDetailModule_ProvideQuizPresenterFactory
    implements Factory<ReferencePresenter> {
  private final MinnaDetailModule module;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public MinnaDetailModule_ProvideQuizPresenterFactory(
      MinnaDetailModule module, Provider<ContentRepository> contentRepositoryProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  /**
   * Fetches the repository on every call; within the component that provider is uncached and asks
   * the AppComponent each time. A null from either the provider or the module throws
   * NullPointerException.
   */
  @Override
  public ReferencePresenter get() {
    return Preconditions.checkNotNull(
        module.provideReferenceRepository(contentRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferencePresenter> create(
      MinnaDetailModule module, Provider<ContentRepository> contentRepositoryProvider) {
    return new MinnaDetailModule_ProvideQuizPresenterFactory(module, contentRepositoryProvider);
  }
}
