/*
 * Supplies the ReibunView to Dagger. Each get() resolves a ReibunPresenter, a ReibunAdapter and a
 * PlayerView and passes them to MinnaDetailModule.provideReibunPresenter, which returns a new
 * ReibunViewImpl.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunAdapter;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunPresenter;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public final class ReibunPresenterFactory implements Factory<ReibunView> {
  private final MinnaDetailModule module;

  private final Provider<ReibunPresenter> repositoryProvider;

  private final Provider<ReibunAdapter> modelProvider;

  private final Provider<PlayerView> rendererProvider;

  public ReibunPresenterFactory(MinnaDetailModule module, Provider<ReibunPresenter> repositoryProvider, Provider<ReibunAdapter> modelProvider, Provider<PlayerView> rendererProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.rendererProvider = rendererProvider;
  }

  @Override
  public ReibunView get() {
    // Providers are queried in argument order (presenter, adapter, renderer) on every call, with
    // no caching. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideReibunPresenter(repositoryProvider.get(), modelProvider.get(), rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReibunView> create(MinnaDetailModule module, Provider<ReibunPresenter> repositoryProvider, Provider<ReibunAdapter> modelProvider, Provider<PlayerView> rendererProvider) {
    return new ReibunPresenterFactory(module, repositoryProvider, modelProvider, rendererProvider);
  }
}
