/*
 * Sets BasicKanjiActivity's presenter field from a Provider; a null activity gets a
 * NullPointerException before the provider is asked.
 */
package ludo.app.nihongo.screen.kanjibasic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicKanjiActivity_MembersInjector implements MembersInjector<BasicKanjiActivity> {
  private final Provider<BasicKanjiPresenterBase> presenterProvider;

  public BasicKanjiActivity_MembersInjector(Provider<BasicKanjiPresenterBase> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BasicKanjiActivity> create(
      Provider<BasicKanjiPresenterBase> presenterProvider) {
    return new BasicKanjiActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BasicKanjiActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DaggerBasicKanjiComponent wraps this provider in DoubleCheck, so every injection through one
    // component receives the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
