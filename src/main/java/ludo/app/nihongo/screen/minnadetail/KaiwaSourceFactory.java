/*
 * Supplies the PlayerPresenter behind the "kaiwa" audio player. Each get() resolves a
 * ContentRepository and passes it to MinnaDetailModule.provideKaiwaSource, which returns a new
 * PlayerPresenterImpl.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.player.PlayerPresenter;

public final class KaiwaSourceFactory implements Factory<PlayerPresenter> {
  private final MinnaDetailModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public KaiwaSourceFactory(MinnaDetailModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayerPresenter get() {
    // The @Named("kaiwa") qualifier sits on the module method, not on this class, so the factory
    // must be registered under that key. A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(module.provideKaiwaSource(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerPresenter> create(MinnaDetailModule module, Provider<ContentRepository> repositoryProvider) {
    return new KaiwaSourceFactory(module, repositoryProvider);
  }
}
