/*
 * Lets the combine component obtain a Navigator<Object> from CombineModule.provideNavigator. get
 * caches nothing, so every call reaches the module unless the caller memoizes it.
 */
package ludo.app.nihongo.screen.combine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class CombineModule_ProvideNavigatorFactory implements Factory<Navigator<Object>> {
    private final CombineModule module;

    public CombineModule_ProvideNavigatorFactory(CombineModule combineModule) {
        this.module = combineModule;
    }

    @Override
    public Navigator<Object> get() {
        // checkNotNull turns a null navigator into an immediate NullPointerException.
        return Preconditions.checkNotNull(this.module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Navigator<Object>> create(CombineModule combineModule) {
        return new CombineModule_ProvideNavigatorFactory(combineModule);
    }
}
