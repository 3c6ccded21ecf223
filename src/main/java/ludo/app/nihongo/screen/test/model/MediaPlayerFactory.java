/*
 * Supplies a MediaPlayer by calling the module's provideMediaPlayer on each get and rejecting a
 * null result with NullPointerException; the component wraps it in DoubleCheck so one player is
 * shared per component.
 */
package ludo.app.nihongo.screen.test.model;

import android.media.MediaPlayer;

import dagger.internal.Factory;

public final class MediaPlayerFactory implements Factory<MediaPlayer> {
  private final TestItemModule module;

  public MediaPlayerFactory(TestItemModule module) {
    this.module = module;
  }

  public static Factory<MediaPlayer> create(TestItemModule module) {
    return new MediaPlayerFactory(module);
  }

  @Override
  public MediaPlayer get() {
    MediaPlayer provided = module.provideMediaPlayer();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
