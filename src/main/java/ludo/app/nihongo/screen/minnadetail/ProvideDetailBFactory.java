/*
 * Supplies a BunkeiPresenter. It pulls a ContentRepository from its provider and passes it to the
 * module's provideBunkeiRepository, failing fast if the module returns null.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiPresenter;

public final class ProvideDetailBFactory implements Factory<BunkeiPresenter> {
  private final MinnaDetailModule module;

  /**
   * Kept unresolved until get runs, so one repository is fetched for each get call rather than
   * once at construction.
   */
  private final Provider<ContentRepository> provider;

  public ProvideDetailBFactory(MinnaDetailModule module, Provider<ContentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<BunkeiPresenter> create(MinnaDetailModule module,
      Provider<ContentRepository> provider) {
    return new ProvideDetailBFactory(module, provider);
  }

  /**
   * The repository is obtained before the module is called. If the module returns null,
   * checkNotNull throws a NullPointerException rather than passing null on.
   */
  @Override public BunkeiPresenter get() {
    BunkeiPresenter bunkeiPresenter = module.provideBunkeiRepository(provider.get());
    Preconditions.checkNotNull(bunkeiPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return bunkeiPresenter;
  }
}
