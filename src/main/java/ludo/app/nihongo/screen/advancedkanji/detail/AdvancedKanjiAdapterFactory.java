/*
 * Supplies an AdvancedKanjiAdapter by calling the module's provideAdapter on every get, so whoever
 * wraps this factory decides whether adapters are reused.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} implementation for {@link
 * AdvancedKanjiModule#provideAdapter()}.
 */
public final class AdvancedKanjiAdapterFactory implements Factory<AdvancedKanjiAdapter> {
    private final AdvancedKanjiModule module;

    public AdvancedKanjiAdapterFactory(AdvancedKanjiModule module) {
        this.module = module;
    }

    public static Factory<AdvancedKanjiAdapter> create(
            AdvancedKanjiModule module) {
        return new AdvancedKanjiAdapterFactory(module);
    }

    @Override
    public AdvancedKanjiAdapter get() {
        // A null from the module is rejected with a NullPointerException carrying this message
        // instead of being handed on.
        return Preconditions.checkNotNull(
                module.provideAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
