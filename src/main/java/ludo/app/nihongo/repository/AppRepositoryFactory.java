/*
 * Builds AppRepository for Dagger. It holds one Provider per constructor dependency, and each call
 * to get() asks all three providers for an instance and passes them to the constructor.
 */
package ludo.app.nihongo.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ludo.app.nihongo.cache.FileCache;
import ludo.app.nihongo.cache.PreferenceStore;
import ludo.app.nihongo.cache.QueryCallables;

public final class AppRepositoryFactory implements Factory<AppRepository> {
    private final Provider<QueryCallables> databaseProvider;
    private final Provider<FileCache> fileStoreProvider;
    private final Provider<PreferenceStore> preferencesProvider;

    public AppRepositoryFactory(Provider<QueryCallables> databaseProvider, Provider<FileCache> fileStoreProvider, Provider<PreferenceStore> preferencesProvider) {
        this.databaseProvider = databaseProvider;
        this.fileStoreProvider = fileStoreProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Only wraps the constructor. The providers are stored without being called, so no dependency
     * is built before get().
     */
    public static Factory<AppRepository> create(Provider<QueryCallables> databaseProvider, Provider<FileCache> fileStoreProvider, Provider<PreferenceStore> preferencesProvider) {
        return new AppRepositoryFactory(databaseProvider, fileStoreProvider, preferencesProvider);
    }

    @Override
    public AppRepository get() {
        // Nothing is cached here, so each call constructs a new AppRepository.
        return new AppRepository(databaseProvider.get(), fileStoreProvider.get(), preferencesProvider.get());
    }
}
