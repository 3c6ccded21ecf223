package ludo.app.nihongo.data.search.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that asks the module for a new SearchApi on every get().
 */
public final class SearchApiModuleFactory implements Factory<SearchApi> {
    private final SearchApiModule module;

    public SearchApiModuleFactory(final SearchApiModule module) {
        this.module = module;
    }

    public static Factory<SearchApi> create(final SearchApiModule module) {
        return new SearchApiModuleFactory(module);
    }

    @Override
    public SearchApi get() {
        SearchApi proxyProvideSearchApi = module.provideSearchApi();
        // The module must never return null here; the result goes to checkNotNull with this message
        // before being returned.
        Preconditions.checkNotNull(proxyProvideSearchApi, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideSearchApi;
    }
}
