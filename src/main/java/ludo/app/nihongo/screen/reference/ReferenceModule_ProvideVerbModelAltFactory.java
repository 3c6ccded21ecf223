/*
 * Dagger factory that returns ReferenceModule.provideVerbViewModel's VerbalAspectAdapter and
 * rejects a null result.
 */
package ludo.app.nihongo.screen.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectAdapter;

public final class ReferenceModule_ProvideVerbModelAltFactory implements Factory<VerbalAspectAdapter> {

  private final ReferenceModule module;

  public ReferenceModule_ProvideVerbModelAltFactory(ReferenceModule module) {
    this.module = module;
  }

  public static Factory<VerbalAspectAdapter> create(ReferenceModule module) {
    return new ReferenceModule_ProvideVerbModelAltFactory(module);
  }

  @Override
  public VerbalAspectAdapter get() {
    // Calls provideVerbViewModel, not a method named after this factory; each get() builds a new
    // adapter.
    return Preconditions.checkNotNull(module.provideVerbViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
