/*
 * Sets JlptActivity's presenter field from a JlptPresenter provider, and rejects a null activity
 * with NullPointerException.
 */
package ludo.app.nihongo.screen.jlpt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JlptActivity_MembersInjector implements MembersInjector<JlptActivity> {
  private final Provider<JlptPresenter> presenterProvider;

  public JlptActivity_MembersInjector(Provider<JlptPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JlptActivity> create(Provider<JlptPresenter> presenterProvider) {
    return new JlptActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JlptActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Within DaggerJlptComponent this provider is cached, so repeated injections through one
    // component receive the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
