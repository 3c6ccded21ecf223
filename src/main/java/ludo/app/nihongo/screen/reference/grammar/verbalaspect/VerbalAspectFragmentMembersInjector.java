/*
 * Dagger members injector for VerbalAspectFragment: injectMembers rejects a null target and
 * assigns the package-private presenter field from the provider.
 */
package ludo.app.nihongo.screen.reference.grammar.verbalaspect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerbalAspectFragmentMembersInjector implements MembersInjector<VerbalAspectFragment> {
  private final Provider<VerbalAspectView> presenterProvider;

  public VerbalAspectFragmentMembersInjector(Provider<VerbalAspectView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerbalAspectFragment> create(Provider<VerbalAspectView> presenterProvider) {
      return new VerbalAspectFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerbalAspectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection; its binding scope decides whether instances are
    // shared.
    instance.presenter = presenterProvider.get();
  }

}
