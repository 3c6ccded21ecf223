/*
 * Supplies the PlayerPresenter behind the "bunkei" audio player. Each get() resolves a
 * ContentRepository and passes it to MinnaDetailModule.provideBunkeiSource, which returns a new
 * PlayerPresenterImpl.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.player.PlayerPresenter;

public final class BunkeiSourceFactory implements Factory<PlayerPresenter> {
  private final MinnaDetailModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public BunkeiSourceFactory(MinnaDetailModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayerPresenter get() {
    // The @Named("bunkei") qualifier sits on the module method, not on this class, so the factory
    // must be registered under that key. A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(module.provideBunkeiSource(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerPresenter> create(MinnaDetailModule module, Provider<ContentRepository> repositoryProvider) {
    return new BunkeiSourceFactory(module, repositoryProvider);
  }
}
