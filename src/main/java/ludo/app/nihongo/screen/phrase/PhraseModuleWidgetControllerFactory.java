/*
 * Adapts PhraseModule.provideWidgetController to a Factory. get takes the repository from the
 * stored provider, builds a new AppPreferences with it, and throws NullPointerException on a null
 * result. Sharing the module's package lets it call that non-public method.
 */
package ludo.app.nihongo.screen.phrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class PhraseModuleWidgetControllerFactory implements Factory<AppPreferences> {
    private final PhraseModule phraseModule;

    private final Provider<ContentRepository> appDatabaseProvider;

    public PhraseModuleWidgetControllerFactory(
            PhraseModule module, Provider<ContentRepository> appDatabaseProvider) {
        this.phraseModule = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static Factory<AppPreferences> create(
            PhraseModule module, Provider<ContentRepository> appDatabaseProvider) {
        return new PhraseModuleWidgetControllerFactory(module, appDatabaseProvider);
    }

    @Override
    public AppPreferences get() {
        return Preconditions.checkNotNull(
                phraseModule.provideWidgetController(appDatabaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
