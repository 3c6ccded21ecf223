/*
 * Dagger factory that builds a SearchRepository on each get call, pulling a SearchApi from the
 * provider each time. The static create method is a shortcut to the constructor.
 */
package ludo.app.nihongo.data.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import ludo.app.nihongo.data.search.network.SearchApi;

public final class SearchRepositoryFactory implements Factory<SearchRepository> {
    private final Provider<SearchApi> provider;

    public SearchRepositoryFactory(final Provider<SearchApi> provider) {
        this.provider = provider;
    }

    public static Factory<SearchRepository> create(final Provider<SearchApi> provider) {
        return new SearchRepositoryFactory(provider);
    }

    @Override
    public SearchRepository get() {
        // Nothing is cached, so each call returns a different repository unless the caller keeps
        // one.
        return new SearchRepository(provider.get());
    }
}
