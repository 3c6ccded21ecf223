/*
 * Builds the preferences helper by resolving the content repository from its provider and handing
 * it to the module's provider method.
 */
package ludo.app.nihongo.screen.advancedkanji;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class AdvancedKanjiHelperFactory implements Factory<AppPreferences> {
  private final AdvancedKanjiModule module;
  private final Provider<ContentRepository> helperSourceProvider;

  public AdvancedKanjiHelperFactory(
      AdvancedKanjiModule module, Provider<ContentRepository> helperSourceProvider) {  
    this.module = module;
    this.helperSourceProvider = helperSourceProvider;
  }

  @Override
  public AppPreferences get() {  
    // The repository is fetched anew on each get, and a null helper raises NullPointerException
    // instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideHelper(helperSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPreferences> create(
      AdvancedKanjiModule module, Provider<ContentRepository> helperSourceProvider) {  
    return new AdvancedKanjiHelperFactory(module, helperSourceProvider);
  }
}
