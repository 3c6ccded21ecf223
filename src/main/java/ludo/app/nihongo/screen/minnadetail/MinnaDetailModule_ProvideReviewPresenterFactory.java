/*
 * Supplies a ReibunPresenter by handing the current ContentRepository to the module's
 * provideReibunRepository.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunPresenter;

public final class MinnaDetailModule_ProvideReviewPresenterFactory
    implements Factory<ReibunPresenter> {
  private final MinnaDetailModule module;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public MinnaDetailModule_ProvideReviewPresenterFactory(
      MinnaDetailModule module, Provider<ContentRepository> contentRepositoryProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  /**
   * Each call pulls the repository and calls the module again. The component wraps this in
   * DoubleCheck, so there it runs once, and a null result still ends in NullPointerException.
   */
  @Override
  public ReibunPresenter get() {
    return Preconditions.checkNotNull(
        module.provideReibunRepository(contentRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReibunPresenter> create(
      MinnaDetailModule module, Provider<ContentRepository> contentRepositoryProvider) {
    return new MinnaDetailModule_ProvideReviewPresenterFactory(module, contentRepositoryProvider);
  }
}
