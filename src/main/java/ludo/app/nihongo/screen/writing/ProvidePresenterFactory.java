/*
 * Creates the WritingPresenter by asking four providers for a value, in the order view, navigator,
 * pager adapter, preferences, and passing them to the module's providePresenter. The factory
 * stores only the module and providers it was given. In DaggerWritingComponent all four providers
 * are DoubleCheck-wrapped, so the presenter shares its view, navigator, adapter and preferences
 * with anything else drawing from that component. A null presenter fails with a
 * NullPointerException.
 */
package ludo.app.nihongo.screen.writing;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class ProvidePresenterFactory implements Factory<WritingPresenter> {
  private final WritingModule module;

  private final Provider<WritingView> viewProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<WritingPagerAdapter> adapterProvider;

  private final Provider<AppPreferences> helperProvider;

  public ProvidePresenterFactory(
      WritingModule module,
      Provider<WritingView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<WritingPagerAdapter> adapterProvider,
      Provider<AppPreferences> helperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
    this.helperProvider = helperProvider;
  }

  public static Factory<WritingPresenter> create(
      WritingModule module,
      Provider<WritingView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<WritingPagerAdapter> adapterProvider,
      Provider<AppPreferences> helperProvider) {
    return new ProvidePresenterFactory(
        module, viewProvider, navigatorProvider, adapterProvider, helperProvider);
  }

  @Override
  public WritingPresenter get() {
    WritingPresenter result =
        module.providePresenter(
            viewProvider.get(),
            navigatorProvider.get(),
            adapterProvider.get(),
            helperProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
