/*
 * Produces a setting model on every get by resolving the repository provider and passing the
 * result to the module. A null from the module fails with a NullPointerException carrying the
 * message below. The component holds this factory behind DoubleCheck, so it runs once per
 * component.
 */
package ludo.app.nihongo.screen.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class SettingModule_ProvideModelFactory implements Factory<SettingModel> {
  private final SettingModule module;
  private final Provider<ContentRepository> preferenceStore;

  public SettingModule_ProvideModelFactory(SettingModule module, Provider<ContentRepository> preferenceStore) {
    this.module = module;
    this.preferenceStore = preferenceStore;
  }

  @Override
  public SettingModel get() {
    // The repository is fetched at call time rather than at construction, so this factory can be
    // created before any repository exists.
    SettingModel provided = module.provideSettingModel(preferenceStore.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SettingModel> create(SettingModule module, Provider<ContentRepository> preferenceStore) {
    return new SettingModule_ProvideModelFactory(module, preferenceStore);
  }
}
