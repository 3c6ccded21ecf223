/*
 * Sets the presenter field of a GrammarContentDialog from a Provider. The constructor and create
 * only keep that provider for later injectMembers calls.
 */
package ludo.app.nihongo.screen.minnadetail.grammar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrammarContentDialog_MembersInjector implements MembersInjector<GrammarContentDialog> {
  private final Provider<GrammarPresenter> provider;

  public GrammarContentDialog_MembersInjector(Provider<GrammarPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<GrammarContentDialog> create(Provider<GrammarPresenter> provider) {
    return new GrammarContentDialog_MembersInjector(provider);
  }

  @Override
  public void injectMembers(GrammarContentDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again. Whether that yields a shared presenter depends on
    // the provider's binding.
    instance.presenter = provider.get();
  }
}
