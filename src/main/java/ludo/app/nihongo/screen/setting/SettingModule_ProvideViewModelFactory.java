/*
 * Builds the settings view model by taking the model, navigator and context from their providers
 * and passing them to the module, once per get. Java evaluates the arguments left to right, so the
 * model is resolved first, and with the component's caching providers it may be a copy already
 * built. A null result raises a NullPointerException.
 */
package ludo.app.nihongo.screen.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;

public final class SettingModule_ProvideViewModelFactory implements Factory<SettingViewModel> {
    private final SettingModule module;
    private final Provider<SettingModel> settingModel;
    private final Provider<Navigator> navigator;
    private final Provider<Context> context;

  public SettingModule_ProvideViewModelFactory(SettingModule module, Provider<SettingModel> settingModel, Provider<Navigator> navigator, Provider<Context> context) {
    this.module = module;
    this.settingModel = settingModel;
    this.navigator = navigator;
    this.context = context;
  }

  @Override
  public SettingViewModel get() {
    SettingViewModel provided = module.provideViewModel(settingModel.get(), navigator.get(), context.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SettingViewModel> create(SettingModule module, Provider<SettingModel> settingModel, Provider<Navigator> navigator, Provider<Context> context) {
    return new SettingModule_ProvideViewModelFactory(module, settingModel, navigator, context);
  }
}
