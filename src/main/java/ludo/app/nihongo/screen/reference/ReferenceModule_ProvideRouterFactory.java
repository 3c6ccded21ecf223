/*
 * Dagger factory that returns ReferenceModule.provideRouter's router and rejects a null result.
 */
package ludo.app.nihongo.screen.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceModule_ProvideRouterFactory implements Factory<ReferenceRouter> {

  private final ReferenceModule module;

  public ReferenceModule_ProvideRouterFactory(ReferenceModule module) {
    this.module = module;
  }

  public static Factory<ReferenceRouter> create(ReferenceModule module) {
    return new ReferenceModule_ProvideRouterFactory(module);
  }

  @Override
  public ReferenceRouter get() {
    // Without the DoubleCheck wrapper, each get() would make a new DefaultReferenceRouter.
    return Preconditions.checkNotNull(module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
