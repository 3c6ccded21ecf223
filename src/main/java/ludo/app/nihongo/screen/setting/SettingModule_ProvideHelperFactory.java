/*
 * Asks the module for a navigator on each get and rejects a null result with a
 * NullPointerException. The component wraps this factory in DoubleCheck, so the module is called
 * once per component.
 */
package ludo.app.nihongo.screen.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class SettingModule_ProvideHelperFactory implements Factory<Navigator> {
  private final SettingModule module;

  public SettingModule_ProvideHelperFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    Navigator provided = module.provideHelper();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Navigator> create(SettingModule module) {
    return new SettingModule_ProvideHelperFactory(module);
  }
}
