/*
 * Supplies the TestResultViewModel by calling the module's provideTestResultViewModel on every
 * get. Nothing is cached here, and a null from the module fails at once with a
 * NullPointerException.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTestAdapterFactory implements Factory<TestResultViewModel> {
  private final TestResultModule module;

  public ProvideTestAdapterFactory(TestResultModule module) {
    this.module = module;
  }

  public static Factory<TestResultViewModel> create(TestResultModule module) {
    return new ProvideTestAdapterFactory(module);
  }

  @Override
  public TestResultViewModel get() {
    TestResultViewModel result = module.provideTestResultViewModel();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
