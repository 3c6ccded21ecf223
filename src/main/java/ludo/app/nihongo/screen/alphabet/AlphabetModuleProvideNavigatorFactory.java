/*
 * Dagger factory for the Navigator. Each get calls provideNavigator, which wraps the module's
 * activity in a new raw Navigator, and throws a NullPointerException if the result is null.
 */
package ludo.app.nihongo.screen.alphabet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class AlphabetModuleProvideNavigatorFactory implements Factory<Navigator> {

    private final AlphabetModule module;

    public AlphabetModuleProvideNavigatorFactory(AlphabetModule module) {
        this.module = module;
    }

    public static Factory<Navigator> create(AlphabetModule module) {
        return new AlphabetModuleProvideNavigatorFactory(module);
    }

    @Override
    public Navigator get() {
        Navigator result = module.provideNavigator();
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
