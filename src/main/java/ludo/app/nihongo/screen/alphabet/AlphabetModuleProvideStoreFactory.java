/*
 * Dagger factory for the tab adapter. Each get calls provideStore, which builds a new
 * FragmentTabAdapter on the activity's support fragment manager, and throws a NullPointerException
 * on null.
 */
package ludo.app.nihongo.screen.alphabet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.domain.FragmentTabAdapter;

public final class AlphabetModuleProvideStoreFactory implements Factory<FragmentTabAdapter> {

    private final AlphabetModule module;

    public AlphabetModuleProvideStoreFactory(AlphabetModule module) {
        this.module = module;
    }

    public static Factory<FragmentTabAdapter> create(AlphabetModule module) {
        return new AlphabetModuleProvideStoreFactory(module);
    }

    @Override
    public FragmentTabAdapter get() {
        FragmentTabAdapter result = module.provideStore();
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
