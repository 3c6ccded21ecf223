/*
 * Members injector for BunkeiFragment that holds one provider per injected field. injectMembers
 * rejects null, sets the base class's field through BaseFragmentInjector, and then pulls one
 * instance from each remaining provider.
 */
package ludo.app.nihongo.screen.minnadetail.base.bunkei;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.base.BaseFragmentInjector;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public final class BunkeiFragmentInjector implements MembersInjector<BunkeiFragment> {
  /**
   * Passed on to BaseFragmentInjector because the target field is package-private in the base
   * package and cannot be assigned from here.
   */
  private final Provider<Navigator> dataManagerProvider;

  private final Provider<BunkeiView> viewProvider;

  private final Provider<BunkeiPresenter> presenterProvider;

  /**
   * Feeds the bunkeiStore field; this class applies no qualifier, so the caller decides which
   * player provider is passed in.
   */
  private final Provider<PlayerView> storeProvider;

  public BunkeiFragmentInjector(Provider<Navigator> dataManagerProvider,
      Provider<BunkeiView> viewProvider, Provider<BunkeiPresenter> presenterProvider,
      Provider<PlayerView> storeProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<BunkeiFragment> create(Provider<Navigator> dataManagerProvider,
      Provider<BunkeiView> viewProvider, Provider<BunkeiPresenter> presenterProvider,
      Provider<PlayerView> storeProvider) {
    return new BunkeiFragmentInjector(dataManagerProvider, viewProvider, presenterProvider, storeProvider);
  }

  @Override public void injectMembers(BunkeiFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectDataManager(instance, dataManagerProvider);
    // Each provider is queried once per injection, in this order; these three fields are
    // package-private in BunkeiFragment, so direct assignment works from this package.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bunkeiStore = storeProvider.get();
  }
}
