package ludo.app.nihongo.data.search.network;

import dagger.a.b_2;
import dagger.a.d_2;

/**
 * Factory that asks the module for a new SearchApi on every get().
 */
public final class SearchApiModuleFactory implements b_2<SearchApi> {
    private final SearchApiModule module;

    public SearchApiModuleFactory(final SearchApiModule module) {
        this.module = module;
    }

    public static b_2<SearchApi> create(final SearchApiModule module) {
        return new SearchApiModuleFactory(module);
    }

    @Override
    public SearchApi get() {
        SearchApi proxyProvideSearchApi = module.provideSearchApi();
        // The module must never return null here; the result goes to d_2.a with this message
        // before being returned.
        d_2.a(proxyProvideSearchApi, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideSearchApi;
    }
}
