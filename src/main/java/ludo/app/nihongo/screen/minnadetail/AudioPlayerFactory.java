/*
 * Supplies AppPreferences objects to Dagger. Each get() call resolves a ContentRepository from its
 * provider and hands it to MinnaDetailModule.provideAudioPlayer.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class AudioPlayerFactory implements Factory<AppPreferences> {
  private final MinnaDetailModule module;

  private final Provider<ContentRepository> providerProvider;

  public AudioPlayerFactory(MinnaDetailModule module, Provider<ContentRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AppPreferences get() {
    // Nothing is cached, so every call resolves the repository again and returns a new
    // AppPreferences. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideAudioPlayer(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPreferences> create(MinnaDetailModule module, Provider<ContentRepository> providerProvider) {
    return new AudioPlayerFactory(module, providerProvider);
  }
}
