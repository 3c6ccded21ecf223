/*
 * Supplies a GrammarAdapter from the argument-free SearchModule.provideMinnaDetailStore. It calls
 * the module anew on each get() and throws a NullPointerException if the module returns null.
 */
package ludo.app.nihongo.screen.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;

public final class MinnaDetailRepositoryFactory implements Factory<GrammarAdapter> {
    private final SearchModule module;

    public MinnaDetailRepositoryFactory(SearchModule module) {
        this.module = module;
    }

    public static Factory<GrammarAdapter> create(SearchModule module) {
        return new MinnaDetailRepositoryFactory(module);
    }

    @Override
    public GrammarAdapter get() {
        return Preconditions.checkNotNull(this.module.provideMinnaDetailStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
