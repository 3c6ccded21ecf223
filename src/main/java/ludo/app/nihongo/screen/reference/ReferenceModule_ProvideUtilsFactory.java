/*
 * Dagger factory that gets an AppPreferences from ReferenceModule.provideUtils, passing a
 * ContentRepository read from its provider at each get(). A null result is rejected with a
 * NullPointerException.
 */
package ludo.app.nihongo.screen.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class ReferenceModule_ProvideUtilsFactory implements Factory<AppPreferences> {

  private final ReferenceModule module;

  private final Provider<ContentRepository> repositoryProvider;


  public ReferenceModule_ProvideUtilsFactory(ReferenceModule module, Provider<ContentRepository> repositoryProvider ) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    }

  public static Factory<AppPreferences> create(ReferenceModule module, Provider<ContentRepository> repositoryProvider) {
    return new ReferenceModule_ProvideUtilsFactory(module, repositoryProvider);
  }

  @Override
  public AppPreferences get() {
    // provideUtils is package-private, which works because this factory is in the same package as
    // the module.
    return Preconditions.checkNotNull(module.provideUtils(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
