/*
 * Builds the phrase view model by resolving four providers and handing their results to
 * PhraseModule.providePhraseViewModel. Every get resolves the dependencies and creates a new view
 * model, and a null from the module throws NullPointerException with the message shown. In the
 * component, the data source, navigator and preferences providers are cached, so repeated gets
 * here would share those objects. The context, by contrast, is fetched from AppComponent each
 * time.
 */
package ludo.app.nihongo.screen.phrase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class PhraseModuleViewModelFactory implements Factory<PhraseViewModel> {
    private final PhraseModule phraseModule;

    private final Provider<PhraseDataSource> dataSourceProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<AppPreferences> widgetControllerProvider;

    private final Provider<Context> contextProvider;

    public PhraseModuleViewModelFactory(
            PhraseModule module,
            Provider<PhraseDataSource> dataSourceProvider,
            Provider<Navigator> navigatorProvider,
            Provider<AppPreferences> widgetControllerProvider,
            Provider<Context> contextProvider) {
        this.phraseModule = module;
        this.dataSourceProvider = dataSourceProvider;
        this.navigatorProvider = navigatorProvider;
        this.widgetControllerProvider = widgetControllerProvider;
        this.contextProvider = contextProvider;
    }

    public static Factory<PhraseViewModel> create(
            PhraseModule module,
            Provider<PhraseDataSource> dataSourceProvider,
            Provider<Navigator> navigatorProvider,
            Provider<AppPreferences> widgetControllerProvider,
            Provider<Context> contextProvider) {
        return new PhraseModuleViewModelFactory(
                module, dataSourceProvider, navigatorProvider, widgetControllerProvider, contextProvider);
    }

    @Override
    public PhraseViewModel get() {
        // Java evaluates the arguments left to right, so the data source is created before the
        // navigator, the preferences object and the context; an exception from an earlier provider
        // means the later ones never run.
        return Preconditions.checkNotNull(
                phraseModule.providePhraseViewModel(
                        dataSourceProvider.get(),
                        navigatorProvider.get(),
                        widgetControllerProvider.get(),
                        contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
