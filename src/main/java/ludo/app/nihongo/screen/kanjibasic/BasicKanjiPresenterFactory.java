/*
 * Builds the screen's presenter on each get by pulling one value from each of five providers
 * (view, navigator, tab adapter, preferences, context) and passing them to
 * BasicKanjiModule.providePresenter. The constructor and create only store the module and the
 * providers, and nothing is resolved until get runs. This lets DaggerBasicKanjiComponent wire the
 * providers first and put off building any object until the first request.
 */
package ludo.app.nihongo.screen.kanjibasic;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class BasicKanjiPresenterFactory implements Factory<BasicKanjiPresenterBase> {
    private final BasicKanjiModule module;
    private final Provider<BasicKanjiViewBase> viewProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<FragmentTabAdapter> adapterProvider;
    private final Provider<AppPreferences> helperProvider;
    private final Provider<Context> contextProvider;

    public BasicKanjiPresenterFactory(
            BasicKanjiModule module,
            Provider<BasicKanjiViewBase> viewProvider,
            Provider<Navigator> navigatorProvider,
            Provider<FragmentTabAdapter> adapterProvider,
            Provider<AppPreferences> helperProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
        this.adapterProvider = adapterProvider;
        this.helperProvider = helperProvider;
        this.contextProvider = contextProvider;
    }

    public static Factory<BasicKanjiPresenterBase> create(
            BasicKanjiModule module,
            Provider<BasicKanjiViewBase> viewProvider,
            Provider<Navigator> navigatorProvider,
            Provider<FragmentTabAdapter> adapterProvider,
            Provider<AppPreferences> helperProvider,
            Provider<Context> contextProvider) {
        return new BasicKanjiPresenterFactory(module, viewProvider, navigatorProvider, adapterProvider, helperProvider, contextProvider);
    }

    @Override
    public BasicKanjiPresenterBase get() {
        // The argument order must match providePresenter's parameter list, and each provider's get
        // is called once per call here. In DaggerBasicKanjiComponent the first four providers are
        // DoubleCheck-wrapped and return the same instance per component, while context is fetched
        // from AppComponent every time. A null presenter becomes a NullPointerException.
        return (BasicKanjiPresenterBase)Preconditions.checkNotNull(this.module.providePresenter((BasicKanjiViewBase)this.viewProvider.get(),
                (Navigator)this.navigatorProvider.get(),
                (FragmentTabAdapter)this.adapterProvider.get(),
                (AppPreferences) this.helperProvider.get(),
                (Context) this.contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
