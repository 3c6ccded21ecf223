/*
 * Supplies a TestItemModel by calling the module's provideModel on each get and rejecting a null
 * result with NullPointerException; the component caches its output through DoubleCheck.
 */
package ludo.app.nihongo.screen.test.model;

import dagger.internal.Factory;

public final class TestItemModelFactory implements Factory<TestItemModel> {
  private final TestItemModule module;

  public TestItemModelFactory(TestItemModule module) {
    this.module = module;
  }

  public static Factory<TestItemModel> create(TestItemModule module) {
    return new TestItemModelFactory(module);
  }

  @Override
  public TestItemModel get() {
    TestItemModel provided = module.provideModel();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
