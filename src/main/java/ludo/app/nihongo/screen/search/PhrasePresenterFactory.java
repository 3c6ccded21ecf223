/*
 * Assembles a PhraseView from a PhrasePresenter, a PhraseAdapter, a MediaPlayer, a Navigator and a
 * Context. Each provider is resolved and the results are handed to
 * SearchModule.providePhrasePresenter. Construction only stores the providers, and each get()
 * resolves all five again and calls the module once more. Any reuse of the player or presenter is
 * therefore decided by the providers and the module.
 */
package ludo.app.nihongo.screen.search;

import android.content.Context;
import android.media.MediaPlayer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.phrase.playback.PhraseAdapter;
import ludo.app.nihongo.screen.phrase.playback.PhrasePresenter;
import ludo.app.nihongo.screen.phrase.playback.PhraseView;

public final class PhrasePresenterFactory implements Factory<PhraseView> {
    private final SearchModule module;

    /**
     * Supplies the PhrasePresenter that is passed as the first argument to providePhrasePresenter.
     */
    private final Provider<PhrasePresenter> mapper;

    private final Provider<PhraseAdapter> repository;

    private final Provider<MediaPlayer> mediaPlayer;

    private final Provider<Navigator> settings;

    private final Provider<Context> context;

    public PhrasePresenterFactory(SearchModule module,
                                  Provider<PhrasePresenter> mapper,
                                  Provider<PhraseAdapter> repository,
                                  Provider<MediaPlayer> mediaPlayer,
                                  Provider<Navigator> settings,
                                  Provider<Context> context) {
        this.module = module;
        this.mapper = mapper;
        this.repository = repository;
        this.mediaPlayer = mediaPlayer;
        this.settings = settings;
        this.context = context;
    }

    public static Factory<PhraseView> create(SearchModule module,
                                         Provider<PhrasePresenter> mapper,
                                         Provider<PhraseAdapter> repository,
                                         Provider<MediaPlayer> mediaPlayer,
                                         Provider<Navigator> settings,
                                         Provider<Context> context) {
        return new PhrasePresenterFactory(module, mapper, repository, mediaPlayer,
                settings, context);
    }

    @Override
    public PhraseView get() {
        // Providers run in mapper, repository, mediaPlayer, settings, context order because Java
        // evaluates arguments left to right. A provider that throws stops the later ones from
        // being asked. A null PhraseView throws a NullPointerException.
        return Preconditions.checkNotNull(this.module.providePhrasePresenter(this.mapper.get(),
                this.repository.get(), this.mediaPlayer.get(), this.settings.get(),
                this.context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
