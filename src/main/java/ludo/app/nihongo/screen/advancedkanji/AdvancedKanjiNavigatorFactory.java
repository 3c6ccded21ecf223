/*
 * Supplies the navigator by calling the module's provider method on every get. A null result
 * becomes a NullPointerException carrying the message below, and any caching comes from the
 * component's wrapper.
 */
package ludo.app.nihongo.screen.advancedkanji;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class AdvancedKanjiNavigatorFactory implements Factory<Navigator> {
  private final AdvancedKanjiModule module;

  public AdvancedKanjiNavigatorFactory(AdvancedKanjiModule module) {  
    this.module = module;
  }

  @Override
  public Navigator get() {  
    return Preconditions.checkNotNull(
        module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(AdvancedKanjiModule module) {  
    return new AdvancedKanjiNavigatorFactory(module);
  }
}
