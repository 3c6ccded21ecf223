/*
 * Dagger members injector for VerbalAspectDialogFragment: injectMembers rejects a null target and
 * assigns the package-private presenter field from the provider.
 */
package ludo.app.nihongo.screen.reference.grammar.verbalaspect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerbalAspectDialogFragmentMembersInjector implements MembersInjector<VerbalAspectDialogFragment> {
  private final Provider<VerbalAspectView> presenterProvider;

  public VerbalAspectDialogFragmentMembersInjector(Provider<VerbalAspectView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerbalAspectDialogFragment> create(Provider<VerbalAspectView> presenterProvider) {
      return new VerbalAspectDialogFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerbalAspectDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether the dialog shares the list's view object depends
    // on the binding scope.
    instance.presenter = presenterProvider.get();
  }

}
