/*
 * Supplies a KaiwaAdapter by asking the module's argument-free provideKaiwaModel, and rejects a
 * null result.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaAdapter;

public final class ProvideDetailJFactory implements Factory<KaiwaAdapter> {
  private final MinnaDetailModule module;

  public ProvideDetailJFactory(MinnaDetailModule module) {
    this.module = module;
  }

  public static Factory<KaiwaAdapter> create(MinnaDetailModule module) {
    return new ProvideDetailJFactory(module);
  }

  /**
   * This factory caches nothing, so each call asks the module again. A null from the module
   * becomes a NullPointerException.
   */
  @Override public KaiwaAdapter get() {
    KaiwaAdapter kaiwaAdapter = module.provideKaiwaModel();
    Preconditions.checkNotNull(kaiwaAdapter, "Cannot return null from a non-@Nullable @Provides method");
    return kaiwaAdapter;
  }
}
