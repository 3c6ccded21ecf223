/*
 * Wraps TestResultModule.provideMediaPlayer as a Factory. Each get yields a new MediaPlayer, so
 * only the component's DoubleCheck wrapper keeps this to one player per component.
 */
package ludo.app.nihongo.screen.test.di;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleMediaPlayerFactory implements Factory<MediaPlayer> {
  private final TestResultModule module;

  public ModuleMediaPlayerFactory(TestResultModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayer get() {
    return Preconditions.checkNotNull(module.provideMediaPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaPlayer> create(TestResultModule module) {
    return new ModuleMediaPlayerFactory(module);
  }
}
