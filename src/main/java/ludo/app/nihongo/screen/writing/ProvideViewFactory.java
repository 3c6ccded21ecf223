/*
 * Supplies the WritingView by taking a ContentRepository from appProvider and passing it to the
 * module's provideView, which wraps it in a WritingPresenter2. Each get calls the module again,
 * and a null result throws a NullPointerException.
 */
package ludo.app.nihongo.screen.writing;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.data.ContentRepository;

public final class ProvideViewFactory implements Factory<WritingView> {
  private final WritingModule module;

  private final Provider<ContentRepository> appProvider;

  public ProvideViewFactory(WritingModule module, Provider<ContentRepository> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static Factory<WritingView> create(WritingModule module, Provider<ContentRepository> appProvider) {
    return new ProvideViewFactory(module, appProvider);
  }

  @Override
  public WritingView get() {
    WritingView result = module.provideView(appProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
