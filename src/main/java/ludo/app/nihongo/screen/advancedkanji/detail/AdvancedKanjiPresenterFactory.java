/*
 * Builds a presenter on each get by taking a repository from its provider and passing it to the
 * module's providePresenter. The repository is fetched per call, so the provider's scoping decides
 * whether presenters share one repository.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

/**
 * A {@link Factory} implementation for {@link
 * AdvancedKanjiModule#providePresenter(ContentRepository)}.
 */
public final class AdvancedKanjiPresenterFactory implements Factory<AdvancedKanjiPresenter> {
    private final AdvancedKanjiModule module;
    private final Provider<ContentRepository> repositoryProvider;

    public AdvancedKanjiPresenterFactory(
            AdvancedKanjiModule module, Provider<ContentRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<AdvancedKanjiPresenter> create(
            AdvancedKanjiModule module, Provider<ContentRepository> repositoryProvider) {
        return new AdvancedKanjiPresenterFactory(module, repositoryProvider);
    }

    @Override
    public AdvancedKanjiPresenter get() {
        // The repository is requested first; if the module then returns null, get ends in a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePresenter(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
