/*
 * Builds an AdvancedKanjiView from four inputs: a presenter, an adapter, a Navigator and a
 * Context. Each comes from its own provider and is passed to
 * SearchModule.provideAdvancedKanjiPresenter. The constructor and create() only store the module
 * and providers, and nothing is resolved until get(). Each get() asks every provider again, so
 * whether instances are shared is decided by those providers and the module, not by this factory.
 */
package ludo.app.nihongo.screen.search;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiPresenter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiView;

public final class AdvancedKanjiScreenFactory implements Factory<AdvancedKanjiView> {
    private final SearchModule module;

    /**
     * Supplies the AdvancedKanjiPresenter that goes in as the first argument of the module method.
     */
    private final Provider<AdvancedKanjiPresenter> dataSource;

    private final Provider<AdvancedKanjiAdapter> repository;

    private final Provider<Navigator> settings;

    private final Provider<Context> context;

    public AdvancedKanjiScreenFactory(SearchModule module,
                                      Provider<AdvancedKanjiPresenter> dataSource,
                                      Provider<AdvancedKanjiAdapter> repository,
                                      Provider<Navigator> settings,
                                      Provider<Context> context) {
        this.module = module;
        this.dataSource = dataSource;
        this.repository = repository;
        this.settings = settings;
        this.context = context;
    }

    public static Factory<AdvancedKanjiView> create(SearchModule module,
                                                Provider<AdvancedKanjiPresenter> dataSource, Provider<AdvancedKanjiAdapter> repository,
                                                Provider<Navigator> settings, Provider<Context> context) {
        return new AdvancedKanjiScreenFactory(module, dataSource, repository, settings, context);
    }

    @Override
    public AdvancedKanjiView get() {
        // Java evaluates the four get() calls left to right, so the providers run in presenter,
        // adapter, navigator, context order. If the module returns null, checkNotNull throws a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(this.module.provideAdvancedKanjiPresenter(this.dataSource.get(), this.repository.get(), this.settings.get(), this.context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
