/*
 * Supplies a BunkeiAdapter to Dagger by asking the module's provideBunkeiModel for one whenever
 * get is called, and rejects a null result.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiAdapter;

public final class ProvideDetailAFactory implements Factory<BunkeiAdapter> {
  private final MinnaDetailModule module;

  public ProvideDetailAFactory(MinnaDetailModule module) {
    this.module = module;
  }

  public static Factory<BunkeiAdapter> create(MinnaDetailModule module) {
    return new ProvideDetailAFactory(module);
  }

  /**
   * Nothing is cached here, so each call goes back to the module. A null from the module becomes a
   * NullPointerException instead of being handed to the caller.
   */
  @Override public BunkeiAdapter get() {
    BunkeiAdapter bunkeiAdapter = module.provideBunkeiModel();
    Preconditions.checkNotNull(bunkeiAdapter, "Cannot return null from a non-@Nullable @Provides method");
    return bunkeiAdapter;
  }
}
