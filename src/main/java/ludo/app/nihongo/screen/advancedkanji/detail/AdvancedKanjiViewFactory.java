/*
 * Assembles the screen's view on each get by pulling a presenter, adapter, navigator and context
 * from their providers and handing them to the module's provideView. The providers are stored at
 * construction and read only in get, so their scoping decides what the view shares. In the
 * component, the presenter, adapter and navigator are cached, so the view gets the same presenter
 * as the fragment.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;

/**
 * A {@link Factory} implementation for {@link AdvancedKanjiModule#provideView(AdvancedKanjiPresenter, AdvancedKanjiAdapter, Navigator, Context)}.
 */
public final class AdvancedKanjiViewFactory implements Factory<AdvancedKanjiView> {
    private final AdvancedKanjiModule module;
    private final Provider<AdvancedKanjiPresenter> presenterProvider;
    private final Provider<AdvancedKanjiAdapter> adapterProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<Context> contextProvider;

    public AdvancedKanjiViewFactory(
            AdvancedKanjiModule module,
            Provider<AdvancedKanjiPresenter> presenterProvider,
            Provider<AdvancedKanjiAdapter> adapterProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.navigatorProvider = navigatorProvider;
        this.contextProvider = contextProvider;
    }

    public static Factory<AdvancedKanjiView> create(
            AdvancedKanjiModule module,
            Provider<AdvancedKanjiPresenter> presenterProvider,
            Provider<AdvancedKanjiAdapter> adapterProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Context> contextProvider) {
        return new AdvancedKanjiViewFactory(
                module, presenterProvider, adapterProvider, navigatorProvider, contextProvider);
    }

    @Override
    public AdvancedKanjiView get() {
        // The arguments are fetched in parameter order, presenter first; a null view from the
        // module ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideView(
                        presenterProvider.get(),
                        adapterProvider.get(),
                        navigatorProvider.get(),
                        contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
