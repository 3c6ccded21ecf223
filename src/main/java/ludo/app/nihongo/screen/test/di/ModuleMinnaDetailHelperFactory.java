/*
 * Builds a KotobaModel by taking a ContentRepository from its provider and passing it to
 * TestResultModule.provideMinnaDetailHelper. Nothing is cached, so every get reads the provider
 * and calls the module again.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;

public final class ModuleMinnaDetailHelperFactory implements Factory<KotobaModel> {
  private final TestResultModule module;

  private final Provider<ContentRepository> repositoryProvider;

  public ModuleMinnaDetailHelperFactory(
      TestResultModule module, Provider<ContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KotobaModel get() {
    // A null module result throws NullPointerException; provider exceptions propagate before the
    // module is reached.
    return Preconditions.checkNotNull(module.provideMinnaDetailHelper(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KotobaModel> create(
      TestResultModule module, Provider<ContentRepository> repositoryProvider) {
    return new ModuleMinnaDetailHelperFactory(module, repositoryProvider);
  }
}
