/*
 * Builds the AppPreferences for the writing screen: each get fetches a ContentRepository from
 * appProvider and passes it to the module's provideHelper. A null from the module is rejected with
 * a NullPointerException. DaggerWritingComponent wraps this factory in DoubleCheck, so there it
 * runs at most once per component.
 */
package ludo.app.nihongo.screen.writing;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class ProvideHelperFactory implements Factory<AppPreferences> {
  private final WritingModule module;

  private final Provider<ContentRepository> appProvider;

  public ProvideHelperFactory(WritingModule module, Provider<ContentRepository> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static Factory<AppPreferences> create(WritingModule module, Provider<ContentRepository> appProvider) {
    return new ProvideHelperFactory(module, appProvider);
  }

  @Override
  public AppPreferences get() {
    AppPreferences result = module.provideHelper(appProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
