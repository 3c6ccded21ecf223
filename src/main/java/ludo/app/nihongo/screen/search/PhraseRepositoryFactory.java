/*
 * Supplies a PhraseAdapter from SearchModule.providePhraseStore, which takes no inputs. Each get()
 * calls the module again, and a null result is rejected with a NullPointerException.
 */
package ludo.app.nihongo.screen.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.screen.phrase.playback.PhraseAdapter;

public final class PhraseRepositoryFactory implements Factory<PhraseAdapter> {
    private final SearchModule module;

    public PhraseRepositoryFactory(SearchModule module) {
        this.module = module;
    }

    public static Factory<PhraseAdapter> create(SearchModule module) {
        return new PhraseRepositoryFactory(module);
    }

    @Override
    public PhraseAdapter get() {
        return Preconditions.checkNotNull(this.module.providePhraseStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
