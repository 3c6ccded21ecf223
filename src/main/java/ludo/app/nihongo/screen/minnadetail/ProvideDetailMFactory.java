/*
 * Supplies a KotobaAdapter by asking the module's argument-free provideKotobaModel, and rejects a
 * null result.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;

public final class ProvideDetailMFactory implements Factory<KotobaAdapter> {
  private final MinnaDetailModule module;

  public ProvideDetailMFactory(MinnaDetailModule module) {
    this.module = module;
  }

  public static Factory<KotobaAdapter> create(MinnaDetailModule module) {
    return new ProvideDetailMFactory(module);
  }

  /**
   * Each call goes back to the module with no caching here. A null from the module becomes a
   * NullPointerException.
   */
  @Override public KotobaAdapter get() {
    KotobaAdapter kotobaAdapter = module.provideKotobaModel();
    Preconditions.checkNotNull(kotobaAdapter, "Cannot return null from a non-@Nullable @Provides method");
    return kotobaAdapter;
  }
}
