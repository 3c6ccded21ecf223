/*
 * Supplies the screen's view by passing a ContentRepository from its provider to
 * BasicKanjiModule.provideView.
 */
package ludo.app.nihongo.screen.kanjibasic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class BasicKanjiViewFactory implements Factory<BasicKanjiViewBase> {
    private final BasicKanjiModule module;
    private final Provider<ContentRepository> repositoryProvider;

    public BasicKanjiViewFactory(BasicKanjiModule module, Provider<ContentRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<BasicKanjiViewBase> create(BasicKanjiModule module, Provider<ContentRepository> repositoryProvider) {
        return new BasicKanjiViewFactory(module, repositoryProvider);
    }

    @Override
    public BasicKanjiViewBase get() {
        // The repository provider asks AppComponent on every call, but the DoubleCheck wrapper
        // around this factory means that happens once per component. A null view becomes a
        // NullPointerException.
        return (BasicKanjiViewBase)Preconditions.checkNotNull(this.module.provideView((ContentRepository)this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
