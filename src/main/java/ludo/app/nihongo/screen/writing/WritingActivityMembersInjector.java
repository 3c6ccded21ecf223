/*
 * Fills a WritingActivity's presenter and view fields from two providers. A null activity throws a
 * NullPointerException before either provider is touched. Each call draws from the providers
 * again, so any sharing depends on their scoping. DaggerWritingComponent passes
 * DoubleCheck-wrapped providers, so repeat injections reuse the same objects.
 */
package ludo.app.nihongo.screen.writing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WritingActivityMembersInjector implements MembersInjector<WritingActivity> {
  private final Provider<WritingPresenter> presenterProvider;

  private final Provider<WritingView> viewProvider;

  public WritingActivityMembersInjector(
      Provider<WritingPresenter> presenterProvider, Provider<WritingView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<WritingActivity> create(
      Provider<WritingPresenter> presenterProvider, Provider<WritingView> viewProvider) {
    return new WritingActivityMembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(WritingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }
}
