/*
 * Writes the mondai fragment's injected fields: the navigator provider is handed to
 * BaseFragmentInjector.injectDataManager, and the presenter field receives whatever viewProvider
 * returns.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.base.BaseFragmentInjector;

public final class MondaiFragmentMembersInjector implements MembersInjector<MondaiFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MondaiView> viewProvider;

  public MondaiFragmentMembersInjector(
      Provider<Navigator> navigatorProvider, Provider<MondaiView> viewProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<MondaiFragment> create(
      Provider<Navigator> navigatorProvider, Provider<MondaiView> viewProvider) {
    return new MondaiFragmentMembersInjector(navigatorProvider, viewProvider);
  }

  @Override
  public void injectMembers(MondaiFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectDataManager(instance, navigatorProvider);
    // Each call asks the provider; with the component's DoubleCheck wrapper, repeated injections
    // get the same view.
    instance.presenter = viewProvider.get();
  }
}
