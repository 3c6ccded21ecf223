/*
 * Supplies a GrammarView by feeding the ContentRepository from its provider into the module's
 * provideGrammarRepository.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarView;

public final class ProvideDetailHFactory implements Factory<GrammarView> {
  private final MinnaDetailModule module;

  private final Provider<ContentRepository> provider;

  public ProvideDetailHFactory(MinnaDetailModule module, Provider<ContentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<GrammarView> create(MinnaDetailModule module,
      Provider<ContentRepository> provider) {
    return new ProvideDetailHFactory(module, provider);
  }

  /**
   * The repository is resolved before the module call on each invocation, since nothing is cached
   * here. A null result from the module throws a NullPointerException carrying the message shown.
   */
  @Override public GrammarView get() {
    GrammarView grammarView = module.provideGrammarRepository(provider.get());
    Preconditions.checkNotNull(grammarView, "Cannot return null from a non-@Nullable @Provides method");
    return grammarView;
  }
}
