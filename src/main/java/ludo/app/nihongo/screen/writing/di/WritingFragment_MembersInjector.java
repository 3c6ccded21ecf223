/*
 * Sets a WritingFragment's viewModel field from a provider.
 */
package ludo.app.nihongo.screen.writing.di;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WritingFragment_MembersInjector implements MembersInjector<WritingFragment> {
  private final Provider<WritingViewModel> viewModelProvider;

  public WritingFragment_MembersInjector(Provider<WritingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WritingFragment> create(
      Provider<WritingViewModel> viewModelProvider) {
    return new WritingFragment_MembersInjector(viewModelProvider);
  }

  /**
   * A null fragment throws NullPointerException before any provider call. Each injection calls
   * get() again, so whether instances are shared depends on the provider passed in.
   */
  @Override
  public void injectMembers(WritingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }
}
