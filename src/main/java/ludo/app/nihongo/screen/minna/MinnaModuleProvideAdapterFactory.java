/*
 * Adapts MinnaModule.provideAdapter to a Dagger Factory. Each get calls the module again, and a
 * null result raises NullPointerException with the message below.
 */
package ludo.app.nihongo.screen.minna;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinnaModuleProvideAdapterFactory implements Factory<MinnaAdapter> {
    private final MinnaModule module;

    public MinnaModuleProvideAdapterFactory(MinnaModule module) {
        this.module = module;
    }

    public static Factory<MinnaAdapter> create(MinnaModule module) {
        return new MinnaModuleProvideAdapterFactory(module);
    }

    @Override
    public MinnaAdapter get() {
        return Preconditions.checkNotNull(
                module.provideAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
