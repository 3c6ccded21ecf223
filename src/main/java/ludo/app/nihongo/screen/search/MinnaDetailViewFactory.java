/*
 * Assembles a KotobaPresenter from five inputs: a Context, a KotobaModel, a Navigator, a
 * KotobaAdapter and a MediaPlayer. Each provider is resolved and the values are passed to
 * SearchModule.provideMinnaDetailFormStore. The factory keeps only the module and the providers,
 * and each get() resolves all five again before calling the module. Any sharing of the model or
 * the player therefore comes from the providers, not from here.
 */
package ludo.app.nihongo.screen.search;

import android.content.Context;
import android.media.MediaPlayer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;

public final class MinnaDetailViewFactory implements Factory<KotobaPresenter> {
    private final SearchModule module;

    private final Provider<Context> context;

    private final Provider<KotobaModel> controller;

    private final Provider<Navigator> settings;

    private final Provider<KotobaAdapter> repository;

    /**
     * Supplies the MediaPlayer that is passed as the last argument to the module method.
     */
    private final Provider<MediaPlayer> mediaPlayer;

    public MinnaDetailViewFactory(SearchModule module,
                                  Provider<Context> context,
                                  Provider<KotobaModel> controller,
                                  Provider<Navigator> settings,
                                  Provider<KotobaAdapter> repository,
                                  Provider<MediaPlayer> mediaPlayer) {
        this.module = module;
        this.context = context;
        this.controller = controller;
        this.settings = settings;
        this.repository = repository;
        this.mediaPlayer = mediaPlayer;
    }

    public static Factory<KotobaPresenter> create(SearchModule module,
                                              Provider<Context> context, Provider<KotobaModel> controller,
                                              Provider<Navigator> settings, Provider<KotobaAdapter> repository,
                                              Provider<MediaPlayer> mediaPlayer) {
        return new MinnaDetailViewFactory(module, context, controller, settings,
                repository, mediaPlayer);
    }

    @Override
    public KotobaPresenter get() {
        // At call time the providers run in context, controller, settings, repository, mediaPlayer
        // order, since arguments are evaluated left to right. A null presenter raises a
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideMinnaDetailFormStore(this.context.get(), this.controller.get(), this.settings.get(), this.repository.get(), this.mediaPlayer.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
