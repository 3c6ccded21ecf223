/*
 * Fills the two injected fields of AlphabetDetailDialog from the providers it is created with.
 * DaggerAlphabetComponent supplies its cached navigator and presenter providers.
 */
package ludo.app.nihongo.screen.alphabet.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenter;

public final class AlphabetDetailDialog_MembersInjector
    implements MembersInjector<AlphabetDetailDialog> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AlphabetPresenter> presenterProvider;

  public AlphabetDetailDialog_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<AlphabetPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlphabetDetailDialog> create(
      Provider<Navigator> navigatorProvider, Provider<AlphabetPresenter> presenterProvider) {
    return new AlphabetDetailDialog_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AlphabetDetailDialog instance) {
    // A null dialog is rejected with NullPointerException before any field is set. Each call pulls
    // a value from both providers, and with the component's DoubleCheck providers that is the same
    // instance every time.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
