/*
 * Dagger members injector for TuThaVerbFragment: injectMembers rejects a null target and assigns
 * the package-private presenter field from the provider, which this same-package class can reach
 * directly.
 */
package ludo.app.nihongo.screen.reference.grammar.tuthaverb;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuThaVerbFragmentMembersInjector implements MembersInjector<TuThaVerbFragment> {
  private final Provider<TuThaVerbView> presenterProvider;

  public TuThaVerbFragmentMembersInjector(Provider<TuThaVerbView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TuThaVerbFragment> create(Provider<TuThaVerbView> presenterProvider) {
      return new TuThaVerbFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TuThaVerbFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields a new or a shared object depends on
    // the binding scope.
    instance.presenter = presenterProvider.get();
  }

}
