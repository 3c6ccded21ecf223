/*
 * Fills a BasicKanjiFragment's presenter and interactor fields from two providers, fetching one
 * value from each on every injection.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicKanjiFragmentMembersInjector implements MembersInjector<BasicKanjiFragment> {
  private final Provider<BasicKanjiPresenter> presenterProvider;
  private final Provider<BasicKanjiInteractor> interactorProvider;

  public BasicKanjiFragmentMembersInjector(
      Provider<BasicKanjiPresenter> presenterProvider,
      Provider<BasicKanjiInteractor> interactorProvider) {
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BasicKanjiFragment> create(
      Provider<BasicKanjiPresenter> presenterProvider,
      Provider<BasicKanjiInteractor> interactorProvider) {
    return new BasicKanjiFragmentMembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(BasicKanjiFragment instance) {
    // A null target is rejected with NullPointerException before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The component passes DoubleCheck providers, so the fragment receives the same interactor
    // instance the presenter was built with.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }
}
