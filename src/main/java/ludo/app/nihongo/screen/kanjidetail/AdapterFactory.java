/*
 * Supplies a KanjiDetailAdapter by asking the module for a new one on each get call; checkNotNull
 * turns a null from provideAdapter into a NullPointerException with the given message.
 */
package ludo.app.nihongo.screen.kanjidetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<KanjiDetailAdapter> {
  private final KanjiDetailModule module;

  public AdapterFactory(KanjiDetailModule module) {
    this.module = module;
  }

  public static Factory<KanjiDetailAdapter> create(KanjiDetailModule module) {
    return new AdapterFactory(module);
  }

  @Override
  public KanjiDetailAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
