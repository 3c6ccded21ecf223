/*
 * Supplies a KanjiResultAdapter from SearchModule.provideKanjiBasicStore, which takes no
 * arguments. Each get() calls the module again and rejects a null result with a
 * NullPointerException.
 */
package ludo.app.nihongo.screen.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;

public final class KanjiBasicRepositoryFactory implements Factory<KanjiResultAdapter> {
    private final SearchModule module;

    public KanjiBasicRepositoryFactory(SearchModule module) {
        this.module = module;
    }

    public static Factory<KanjiResultAdapter> create(SearchModule module) {
        return new KanjiBasicRepositoryFactory(module);
    }

    @Override
    public KanjiResultAdapter get() {
        return Preconditions.checkNotNull(this.module.provideKanjiBasicStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
