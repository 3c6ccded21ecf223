/*
 * Supplies a Navigator by calling the module's provideNavigator on every get, so each call yields
 * a navigator built for the module's fragment.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

/**
 * A {@link Factory} implementation for {@link
 * AdvancedKanjiModule#provideNavigator()}.
 */
public final class AdvancedKanjiNavigatorFactory implements Factory<Navigator> {
    private final AdvancedKanjiModule module;

    public AdvancedKanjiNavigatorFactory(AdvancedKanjiModule module) {
        this.module = module;
    }

    public static Factory<Navigator> create(AdvancedKanjiModule module) {
        return new AdvancedKanjiNavigatorFactory(module);
    }

    @Override
    public Navigator get() {
        // A null navigator is rejected with a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideNavigator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
