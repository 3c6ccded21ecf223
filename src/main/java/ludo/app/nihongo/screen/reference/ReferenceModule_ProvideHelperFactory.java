/*
 * Dagger factory that gets a FragmentTabAdapter from ReferenceModule.provideHelper and rejects a
 * null result.
 */
package ludo.app.nihongo.screen.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.domain.FragmentTabAdapter;

public final class ReferenceModule_ProvideHelperFactory implements Factory<FragmentTabAdapter> {

  private final ReferenceModule module;

  public ReferenceModule_ProvideHelperFactory(ReferenceModule module) {
    this.module = module;
  }

  public static Factory<FragmentTabAdapter> create(ReferenceModule module) {
    return new ReferenceModule_ProvideHelperFactory(module);
  }

  @Override
  public FragmentTabAdapter get() {
    // Calls the module on every get(); caching happens only when the component wraps this factory
    // in DoubleCheck.
    return Preconditions.checkNotNull(module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
