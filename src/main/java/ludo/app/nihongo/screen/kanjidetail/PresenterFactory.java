/*
 * Supplies a KanjiDetailPresenter by reading a ContentRepository from its provider and passing it
 * to the module's providePresenter. The repository is fetched again on every get, and a null
 * presenter raises NullPointerException.
 */
package ludo.app.nihongo.screen.kanjidetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class PresenterFactory implements Factory<KanjiDetailPresenter> {
  private final KanjiDetailModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public PresenterFactory(
      KanjiDetailModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<KanjiDetailPresenter> create(
      KanjiDetailModule module, Provider<ContentRepository> repositoryProvider) {
    return new PresenterFactory(module, repositoryProvider);
  }

  @Override
  public KanjiDetailPresenter get() {
    // With the component's provider, a null repository fails inside that provider before any
    // presenter is created.
    return Preconditions.checkNotNull(
        module.providePresenter(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
