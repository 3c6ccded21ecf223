/*
 * Each get calls FlashCardModule.provideMediaPlayer and so creates a new MediaPlayer; a null
 * result throws NullPointerException. The one shared player comes from FlashCardComponentImpl
 * caching this factory.
 */
package ludo.app.nihongo.screen.flashcard;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlashCardModuleProvideMediaPlayerFactory implements Factory<MediaPlayer> {
  private final FlashCardModule module;

  public FlashCardModuleProvideMediaPlayerFactory(FlashCardModule module) {
    this.module = module;
  }

  public static Factory<MediaPlayer> create(FlashCardModule module) {
    return new FlashCardModuleProvideMediaPlayerFactory(module);
  }

  @Override
  public MediaPlayer get() {
    MediaPlayer mediaPlayer = module.provideMediaPlayer();
    return Preconditions.checkNotNull(
        mediaPlayer, "Cannot return null from a non-@Nullable @Provides method");
  }
}
