/*
 * Calls MondaiModule.provideRouter on each get, so every call yields a new Navigator over the
 * module's fragment; a null result fails with a NullPointerException.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class ProvideRouterFactory implements Factory<Navigator> {
  private final MondaiModule module;

  public ProvideRouterFactory(MondaiModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    Navigator provided = module.provideRouter();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Navigator> create(MondaiModule module) {
    return new ProvideRouterFactory(module);
  }
}
