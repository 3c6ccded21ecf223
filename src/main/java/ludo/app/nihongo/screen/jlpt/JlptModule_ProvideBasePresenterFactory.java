/*
 * Builds a BaseJlptPresenter through JlptModule, fetching the ContentRepository from its provider
 * on every call.
 */
package ludo.app.nihongo.screen.jlpt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class JlptModule_ProvideBasePresenterFactory
    implements Factory<BaseJlptPresenter> {
  private final JlptModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public JlptModule_ProvideBasePresenterFactory(
      JlptModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseJlptPresenter get() {
    // Each get returns a new presenter; caching comes only from the DoubleCheck wrapper in
    // DaggerJlptComponent. A null from the module becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideBasePresenter(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseJlptPresenter> create(
      JlptModule module, Provider<ContentRepository> repositoryProvider) {
    return new JlptModule_ProvideBasePresenterFactory(module, repositoryProvider);
  }
}
