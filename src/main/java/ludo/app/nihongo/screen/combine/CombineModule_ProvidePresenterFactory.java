/*
 * Supplies a CombinePresenter by passing each get call to CombineModule.providePresenter, with no
 * caching of its own.
 */
package ludo.app.nihongo.screen.combine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CombineModule_ProvidePresenterFactory implements Factory<CombinePresenter> {
    private final CombineModule module;

    public CombineModule_ProvidePresenterFactory(CombineModule combineModule) {
        this.module = combineModule;
    }

    @Override
    public CombinePresenter get() {
        // Null results are rejected here, so the view-model factory never receives a null
        // presenter.
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CombinePresenter> create(CombineModule combineModule) {
        return new CombineModule_ProvidePresenterFactory(combineModule);
    }
}
