/*
 * Dagger factory for the "hira" AlphabetAdapter. Each get calls
 * AlphabetModule.provideHiraganaAdapter and throws a NullPointerException if that returns null.
 * Nothing is cached, so every get yields a new adapter.
 */
package ludo.app.nihongo.screen.alphabet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.alphabet.list.AlphabetAdapter;

public final class AlphabetModuleProvideHiraganaAdapterFactory implements Factory<AlphabetAdapter> {

    private final AlphabetModule module;

    public AlphabetModuleProvideHiraganaAdapterFactory(AlphabetModule module) {
        this.module = module;
    }

    public static Factory<AlphabetAdapter> create(AlphabetModule module) {
        return new AlphabetModuleProvideHiraganaAdapterFactory(module);
    }

    @Override
    public AlphabetAdapter get() {
        AlphabetAdapter result = module.provideHiraganaAdapter();
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
