/*
 * Builds the CombineView by resolving four dependencies and passing them to
 * CombineModule.provideViewModel. Each get asks every provider once, in the order presenter,
 * navigator, context, adapter, and then checks the result for null. The component supplies these
 * providers and memoizes all of them except the context provider.
 */
package ludo.app.nihongo.screen.combine;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

import javax.inject.Provider;

public final class CombineModule_ProvideViewModelFactory implements Factory<CombineView> {
    private final CombineModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Navigator<Object>> navigatorProvider;
    private final Provider<CombineAdapter> adapterProvider;
    private final Provider<CombinePresenter> presenterProvider;

    /**
     * Parameters arrive as presenter, navigator, context, adapter, which matches the argument
     * order of provideViewModel. Their distinct generic types stop the compiler from accepting
     * them in a swapped order.
     */
    public CombineModule_ProvideViewModelFactory(CombineModule combineModule, Provider<CombinePresenter> provider, Provider<Navigator<Object>> provider2, Provider<Context> provider3, Provider<CombineAdapter> provider4) {
        this.module = combineModule;
        this.presenterProvider = provider;
        this.navigatorProvider = provider2;
        this.contextProvider = provider3;
        this.adapterProvider = provider4;
    }

    @Override
    public CombineView get() {
        return Preconditions.checkNotNull(this.module.provideViewModel(this.presenterProvider.get(), this.navigatorProvider.get(), this.contextProvider.get(), this.adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CombineView> create(CombineModule combineModule, Provider<CombinePresenter> provider, Provider<Navigator<Object>> provider2, Provider<Context> provider3, Provider<CombineAdapter> provider4) {
        return new CombineModule_ProvideViewModelFactory(combineModule, provider, provider2, provider3, provider4);
    }
}
