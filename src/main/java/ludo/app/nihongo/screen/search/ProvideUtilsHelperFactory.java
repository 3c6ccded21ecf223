/*
 * Supplies AppPreferences to the Dagger graph: each get() resolves a ContentRepository and passes
 * it to SearchModule.provideUtilsHelper, which also uses the activity the module was built with.
 */
package ludo.app.nihongo.screen.search;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class ProvideUtilsHelperFactory implements Factory<AppPreferences> {
    private final SearchModule module;
    private final Provider<ContentRepository> sourceProvider;

    public ProvideUtilsHelperFactory(SearchModule module, Provider<ContentRepository> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static Factory<AppPreferences> create(SearchModule module, Provider<ContentRepository> sourceProvider) {
        return new ProvideUtilsHelperFactory(module, sourceProvider);
    }

    @Override
    public AppPreferences get() {
        AppPreferences provideUtilsHelper = this.module.provideUtilsHelper(this.sourceProvider.get());
        // Enforces the non-null contract of the @Provides method; a null throws a
        // NullPointerException with this message instead of being injected.
        Preconditions.checkNotNull(provideUtilsHelper, "Cannot return null from a non-@Nullable @Provides method");
        return provideUtilsHelper;
    }
}
