/*
 * Lets the combine component ask for a CombineAdapter on demand. get keeps no cache of its own, so
 * each call reaches the module again; the component wraps this factory in DoubleCheck to keep a
 * single adapter.
 */
package ludo.app.nihongo.screen.combine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CombineAdapter from the module's provideAdapter method.
 */
public final class CombineModule_ProvideAdapterFactory implements Factory<CombineAdapter> {
    private final CombineModule module;

    public CombineModule_ProvideAdapterFactory(CombineModule combineModule) {
        this.module = combineModule;
    }

    @Override
    public CombineAdapter get() {
        // A null from provideAdapter throws a NullPointerException with this message, so it never
        // reaches the objects that depend on it.
        return Preconditions.checkNotNull(this.module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CombineAdapter> create(CombineModule combineModule) {
        return new CombineModule_ProvideAdapterFactory(combineModule);
    }
}
