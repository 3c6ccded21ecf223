/*
 * Supplies an android.media.MediaPlayer from SearchModule.provideMediaPlayer. The factory holds no
 * player itself, so whether callers share one is up to the module. A null return throws a
 * NullPointerException.
 */
package ludo.app.nihongo.screen.search;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerFactory implements Factory<MediaPlayer> {
    private final SearchModule module;

    public MediaPlayerFactory(SearchModule module) {
        this.module = module;
    }

    public static Factory<MediaPlayer> create(SearchModule module) {
        return new MediaPlayerFactory(module);
    }

    @Override
    public MediaPlayer get() {
        return Preconditions.checkNotNull(this.module.provideMediaPlayer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
