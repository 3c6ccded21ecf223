/*
 * Fills the fragment's injected mediaPlayer field from a MediaPlayer provider.
 */
package ludo.app.nihongo.screen.flashcard.card;

import android.media.MediaPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashCardItemFragment_MembersInjector
    implements MembersInjector<FlashCardItemFragment> {
  private final Provider<MediaPlayer> mediaPlayerProvider;

  public FlashCardItemFragment_MembersInjector(Provider<MediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  public static MembersInjector<FlashCardItemFragment> create(
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new FlashCardItemFragment_MembersInjector(mediaPlayerProvider);
  }

  @Override
  public void injectMembers(FlashCardItemFragment instance) {
    // A null fragment fails fast with NullPointerException instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; whether the same player comes back depends on how
    // the provider is bound.
    instance.mediaPlayer = mediaPlayerProvider.get();
  }
}
