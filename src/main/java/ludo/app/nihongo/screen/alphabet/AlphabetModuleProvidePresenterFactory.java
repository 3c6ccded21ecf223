/*
 * Dagger factory that assembles an AlphabetPresenter from AlphabetModule and eight providers. Each
 * get pulls one value from every provider and hands them to providePresenter, so each call builds
 * a new presenter, with its own model, adapters, media player and helper when those providers are
 * unscoped. A null result becomes a NullPointerException.
 */
package ludo.app.nihongo.screen.alphabet;

import android.content.Context;
import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.alphabet.list.AlphabetAdapter;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class AlphabetModuleProvidePresenterFactory implements Factory<AlphabetPresenter> {

    private final AlphabetModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AlphabetModel> modelProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<FragmentTabAdapter> storeProvider;
    private final Provider<AlphabetAdapter> hiraganaAdapterProvider;
    private final Provider<MediaPlayer> mediaPlayerProvider;
    private final Provider<AlphabetAdapter> katakanaAdapterProvider;
    /**
     * Supplies the AppPreferences that the presenter stores as backHelper.
     */
    private final Provider<AppPreferences> helperProvider;

    public AlphabetModuleProvidePresenterFactory(AlphabetModule module, Provider<Context> contextProvider,
                                                 Provider<AlphabetModel> modelProvider,
                                                 Provider<Navigator> navigatorProvider,
                                                 Provider<FragmentTabAdapter> storeProvider,
                                                 Provider<AlphabetAdapter> hiraganaAdapterProvider,
                                                 Provider<MediaPlayer> mediaPlayerProvider,
                                                 Provider<AlphabetAdapter> katakanaAdapterProvider,
                                                 Provider<AppPreferences> helperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.modelProvider = modelProvider;
        this.navigatorProvider = navigatorProvider;
        this.storeProvider = storeProvider;
        this.hiraganaAdapterProvider = hiraganaAdapterProvider;
        this.mediaPlayerProvider = mediaPlayerProvider;
        this.katakanaAdapterProvider = katakanaAdapterProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Static entry point with the same argument order as the constructor: hiragana, then the media
     * player, then katakana.
     */
    public static Factory<AlphabetPresenter> create(AlphabetModule module, Provider<Context> contextProvider,
                                                    Provider<AlphabetModel> modelProvider,
                                                    Provider<Navigator> navigatorProvider,
                                                    Provider<FragmentTabAdapter> storeProvider,
                                                    Provider<AlphabetAdapter> hiraganaAdapterProvider,
                                                    Provider<MediaPlayer> mediaPlayerProvider,
                                                    Provider<AlphabetAdapter> katakanaAdapterProvider,
                                                    Provider<AppPreferences> helperProvider
    ) {
        return new AlphabetModuleProvidePresenterFactory(module, contextProvider, modelProvider,
                navigatorProvider, storeProvider, hiraganaAdapterProvider, mediaPlayerProvider,
                katakanaAdapterProvider, helperProvider
        );
    }

    @Override
    public AlphabetPresenter get() {
        // The provider calls run left to right before providePresenter is entered. The media
        // player is fetched before the katakana adapter, matching providePresenter and not the
        // AlphabetPresenterImpl constructor.
        AlphabetPresenter result = module.providePresenter(contextProvider.get(), modelProvider.get(), navigatorProvider.get(),
                storeProvider.get(), hiraganaAdapterProvider.get(), mediaPlayerProvider.get(), katakanaAdapterProvider.get(), helperProvider.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
