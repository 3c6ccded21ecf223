/*
 * Dagger factory for the screen's MediaPlayer. Each get calls provideMediaPlayer and rejects null
 * with a NullPointerException, so every call yields a fresh player, which the presenter later
 * releases.
 */
package ludo.app.nihongo.screen.alphabet;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlphabetModuleProvideMediaPlayerFactory implements Factory<MediaPlayer> {

    private final AlphabetModule module;

    public AlphabetModuleProvideMediaPlayerFactory(AlphabetModule module) {
        this.module = module;
    }

    public static Factory<MediaPlayer> create(AlphabetModule module) {
        return new AlphabetModuleProvideMediaPlayerFactory(module);
    }

    @Override
    public MediaPlayer get() {
        MediaPlayer result = module.provideMediaPlayer();
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
