/*
 * Supplies a KaiwaModel by handing the ContentRepository from its provider to the module's
 * provideKaiwaRepository.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaModel;

public final class ProvideDetailKFactory implements Factory<KaiwaModel> {
  private final MinnaDetailModule module;

  private final Provider<ContentRepository> provider;

  public ProvideDetailKFactory(MinnaDetailModule module, Provider<ContentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<KaiwaModel> create(MinnaDetailModule module,
      Provider<ContentRepository> provider) {
    return new ProvideDetailKFactory(module, provider);
  }

  /**
   * The repository is fetched first on every call, then the module is asked for the model. A null
   * model throws a NullPointerException with the message below instead of being returned.
   */
  @Override public KaiwaModel get() {
    KaiwaModel kaiwaModel = module.provideKaiwaRepository(provider.get());
    Preconditions.checkNotNull(kaiwaModel, "Cannot return null from a non-@Nullable @Provides method");
    return kaiwaModel;
  }
}
