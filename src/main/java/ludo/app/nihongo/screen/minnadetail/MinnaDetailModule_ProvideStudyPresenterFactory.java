/*
 * Supplies the ReferenceAdapter by calling the module's provideReferenceModel, which takes no
 * inputs; get() repeats that call every time and rejects a null result with NullPointerException.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceAdapter;

public final class MinnaDetailModule_ProvideStudyPresenterFactory
    implements Factory<ReferenceAdapter> {
  private final MinnaDetailModule module;

  public MinnaDetailModule_ProvideStudyPresenterFactory(MinnaDetailModule module) {
    this.module = module;
  }

  @Override
  public ReferenceAdapter get() {
    return Preconditions.checkNotNull(
        module.provideReferenceModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferenceAdapter> create(MinnaDetailModule module) {
    return new MinnaDetailModule_ProvideStudyPresenterFactory(module);
  }
}
