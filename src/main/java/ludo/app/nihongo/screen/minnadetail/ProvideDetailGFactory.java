/*
 * Supplies a GrammarAdapter from the module's provideGrammarModel, which takes no arguments, so
 * the module is the only state this factory holds.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;

public final class ProvideDetailGFactory implements Factory<GrammarAdapter> {
  private final MinnaDetailModule module;

  public ProvideDetailGFactory(MinnaDetailModule module) {
    this.module = module;
  }

  public static Factory<GrammarAdapter> create(MinnaDetailModule module) {
    return new ProvideDetailGFactory(module);
  }

  /**
   * The module is asked again on every call. A null result is turned into a NullPointerException
   * by checkNotNull.
   */
  @Override public GrammarAdapter get() {
    GrammarAdapter grammarAdapter = module.provideGrammarModel();
    Preconditions.checkNotNull(grammarAdapter, "Cannot return null from a non-@Nullable @Provides method");
    return grammarAdapter;
  }
}
