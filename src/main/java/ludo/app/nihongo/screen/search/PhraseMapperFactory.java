/*
 * Supplies a PhrasePresenter by resolving a ContentRepository and passing it to
 * SearchModule.providePhraseSource. The repository provider is not touched until get(). A null
 * return from the module becomes a NullPointerException with the @Provides message.
 */
package ludo.app.nihongo.screen.search;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.phrase.playback.PhrasePresenter;

public final class PhraseMapperFactory implements Factory<PhrasePresenter> {
    private final SearchModule module;

    private final Provider<ContentRepository> database;

    public PhraseMapperFactory(SearchModule module,
                               Provider<ContentRepository> database) {
        this.module = module;
        this.database = database;
    }

    public static Factory<PhrasePresenter> create(SearchModule module,
                                              Provider<ContentRepository> database) {
        return new PhraseMapperFactory(module, database);
    }

    @Override
    public PhrasePresenter get() {
        return Preconditions.checkNotNull(this.module.providePhraseSource(this.database.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
