/*
 * Fills MinnaDetailActivity's presenter and view fields from two providers. create and the
 * constructor only store the providers, and each injectMembers call pulls one value from each, so
 * any caching comes from the providers themselves.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinnaDetailActivity_MembersInjector
    implements MembersInjector<MinnaDetailActivity> {
  private final Provider<MinnaDetailPresenter> presenterProvider;

  private final Provider<MinnaDetailView> viewProvider;

  public MinnaDetailActivity_MembersInjector(
      Provider<MinnaDetailPresenter> presenterProvider, Provider<MinnaDetailView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(MinnaDetailActivity instance) {
    // A null activity fails with NullPointerException before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static MembersInjector<MinnaDetailActivity> create(
      Provider<MinnaDetailPresenter> presenterProvider, Provider<MinnaDetailView> viewProvider) {
    return new MinnaDetailActivity_MembersInjector(presenterProvider, viewProvider);
  }
}
