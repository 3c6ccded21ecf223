/*
 * Supplies the screen's AppPreferences by taking a ContentRepository from its provider and passing
 * it to BasicKanjiModule.provideHelper.
 */
package ludo.app.nihongo.screen.kanjibasic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class BasicKanjiHelperFactory implements Factory<AppPreferences> {
    private final BasicKanjiModule module;
    private final Provider<ContentRepository> repositoryProvider;

    public BasicKanjiHelperFactory(BasicKanjiModule module, Provider<ContentRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<AppPreferences> create(BasicKanjiModule module, Provider<ContentRepository> repositoryProvider) {
        return new BasicKanjiHelperFactory(module, repositoryProvider);
    }

    @Override
    public AppPreferences get() {
        // Each get builds a new AppPreferences, and the DoubleCheck wrapper in
        // DaggerBasicKanjiComponent is what keeps one per component. A null from provideHelper
        // becomes a NullPointerException with the message shown.
        return (AppPreferences)Preconditions.checkNotNull(this.module.provideHelper((ContentRepository)this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
