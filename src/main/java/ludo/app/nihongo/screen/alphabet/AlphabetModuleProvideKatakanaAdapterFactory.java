/*
 * Dagger factory for the "kata" AlphabetAdapter. Each get calls
 * AlphabetModule.provideKatakanaAdapter and throws a NullPointerException if that returns null.
 * Nothing is cached, so every get yields a new adapter.
 */
package ludo.app.nihongo.screen.alphabet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.alphabet.list.AlphabetAdapter;

public final class AlphabetModuleProvideKatakanaAdapterFactory implements Factory<AlphabetAdapter> {

    private final AlphabetModule module;

    public AlphabetModuleProvideKatakanaAdapterFactory(AlphabetModule module) {
        this.module = module;
    }

    public static Factory<AlphabetAdapter> create(AlphabetModule module) {
        return new AlphabetModuleProvideKatakanaAdapterFactory(module);
    }

    @Override
    public AlphabetAdapter get() {
        AlphabetAdapter result = module.provideKatakanaAdapter();
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
