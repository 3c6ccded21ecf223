/*
 * Supplies a Navigator by calling the test-result module's provideCommonPresenter on every get. A
 * null return becomes a NullPointerException instead of being handed on.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.base.Navigator;

public final class ProvideNavigatorFactory implements Factory<Navigator> {
  private final TestResultModule module;

  public ProvideNavigatorFactory(TestResultModule module) {
    this.module = module;
  }

  public static Factory<Navigator> create(TestResultModule module) {
    return new ProvideNavigatorFactory(module);
  }

  @Override
  public Navigator get() {
    Navigator result = module.provideCommonPresenter();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
