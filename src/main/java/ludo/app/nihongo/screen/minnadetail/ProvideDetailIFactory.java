/*
 * Builds a GrammarPresenter from a GrammarView, a Navigator and a GrammarAdapter. Each one is
 * pulled from its own provider and handed to the module's provideGrammarPresenter. No dependency
 * is fetched until get runs, and every get call resolves all three again.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarView;

public final class ProvideDetailIFactory implements Factory<GrammarPresenter> {
  private final MinnaDetailModule module;

  private final Provider<GrammarView> firstProvider;

  private final Provider<Navigator> secondProvider;

  private final Provider<GrammarAdapter> thirdProvider;

  /**
   * Stores the three providers unresolved, in the order that get passes them to the module.
   */
  public ProvideDetailIFactory(MinnaDetailModule module, Provider<GrammarView> firstProvider,
      Provider<Navigator> secondProvider, Provider<GrammarAdapter> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static Factory<GrammarPresenter> create(MinnaDetailModule module,
      Provider<GrammarView> firstProvider, Provider<Navigator> secondProvider,
      Provider<GrammarAdapter> thirdProvider) {
    return new ProvideDetailIFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The three providers are resolved in the order view, navigator, adapter. The presenter returned
   * by the module must not be null, or checkNotNull throws a NullPointerException.
   */
  @Override public GrammarPresenter get() {
    GrammarPresenter grammarPresenter = module.provideGrammarPresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    Preconditions.checkNotNull(grammarPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return grammarPresenter;
  }
}
