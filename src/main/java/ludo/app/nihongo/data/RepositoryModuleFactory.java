/*
 * Dagger factory that produces ContentRepository through RepositoryModule. Each get call asks both
 * providers again, calls provideContentRepository and rejects a null result, so no instance is
 * cached between calls. create only wraps the constructor.
 */
package ludo.app.nihongo.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.repository.AppRepository;
import ludo.app.nihongo.data.search.SearchRepository;

public final class RepositoryModuleFactory implements Factory<ContentRepository> {
    private final RepositoryModule module;
    private final Provider<AppRepository> remoteSourceProvider;
    private final Provider<SearchRepository> localSourceProvider;

    public RepositoryModuleFactory(
            RepositoryModule module,
            Provider<AppRepository> remoteSourceProvider,
            Provider<SearchRepository> localSourceProvider) {
        this.module = module;
        this.remoteSourceProvider = remoteSourceProvider;
        this.localSourceProvider = localSourceProvider;
    }

    public static Factory<ContentRepository> create(RepositoryModule module,
                                                                 Provider<AppRepository> remoteSourceProvider, Provider<SearchRepository> localSourceProvider) {
        return new RepositoryModuleFactory(module, remoteSourceProvider, localSourceProvider);
    }

    @Override
    public ContentRepository get() {
        // Providers are queried in parameter order, remote before local, on every get.
        ContentRepository result =
                module.provideContentRepository(remoteSourceProvider.get(), localSourceProvider.get());
        // Throws NullPointerException with this message if the module returns null, because the
        // @Provides method is not marked @Nullable.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
