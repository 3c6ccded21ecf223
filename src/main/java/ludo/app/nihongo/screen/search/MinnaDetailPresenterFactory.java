/*
 * Assembles a GrammarPresenter from a GrammarView, a Navigator and a GrammarAdapter through
 * SearchModule.provideMinnaDetailPresenter. All three inputs arrive as providers and stay
 * unresolved until get(), which asks each of them once per call. No result is cached between
 * calls.
 */
package ludo.app.nihongo.screen.search;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarView;

public final class MinnaDetailPresenterFactory implements Factory<GrammarPresenter> {
    private final SearchModule module;

    /**
     * Supplies the GrammarView that becomes the first argument of provideMinnaDetailPresenter.
     */
    private final Provider<GrammarView> mapper;

    private final Provider<Navigator> settings;

    private final Provider<GrammarAdapter> repository;

    public MinnaDetailPresenterFactory(SearchModule module,
                                       Provider<GrammarView> mapper,
                                       Provider<Navigator> settings,
                                       Provider<GrammarAdapter> repository) {
        this.module = module;
        this.mapper = mapper;
        this.settings = settings;
        this.repository = repository;
    }

    public static Factory<GrammarPresenter> create(SearchModule module,
                                               Provider<GrammarView> mapper,
                                               Provider<Navigator> settings,
                                               Provider<GrammarAdapter> repository) {
        return new MinnaDetailPresenterFactory(module, mapper, settings, repository);
    }

    @Override
    public GrammarPresenter get() {
        // Providers are queried in mapper, settings, repository order, because Java evaluates
        // arguments left to right. A provider that throws stops the later ones from running. A
        // null presenter from the module throws a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideMinnaDetailPresenter(this.mapper.get(), this.settings.get(), this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
