package ludo.app.nihongo.screen.combine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, this factory supplies the CombineAdapter from the module's provideAdapter
 * method.
 */
public final class CombineModule_ProvideRepositoryFactory implements Factory<CombineAdapter> {
    private final CombineModule module;

    public CombineModule_ProvideRepositoryFactory(CombineModule combineModule) {
        this.module = combineModule;
    }

    @Override
    public CombineAdapter get() {
        // A null from the module throws here rather than reaching the view model.
        return Preconditions.checkNotNull(this.module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CombineAdapter> create(CombineModule combineModule) {
        return new CombineModule_ProvideRepositoryFactory(combineModule);
    }
}
