/*
 * Assembles a BasicKanjiPresenter from a Context, a BasicKanjiInteractor, a KanjiResultAdapter and
 * a Navigator. Each is drawn from its own provider and passed to
 * SearchModule.provideKanjiBasicPresenter. The providers are held unresolved until get(), which
 * resolves all four and calls the module again on every request. Because the factory caches
 * nothing, any reuse of the presenter or its inputs comes from the providers or the module.
 */
package ludo.app.nihongo.screen.search;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiInteractor;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenter;
import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;

public final class KanjiBasicScreenFactory implements Factory<BasicKanjiPresenter> {
    private final SearchModule module;

    private final Provider<Context> context;

    private final Provider<BasicKanjiInteractor> dataSource;

    private final Provider<KanjiResultAdapter> repository;

    private final Provider<Navigator> settings;

    /**
     * Context comes first here, matching the order in which get() hands the values to
     * provideKanjiBasicPresenter. Each parameter has a distinct Provider type argument, so passing
     * providers in the wrong order fails to compile rather than misbinding.
     */
    public KanjiBasicScreenFactory(SearchModule module,
                                   Provider<Context> context,
                                   Provider<BasicKanjiInteractor> dataSource,
                                   Provider<KanjiResultAdapter> repository,
                                   Provider<Navigator> settings) {
        this.module = module;
        this.context = context;
        this.dataSource = dataSource;
        this.repository = repository;
        this.settings = settings;
    }

    public static Factory<BasicKanjiPresenter> create(SearchModule module,
                                                  Provider<Context> context,
                                                  Provider<BasicKanjiInteractor> dataSource,
                                                  Provider<KanjiResultAdapter> repository,
                                                  Provider<Navigator> settings) {
        return new KanjiBasicScreenFactory(module, context, dataSource, repository, settings);
    }

    @Override
    public BasicKanjiPresenter get() {
        // Arguments are evaluated left to right, so the context provider runs first and the
        // navigator provider last. If one provider throws, the later ones are never asked. A null
        // presenter raises a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideKanjiBasicPresenter(this.context.get(), this.dataSource.get(), this.repository.get(), this.settings.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
