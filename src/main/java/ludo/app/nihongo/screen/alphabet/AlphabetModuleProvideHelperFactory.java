/*
 * Dagger factory for the preferences helper. Each get resolves a ContentRepository from the
 * provider, passes it to AlphabetModule.provideHelper, and turns a null result into a
 * NullPointerException carrying the stated message. Nothing is cached, so every call builds a new
 * helper.
 */
package ludo.app.nihongo.screen.alphabet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class AlphabetModuleProvideHelperFactory implements Factory<AppPreferences> {

    private final AlphabetModule module;
    private final Provider<ContentRepository> provider;

    public AlphabetModuleProvideHelperFactory(AlphabetModule module, Provider<ContentRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Factory<AppPreferences> create(AlphabetModule module, Provider<ContentRepository> provider) {
        return new AlphabetModuleProvideHelperFactory(module, provider);
    }

    @Override
    public AppPreferences get() {
        AppPreferences result = module.provideHelper(provider.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
