/*
 * Supplies a KotobaModel by handing the ContentRepository from its provider to the module's
 * provideKotobaRepository.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;

public final class ProvideDetailNFactory implements Factory<KotobaModel> {
  private final MinnaDetailModule module;

  private final Provider<ContentRepository> provider;

  public ProvideDetailNFactory(MinnaDetailModule module, Provider<ContentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<KotobaModel> create(MinnaDetailModule module,
      Provider<ContentRepository> provider) {
    return new ProvideDetailNFactory(module, provider);
  }

  /**
   * The repository is fetched first on every call, then passed to the module. A null model throws
   * a NullPointerException with the message below instead of being returned.
   */
  @Override public KotobaModel get() {
    KotobaModel kotobaModel = module.provideKotobaRepository(provider.get());
    Preconditions.checkNotNull(kotobaModel, "Cannot return null from a non-@Nullable @Provides method");
    return kotobaModel;
  }
}
