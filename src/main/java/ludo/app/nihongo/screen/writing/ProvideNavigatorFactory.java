/*
 * Supplies the writing screen's Navigator by calling the module's provideNavigator on every get. A
 * null result is rejected with a NullPointerException rather than returned.
 */
package ludo.app.nihongo.screen.writing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.base.Navigator;

public final class ProvideNavigatorFactory implements Factory<Navigator> {
  private final WritingModule module;

  public ProvideNavigatorFactory(WritingModule module) {
    this.module = module;
  }

  public static Factory<Navigator> create(WritingModule module) {
    return new ProvideNavigatorFactory(module);
  }

  @Override
  public Navigator get() {
    Navigator result = module.provideNavigator();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
