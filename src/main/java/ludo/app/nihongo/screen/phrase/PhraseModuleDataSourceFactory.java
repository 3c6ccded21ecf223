/*
 * Adapts PhraseModule.providePhraseDataSource to a Provider. Each get fetches the repository from
 * the stored provider, passes it to the module, and rejects a null result with
 * NullPointerException. A new data source is created on every call, so the component wraps this
 * factory in DoubleCheck to keep one per component.
 */
package ludo.app.nihongo.screen.phrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class PhraseModuleDataSourceFactory implements Factory<PhraseDataSource> {
    private final PhraseModule phraseModule;

    private final Provider<ContentRepository> appDatabaseProvider;

    public PhraseModuleDataSourceFactory(
            PhraseModule module, Provider<ContentRepository> appDatabaseProvider) {
        this.phraseModule = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static Factory<PhraseDataSource> create(
            PhraseModule module, Provider<ContentRepository> appDatabaseProvider) {
        return new PhraseModuleDataSourceFactory(module, appDatabaseProvider);
    }

    @Override
    public PhraseDataSource get() {
        // The repository provider is resolved before the module method runs, so a failure there
        // stops creation before any data source exists.
        return Preconditions.checkNotNull(
                phraseModule.providePhraseDataSource(appDatabaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
