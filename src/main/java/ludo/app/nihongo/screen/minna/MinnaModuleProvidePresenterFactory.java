/*
 * Builds the presenter through MinnaModule.providePresenter, pulling a navigator and an adapter
 * from the given providers on every get call.
 */
package ludo.app.nihongo.screen.minna;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;

public final class MinnaModuleProvidePresenterFactory implements Factory<MinnaBasePresenter> {
    private final MinnaModule module;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<MinnaAdapter> adapterProvider;

    public MinnaModuleProvidePresenterFactory(
            MinnaModule module,
            Provider<Navigator> navigatorProvider,
            Provider<MinnaAdapter> adapterProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
        this.adapterProvider = adapterProvider;
    }

    public static Factory<MinnaBasePresenter> create(
            MinnaModule module,
            Provider<Navigator> navigatorProvider,
            Provider<MinnaAdapter> adapterProvider) {
        return new MinnaModuleProvidePresenterFactory(module, navigatorProvider, adapterProvider);
    }

    @Override
    public MinnaBasePresenter get() {
        // Sharing depends on the providers passed in: the generated component passes
        // DoubleCheck-wrapped ones, so the presenter reuses that component's single navigator and
        // adapter.
        return Preconditions.checkNotNull(
                module.providePresenter(navigatorProvider.get(), adapterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
