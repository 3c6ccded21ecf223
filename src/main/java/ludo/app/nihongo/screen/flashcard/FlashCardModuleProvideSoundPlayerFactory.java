/*
 * Turns FlashCardModule.provideSoundPlayer into a Factory. Each get resolves a ContentRepository,
 * asks the module for an AppPreferences built with it, and throws NullPointerException on null.
 * FlashCardComponentImpl caches this factory through DoubleCheck.
 */
package ludo.app.nihongo.screen.flashcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class FlashCardModuleProvideSoundPlayerFactory
    implements Factory<AppPreferences> {
  private final FlashCardModule module;

  private final Provider<ContentRepository> dataProvider;

  public FlashCardModuleProvideSoundPlayerFactory(
      FlashCardModule module, Provider<ContentRepository> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public static Factory<AppPreferences> create(
      FlashCardModule module, Provider<ContentRepository> dataProvider) {
    return new FlashCardModuleProvideSoundPlayerFactory(module, dataProvider);
  }

  @Override
  public AppPreferences get() {
    // The repository comes from AppComponent again on each get, since dataProvider itself is not
    // cached.
    AppPreferences appPreferences = module.provideSoundPlayer(dataProvider.get());
    return Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable @Provides method");
  }
}
