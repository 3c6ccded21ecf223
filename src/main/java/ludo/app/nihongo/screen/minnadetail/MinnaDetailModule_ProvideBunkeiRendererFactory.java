/*
 * Supplies the "bunkei" audio renderer to Dagger. Each get() resolves a PlayerPresenter and a
 * Context and passes them to MinnaDetailModule.provideBunkeiRenderer, which wraps them in a new
 * AudioPlayerView.
 */
package ludo.app.nihongo.screen.minnadetail;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.screen.minnadetail.player.PlayerPresenter;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public final class MinnaDetailModule_ProvideBunkeiRendererFactory implements Factory<PlayerView> {
  private final MinnaDetailModule module;

  private final Provider<PlayerPresenter> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MinnaDetailModule_ProvideBunkeiRendererFactory(MinnaDetailModule module, Provider<PlayerPresenter> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerView get() {
    // Both providers are queried on every call, presenter first, and nothing is cached. A null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideBunkeiRenderer(repositoryProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerView> create(MinnaDetailModule module, Provider<PlayerPresenter> repositoryProvider, Provider<Context> contextProvider) {
    return new MinnaDetailModule_ProvideBunkeiRendererFactory(module, repositoryProvider, contextProvider);
  }
}
