/*
 * Produces WritingViewModel by calling WritingModule.provideViewModel with values pulled from the
 * data and context providers.
 */
package ludo.app.nihongo.screen.writing.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WritingModule_ProvideViewModelFactory implements Factory<WritingViewModel> {
  private final WritingModule module;

  private final Provider<WritingData> dataProvider;

  private final Provider<Context> contextProvider;

  public WritingModule_ProvideViewModelFactory(
      WritingModule module, Provider<WritingData> dataProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.contextProvider = contextProvider;
  }

  public static Factory<WritingViewModel> create(
      WritingModule module, Provider<WritingData> dataProvider, Provider<Context> contextProvider) {
    return new WritingModule_ProvideViewModelFactory(module, dataProvider, contextProvider);
  }

  /**
   * Both providers are queried on every get(), so whether view models share a data object depends
   * on whether dataProvider caches; DaggerWritingComponent passes a DoubleCheck one. A null from
   * the module throws NullPointerException.
   */
  @Override
  public WritingViewModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(dataProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
