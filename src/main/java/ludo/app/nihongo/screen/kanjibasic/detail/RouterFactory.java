package ludo.app.nihongo.screen.kanjibasic.detail;

import ludo.app.nihongo.base.Navigator;

/**
 * Provider that hands out the module's fragment-bound Navigator and rejects null.
 */
public final class RouterFactory implements dagger.a.b_2<Navigator> {
  private final BasicKanjiModule module;

  public RouterFactory(BasicKanjiModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    Navigator router = module.provideRouter();
    dagger.a.d_2.a(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  public static dagger.a.b_2<Navigator> create(BasicKanjiModule module) {
    return new RouterFactory(module);
  }
}
