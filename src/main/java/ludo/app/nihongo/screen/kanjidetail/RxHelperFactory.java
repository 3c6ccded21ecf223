/*
 * Supplies the AppPreferences helper by reading a ContentRepository from its provider and passing
 * it to provideRxHelper, which ties the helper to the module's activity; a null result raises
 * NullPointerException.
 */
package ludo.app.nihongo.screen.kanjidetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class RxHelperFactory implements Factory<AppPreferences> {
  private final KanjiDetailModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public RxHelperFactory(
      KanjiDetailModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<AppPreferences> create(
      KanjiDetailModule module, Provider<ContentRepository> repositoryProvider) {
    return new RxHelperFactory(module, repositoryProvider);
  }

  @Override
  public AppPreferences get() {
    // Each get creates a fresh helper; the component wraps this factory in DoubleCheck so the view
    // receives a single instance.
    return Preconditions.checkNotNull(
        module.provideRxHelper(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
