/*
 * Only the module and the repository provider are kept. The repository is resolved inside get(),
 * once per call, so building the factory through the constructor or create() never reaches the
 * repository.
 */
package ludo.app.nihongo.screen.search;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.data.ContentRepository;

/**
 * Supplies a SearchBasePresenter built from a ContentRepository through
 * SearchModule.provideSearchRequester.
 */
public final class SearchHelperFactory implements Factory<SearchBasePresenter> {
    private final SearchModule module;

    private final Provider<ContentRepository> database;

    public SearchHelperFactory(SearchModule module,
                               Provider<ContentRepository> database) {
        this.module = module;
        this.database = database;
    }

    public static Factory<SearchBasePresenter> create(SearchModule module,
                                           Provider<ContentRepository> database) {
        return new SearchHelperFactory(module, database);
    }

    @Override
    public SearchBasePresenter get() {
        // checkNotNull turns a null result from provideSearchRequester into a
        // NullPointerException, so callers never receive null from this method.
        return Preconditions.checkNotNull(this.module.provideSearchRequester(this.database.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
