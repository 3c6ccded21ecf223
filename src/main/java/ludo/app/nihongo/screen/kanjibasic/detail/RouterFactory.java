/*
 * Supplies a Navigator for the component from BasicKanjiModule.provideRouter and raises
 * NullPointerException if the module returns null. The component caches the result through
 * DoubleCheck.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class RouterFactory implements Factory<Navigator> {
  private final BasicKanjiModule module;

  public RouterFactory(BasicKanjiModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // Each call to the module makes a new Navigator built around the module's fragment.
    Navigator router = module.provideRouter();
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  public static Factory<Navigator> create(BasicKanjiModule module) {
    return new RouterFactory(module);
  }
}
