/*
 * Fills ReferenceFragment's injected fields as a Dagger MembersInjector built from three
 * providers. injectMembers first lets BaseFragmentInjector fill the base-class field from the
 * Navigator provider. It then sets view and presenter from their own providers, in that order. A
 * null fragment is rejected with a NullPointerException before any provider is used.
 */
package ludo.app.nihongo.screen.minnadetail.base.reference;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.base.BaseFragmentInjector;

public final class ReferenceFragmentInjector implements MembersInjector<ReferenceFragment> {
  private final Provider<Navigator> baseInjector;
  private final Provider<ReferenceView> viewProvider;
  private final Provider<ReferencePresenter> presenterProvider;

  public ReferenceFragmentInjector(
      Provider<Navigator> baseInjector,
      Provider<ReferenceView> viewProvider,
      Provider<ReferencePresenter> presenterProvider) {
    this.baseInjector = baseInjector;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferenceFragment> create(Provider<Navigator> baseInjector,
      Provider<ReferenceView> viewProvider, Provider<ReferencePresenter> presenterProvider) {
    return new ReferenceFragmentInjector(baseInjector, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReferenceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectDataManager(instance, baseInjector);
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
