/*
 * Supplies the VerbalAspectView binding to the Dagger graph. Each get() resolves the load
 * presenter, the adapter and the navigator from their providers, in that order. It hands them to
 * SearchModule.provideReferenceAspectPresenter and rejects a null result before returning it.
 */
package ludo.app.nihongo.screen.search;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectAdapter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectBasePresenter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectView;

public final class ProvideReferenceAspectPresenterFactory implements Factory<VerbalAspectView> {
    private final SearchModule module;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<VerbalAspectAdapter> verbAspectProvider;
    private final Provider<VerbalAspectBasePresenter> verbAspectSourceProvider;

    /**
     * Constructor parameters follow the module method's order (source, adapter, navigator), while
     * the fields are declared in reverse; create() keeps the same order as the constructor.
     */
    public ProvideReferenceAspectPresenterFactory(SearchModule module, Provider<VerbalAspectBasePresenter> verbAspectSourceProvider, Provider<VerbalAspectAdapter> verbAspectProvider, Provider<Navigator> navigatorProvider) {
        this.module = module;
        this.verbAspectSourceProvider = verbAspectSourceProvider;
        this.verbAspectProvider = verbAspectProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static Factory<VerbalAspectView> create(SearchModule module, Provider<VerbalAspectBasePresenter> verbAspectSourceProvider, Provider<VerbalAspectAdapter> verbAspectProvider, Provider<Navigator> navigatorProvider) {
        return new ProvideReferenceAspectPresenterFactory(module, verbAspectSourceProvider, verbAspectProvider, navigatorProvider);
    }

    @Override
    public VerbalAspectView get() {
        // All three providers are called on every get(), so each view built here gets whatever
        // instances those providers yield at that moment.
        VerbalAspectView provideReferenceAspectPresenter = this.module.provideReferenceAspectPresenter(this.verbAspectSourceProvider.get(), this.verbAspectProvider.get(), this.navigatorProvider.get());
        // A null from the module throws a NullPointerException with this message.
        Preconditions.checkNotNull(provideReferenceAspectPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideReferenceAspectPresenter;
    }
}
