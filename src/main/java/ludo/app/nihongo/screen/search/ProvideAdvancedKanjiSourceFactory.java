/*
 * Supplies AdvancedKanjiPresenter to the Dagger graph. On every get() call it resolves a
 * ContentRepository from its provider and passes it to SearchModule.provideAdvancedKanjiSource.
 */
package ludo.app.nihongo.screen.search;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiPresenter;

public final class ProvideAdvancedKanjiSourceFactory implements Factory<AdvancedKanjiPresenter> {
    private final SearchModule module;
    private final Provider<ContentRepository> sourceProvider;

    public ProvideAdvancedKanjiSourceFactory(SearchModule module, Provider<ContentRepository> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static Factory<AdvancedKanjiPresenter> create(SearchModule module, Provider<ContentRepository> sourceProvider) {
        return new ProvideAdvancedKanjiSourceFactory(module, sourceProvider);
    }

    @Override
    public AdvancedKanjiPresenter get() {
        // The repository is pulled from the provider at each call, so whether callers share one
        // repository depends on that provider's binding, not on this factory.
        AdvancedKanjiPresenter provideAdvancedKanjiSource = this.module.provideAdvancedKanjiSource(this.sourceProvider.get());
        Preconditions.checkNotNull(provideAdvancedKanjiSource, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdvancedKanjiSource;
    }
}
