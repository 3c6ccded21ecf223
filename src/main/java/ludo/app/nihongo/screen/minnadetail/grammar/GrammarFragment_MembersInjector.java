/*
 * Fills a GrammarFragment's dependencies from two Providers. The Navigator goes to the inherited
 * base fields through BaseFragmentInjector, and then the presenter is assigned directly. Both the
 * constructor and the static create only keep the providers for later injectMembers calls.
 */
package ludo.app.nihongo.screen.minnadetail.grammar;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.base.BaseFragmentInjector;

public final class GrammarFragment_MembersInjector implements MembersInjector<GrammarFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GrammarPresenter> presenterProvider;

  public GrammarFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<GrammarPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GrammarFragment> create(Provider<Navigator> navigatorProvider,
      Provider<GrammarPresenter> presenterProvider) {
    return new GrammarFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GrammarFragment instance) {
    // A null target fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are filled before the presenter, in superclass-then-subclass order.
    BaseFragmentInjector.injectDataManager(instance, navigatorProvider);
    // Each call takes a fresh value from the presenter provider.
    instance.presenter = presenterProvider.get();
  }
}
