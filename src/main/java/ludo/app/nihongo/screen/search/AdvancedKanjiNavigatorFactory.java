/*
 * Supplies an AdvancedKanjiVerticalAdapter by delegating each get() to
 * SearchModule.provideAdvancedKanjiView, with no dependencies of its own. If the module returns
 * null, the value is not passed on; checkNotNull throws a NullPointerException with the @Provides
 * message.
 */
package ludo.app.nihongo.screen.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiVerticalAdapter;

public final class AdvancedKanjiNavigatorFactory implements Factory<AdvancedKanjiVerticalAdapter> {
    private final SearchModule module;

    public AdvancedKanjiNavigatorFactory(SearchModule module) {
        this.module = module;
    }

    public static Factory<AdvancedKanjiVerticalAdapter> create(SearchModule module) {
        return new AdvancedKanjiNavigatorFactory(module);
    }

    @Override
    public AdvancedKanjiVerticalAdapter get() {
        return Preconditions.checkNotNull(this.module.provideAdvancedKanjiView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
