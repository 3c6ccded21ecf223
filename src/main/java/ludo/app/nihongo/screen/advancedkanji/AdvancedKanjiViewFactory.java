/*
 * Supplies the view by calling the module's provider method on each get, which builds a new
 * instance every time. The component caches the result, and a null result raises
 * NullPointerException.
 */
package ludo.app.nihongo.screen.advancedkanji;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedKanjiViewFactory implements Factory<AdvancedKanjiView> {
  private final AdvancedKanjiModule module;

  public AdvancedKanjiViewFactory(AdvancedKanjiModule module) {  
    this.module = module;
  }

  @Override
  public AdvancedKanjiView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvancedKanjiView> create(AdvancedKanjiModule module) {  
    return new AdvancedKanjiViewFactory(module);
  }
}
