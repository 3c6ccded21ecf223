/*
 * Supplies a BasicKanjiInteractor by resolving a ContentRepository from its provider and handing
 * it to SearchModule.provideKanjiBasicSource. The repository is fetched inside get(), once per
 * call, not when the factory is built. So creating the factory through the constructor or create()
 * never touches the repository.
 */
package ludo.app.nihongo.screen.search;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiInteractor;

public final class KanjiBasicDataSourceFactory implements Factory<BasicKanjiInteractor> {
    private final SearchModule module;

    private final Provider<ContentRepository> database;

    public KanjiBasicDataSourceFactory(SearchModule module,
                                       Provider<ContentRepository> database) {
        this.module = module;
        this.database = database;
    }

    public static Factory<BasicKanjiInteractor> create(SearchModule module,
                                                   Provider<ContentRepository> database) {
        return new KanjiBasicDataSourceFactory(module, database);
    }

    @Override
    public BasicKanjiInteractor get() {
        // If the module returns a null interactor, the call fails here with a NullPointerException
        // instead of returning null.
        return Preconditions.checkNotNull(this.module.provideKanjiBasicSource(this.database.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
