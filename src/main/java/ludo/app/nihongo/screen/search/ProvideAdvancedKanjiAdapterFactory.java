/*
 * Supplies AdvancedKanjiAdapter to the Dagger graph: each get() call asks
 * SearchModule.provideAdvancedKanjiAdapter for an adapter and returns it.
 */
package ludo.app.nihongo.screen.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiAdapter;

public final class ProvideAdvancedKanjiAdapterFactory implements Factory<AdvancedKanjiAdapter> {
    private final SearchModule module;

    public ProvideAdvancedKanjiAdapterFactory(SearchModule module) {
        this.module = module;
    }

    public static Factory<AdvancedKanjiAdapter> create(SearchModule module) {
        return new ProvideAdvancedKanjiAdapterFactory(module);
    }

    @Override
    public AdvancedKanjiAdapter get() {
        AdvancedKanjiAdapter provideAdvancedKanjiAdapter = this.module.provideAdvancedKanjiAdapter();
        // A null from the module fails here with a NullPointerException carrying this message,
        // instead of reaching an injection site.
        Preconditions.checkNotNull(provideAdvancedKanjiAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdvancedKanjiAdapter;
    }
}
