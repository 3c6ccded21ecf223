/*
 * Supplies the kanji detail view by reading the presenter, navigator, adapter and preferences
 * helper from their providers and passing them to the module's provideView. It keeps no state of
 * its own, so any caching comes from the providers it is given; the component passes cached ones,
 * so each of the four parts is made once per component.
 */
package ludo.app.nihongo.screen.kanjidetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class ViewFactory implements Factory<KanjiDetailView> {
  private final KanjiDetailModule module;

  private final Provider<KanjiDetailPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<KanjiDetailAdapter> adapterProvider;

  private final Provider<AppPreferences> rxHelperProvider;

  public ViewFactory(
      KanjiDetailModule module,
      Provider<KanjiDetailPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<KanjiDetailAdapter> adapterProvider,
      Provider<AppPreferences> rxHelperProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
    this.rxHelperProvider = rxHelperProvider;
  }

  public static Factory<KanjiDetailView> create(
      KanjiDetailModule module,
      Provider<KanjiDetailPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<KanjiDetailAdapter> adapterProvider,
      Provider<AppPreferences> rxHelperProvider) {
    return new ViewFactory(module, presenterProvider, navigatorProvider, adapterProvider, rxHelperProvider);
  }

  @Override
  public KanjiDetailView get() {
    // Arguments are read left to right, so the presenter is made first; if any provider throws, no
    // view is built and the null check is never reached.
    return Preconditions.checkNotNull(
        module.provideView(presenterProvider.get(), navigatorProvider.get(), adapterProvider.get(),
                rxHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
