/*
 * Supplies a new android MediaPlayer on every get() by calling
 * MinnaDetailModule.provideMediaPlayer. It throws NullPointerException if the module returns null.
 */
package ludo.app.nihongo.screen.minnadetail;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerFactory implements Factory<MediaPlayer> {
  private final MinnaDetailModule module;

  public MediaPlayerFactory(MinnaDetailModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayer get() {
    // No instance is kept here, so two injections get two separate players.
    return Preconditions.checkNotNull(module.provideMediaPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaPlayer> create(MinnaDetailModule module) {
    return new MediaPlayerFactory(module);
  }
}
