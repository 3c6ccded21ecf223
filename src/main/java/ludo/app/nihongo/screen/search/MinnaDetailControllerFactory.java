/*
 * Supplies a KotobaModel built from a ContentRepository: get() resolves the repository provider
 * and passes the result to SearchModule.provideMinnaFormSource. The repository is looked up on
 * each get() rather than once in the constructor, so building the factory does not resolve it. A
 * null model from the module throws a NullPointerException.
 */
package ludo.app.nihongo.screen.search;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;

public final class MinnaDetailControllerFactory implements Factory<KotobaModel> {
    private final SearchModule module;

    private final Provider<ContentRepository> database;

    public MinnaDetailControllerFactory(SearchModule module,
                                        Provider<ContentRepository> database) {
        this.module = module;
        this.database = database;
    }

    public static Factory<KotobaModel> create(SearchModule module,
                                          Provider<ContentRepository> database) {
        return new MinnaDetailControllerFactory(module, database);
    }

    @Override
    public KotobaModel get() {
        return Preconditions.checkNotNull(this.module.provideMinnaFormSource(this.database.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
