/*
 * Supplies a GrammarView by passing the ContentRepository from its provider to
 * SearchModule.provideMinnaDetailSource. Resolution happens inside get(), so each request reaches
 * both the repository provider and the module again. If the module returns a null GrammarView,
 * checkNotNull throws a NullPointerException.
 */
package ludo.app.nihongo.screen.search;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarView;

public final class MinnaDetailMapperFactory implements Factory<GrammarView> {
    private final SearchModule module;

    private final Provider<ContentRepository> database;

    public MinnaDetailMapperFactory(SearchModule module,
                                    Provider<ContentRepository> database) {
        this.module = module;
        this.database = database;
    }

    public static Factory<GrammarView> create(SearchModule module,
                                          Provider<ContentRepository> database) {
        return new MinnaDetailMapperFactory(module, database);
    }

    @Override
    public GrammarView get() {
        return Preconditions.checkNotNull(this.module.provideMinnaDetailSource(this.database.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
