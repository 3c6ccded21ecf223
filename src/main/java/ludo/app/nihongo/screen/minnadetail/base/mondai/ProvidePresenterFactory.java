/*
 * Factory for the presenter: each get pulls a repository from its provider and passes it to
 * MondaiModule, rejecting a null presenter with a NullPointerException.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class ProvidePresenterFactory implements Factory<MondaiPresenter> {
  private final MondaiModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public ProvidePresenterFactory(
      MondaiModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MondaiPresenter get() {
    // The repository is resolved here, not at construction, so the factory can exist before
    // AppComponent is asked for anything.
    MondaiPresenter provided =
        module.provideMondaiPresenter(repositoryProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MondaiPresenter> create(
      MondaiModule module, Provider<ContentRepository> repositoryProvider) {
    return new ProvidePresenterFactory(module, repositoryProvider);
  }
}
