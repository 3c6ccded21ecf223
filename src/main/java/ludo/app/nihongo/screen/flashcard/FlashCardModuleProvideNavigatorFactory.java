/*
 * Each get asks FlashCardModule for a new Navigator over the module's activity and rejects a null
 * result with NullPointerException. FlashCardComponentImpl caches this factory, so the screen uses
 * one navigator.
 */
package ludo.app.nihongo.screen.flashcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class FlashCardModuleProvideNavigatorFactory implements Factory<Navigator> {
  private final FlashCardModule module;

  public FlashCardModuleProvideNavigatorFactory(FlashCardModule module) {
    this.module = module;
  }

  public static Factory<Navigator> create(FlashCardModule module) {
    return new FlashCardModuleProvideNavigatorFactory(module);
  }

  @Override
  public Navigator get() {
    Navigator navigator = module.provideNavigator();
    return Preconditions.checkNotNull(
        navigator, "Cannot return null from a non-@Nullable @Provides method");
  }
}
