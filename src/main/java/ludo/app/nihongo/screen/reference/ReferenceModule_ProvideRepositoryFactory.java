/*
 * Dagger factory that gets the Navigator from ReferenceModule.provideRepository, which builds one
 * over the module's activity, and rejects a null result.
 */
package ludo.app.nihongo.screen.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class ReferenceModule_ProvideRepositoryFactory implements Factory<Navigator> {

  private final ReferenceModule module;

  public ReferenceModule_ProvideRepositoryFactory(ReferenceModule module) {
    this.module = module;
  }

  public static Factory<Navigator> create(ReferenceModule module) {
    return new ReferenceModule_ProvideRepositoryFactory(module);
  }

  @Override
  public Navigator get() {
    // Each get() yields a new Navigator; reuse depends on the DoubleCheck wrapper in the
    // component.
    return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
