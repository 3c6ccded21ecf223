/*
 * Supplies the tab adapter by calling the module's provider method on every get. A null result
 * becomes a NullPointerException carrying the message below, and any caching comes from the
 * wrapper the component puts around this factory.
 */
package ludo.app.nihongo.screen.advancedkanji;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.domain.FragmentTabAdapter;

public final class AdvancedKanjiAdapterFactory implements Factory<FragmentTabAdapter> {
  private final AdvancedKanjiModule module;

  public AdvancedKanjiAdapterFactory(AdvancedKanjiModule module) {  
    this.module = module;
  }

  @Override
  public FragmentTabAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentTabAdapter> create(AdvancedKanjiModule module) {  
    return new AdvancedKanjiAdapterFactory(module);
  }
}
