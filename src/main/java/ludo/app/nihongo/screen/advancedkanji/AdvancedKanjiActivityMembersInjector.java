/*
 * Sets the activity's presenter field from a provider. Each injectMembers call asks the provider
 * again, so the provider's own caching decides whether a presenter is reused.
 */
package ludo.app.nihongo.screen.advancedkanji;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedKanjiActivityMembersInjector implements MembersInjector<AdvancedKanjiActivity> {
  private final Provider<AdvancedKanjiPresenter> presenterProvider;

  public AdvancedKanjiActivityMembersInjector(Provider<AdvancedKanjiPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvancedKanjiActivity> create(Provider<AdvancedKanjiPresenter> presenterProvider) {  
      return new AdvancedKanjiActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedKanjiActivity instance) {  
    // Fails fast with NullPointerException instead of assigning into a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
