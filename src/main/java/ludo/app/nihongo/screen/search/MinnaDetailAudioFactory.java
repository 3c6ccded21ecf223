/*
 * Supplies a KotobaAdapter by calling SearchModule.provideMinnaFormStore, which needs no inputs.
 * Every get() repeats the call, and a null return is rejected with a NullPointerException carrying
 * the @Provides message.
 */
package ludo.app.nihongo.screen.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;

public final class MinnaDetailAudioFactory implements Factory<KotobaAdapter> {
    private final SearchModule module;

    public MinnaDetailAudioFactory(SearchModule module) {
        this.module = module;
    }

    public static Factory<KotobaAdapter> create(SearchModule module) {
        return new MinnaDetailAudioFactory(module);
    }

    @Override
    public KotobaAdapter get() {
        return Preconditions.checkNotNull(this.module.provideMinnaFormStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
