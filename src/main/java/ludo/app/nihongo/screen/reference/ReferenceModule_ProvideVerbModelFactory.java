/*
 * Dagger factory that returns ReferenceModule.provideVerbModel's TuThaVerbAdapter and rejects a
 * null result.
 */
package ludo.app.nihongo.screen.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbAdapter;

public final class ReferenceModule_ProvideVerbModelFactory implements Factory<TuThaVerbAdapter> {

  private final ReferenceModule module;

  public ReferenceModule_ProvideVerbModelFactory(ReferenceModule module) {
    this.module = module;
  }

  public static Factory<TuThaVerbAdapter> create(ReferenceModule module) {
    return new ReferenceModule_ProvideVerbModelFactory(module);
  }

  @Override
  public TuThaVerbAdapter get() {
    // provideVerbModel builds a new adapter on every call; the component caches it.
    return Preconditions.checkNotNull(module.provideVerbModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
