/*
 * Supplies KanjiResultAdapter instances to the generated component by delegating to
 * BasicKanjiModule.provideAdapter.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasicKanjiAdapterFactory implements Factory<KanjiResultAdapter> {
  private final BasicKanjiModule module;

  public BasicKanjiAdapterFactory(BasicKanjiModule module) {
    this.module = module;
  }

  @Override
  public KanjiResultAdapter get() {
    KanjiResultAdapter adapter = module.provideAdapter();
    // Throws NullPointerException if the module ever returns null, because the provider method is
    // not marked nullable.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static Factory<KanjiResultAdapter> create(BasicKanjiModule module) {
    return new BasicKanjiAdapterFactory(module);
  }
}
