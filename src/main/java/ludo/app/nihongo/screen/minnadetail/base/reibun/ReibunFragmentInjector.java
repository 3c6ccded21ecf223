/*
 * Fills ReibunFragment's injected fields as a Dagger MembersInjector built from four providers.
 * injectMembers first lets BaseFragmentInjector fill the base-class field from the Navigator
 * provider. It then takes view, presenter and player from their own providers, in that order. A
 * null fragment is rejected with a NullPointerException before any provider is used.
 */
package ludo.app.nihongo.screen.minnadetail.base.reibun;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.base.BaseFragmentInjector;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public final class ReibunFragmentInjector implements MembersInjector<ReibunFragment> {
  private final Provider<Navigator> baseInjector;
  private final Provider<ReibunView> viewProvider;
  private final Provider<ReibunPresenter> presenterProvider;
  private final Provider<PlayerView> playerProvider;

  public ReibunFragmentInjector(
      Provider<Navigator> baseInjector,
      Provider<ReibunView> viewProvider,
      Provider<ReibunPresenter> presenterProvider,
      Provider<PlayerView> playerProvider) {
    this.baseInjector = baseInjector;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<ReibunFragment> create(Provider<Navigator> baseInjector,
      Provider<ReibunView> viewProvider, Provider<ReibunPresenter> presenterProvider,
      Provider<PlayerView> playerProvider) {
    return new ReibunFragmentInjector(baseInjector, viewProvider, presenterProvider, playerProvider);
  }

  @Override
  public void injectMembers(ReibunFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectDataManager(instance, baseInjector);
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    // The player comes from its own provider, so whether it is the same instance ReibunViewImpl
    // received depends on that provider.
    instance.player = playerProvider.get();
  }
}
