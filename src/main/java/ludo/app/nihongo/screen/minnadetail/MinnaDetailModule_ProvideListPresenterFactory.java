/*
 * Supplies the ReibunAdapter by calling the module's provideReibunModel with no other inputs;
 * get() calls it anew each time and turns a null result into a NullPointerException.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunAdapter;

public final class MinnaDetailModule_ProvideListPresenterFactory
    implements Factory<ReibunAdapter> {
  private final MinnaDetailModule module;

  public MinnaDetailModule_ProvideListPresenterFactory(MinnaDetailModule module) {
    this.module = module;
  }

  @Override
  public ReibunAdapter get() {
    return Preconditions.checkNotNull(
        module.provideReibunModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReibunAdapter> create(MinnaDetailModule module) {
    return new MinnaDetailModule_ProvideListPresenterFactory(module);
  }
}
