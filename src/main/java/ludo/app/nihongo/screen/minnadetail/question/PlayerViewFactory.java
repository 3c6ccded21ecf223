/*
 * Builds the PlayerView from a PlayerPresenter and a Context through
 * MondaiModule.providePlayerView, and rejects a null result.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ludo.app.nihongo.screen.minnadetail.player.PlayerPresenter;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public final class PlayerViewFactory implements Factory<PlayerView> {
    private final MondaiModule module;
    private final Provider<PlayerPresenter> repositoryProvider;
    private final Provider<Context> contextProvider;

    public PlayerViewFactory(MondaiModule module, Provider<PlayerPresenter> repositoryProvider, Provider<Context>
            contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PlayerView get() {
        // The PlayerPresenter is fetched before the Context. The result is the AudioPlayerView
        // that MondaiFragment and MondaiPresenterImpl cast to, and the component caches it so that
        // both share one instance.
        PlayerView result = module.providePlayerView(repositoryProvider.get(), contextProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<PlayerView> create(MondaiModule module, Provider<PlayerPresenter> repositoryProvider,
                                             Provider<Context> contextProvider) {
        return new PlayerViewFactory(module, repositoryProvider, contextProvider);
    }
}
