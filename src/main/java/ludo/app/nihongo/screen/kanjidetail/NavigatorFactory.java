/*
 * Supplies a Navigator by calling the module's provideNavigator on each get; a null result raises
 * NullPointerException with the given message, and the component's DoubleCheck keeps the first
 * instance.
 */
package ludo.app.nihongo.screen.kanjidetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class NavigatorFactory implements Factory<Navigator> {
  private final KanjiDetailModule module;

  public NavigatorFactory(KanjiDetailModule module) {
    this.module = module;
  }

  public static Factory<Navigator> create(KanjiDetailModule module) {
    return new NavigatorFactory(module);
  }

  @Override
  public Navigator get() {
    return Preconditions.checkNotNull(
        module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
