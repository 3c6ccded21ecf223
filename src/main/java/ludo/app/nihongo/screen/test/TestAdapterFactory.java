/*
 * Exposes TestModule.provideAdapter as a Factory, so the component can memoize the pager adapter.
 */
package ludo.app.nihongo.screen.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestAdapterFactory implements Factory<TestPagerAdapter> {
  private final TestModule module;

  public TestAdapterFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public TestPagerAdapter get() {
    // A null adapter from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNull(module.provideAdapter(),
                          "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestPagerAdapter> create(TestModule module) {
    return new TestAdapterFactory(module);
  }
}
