/*
 * Dagger factory for the screen presenter. It holds providers for the router, Navigator, tab
 * adapter, Context and AppPreferences. On each get() it pulls one value from every provider and
 * passes them to ReferenceModule.providePresenter. A null result from the module is rejected with
 * a NullPointerException.
 */
package ludo.app.nihongo.screen.reference;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class ReferenceModule_ProvidePresenterFactory implements Factory<ReferencePresenter> {

  private final ReferenceModule module;

  /**
   * The five providers are stored in the same order as providePresenter's parameters.
   */
  private final Provider<ReferenceRouter> routerProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<FragmentTabAdapter> helperProvider;
  private final Provider<Context> contextProvider;
  private final Provider<AppPreferences> utilsProvider;

  public ReferenceModule_ProvidePresenterFactory(
      ReferenceModule module,
      Provider<ReferenceRouter> routerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FragmentTabAdapter> helperProvider,
      Provider<Context> contextProvider,
      Provider<AppPreferences> utilsProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Static entry used by DaggerReferenceComponent; it only stores its arguments and resolves
   * nothing yet.
   */
  public static Factory<ReferencePresenter> create(
      ReferenceModule module,
      Provider<ReferenceRouter> routerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FragmentTabAdapter> helperProvider,
      Provider<Context> contextProvider,
      Provider<AppPreferences> utilsProvider) {
    return new ReferenceModule_ProvidePresenterFactory(module, routerProvider, navigatorProvider, helperProvider, contextProvider, utilsProvider);
  }

  @Override
  public ReferencePresenter get() {
    // Dependencies are resolved left to right at each get(). Example: with a cached utils
    // provider, the AppPreferences is built at its first get() here and is then passed to the
    // presenter, whose constructor initialises it.
    return Preconditions.checkNotNull(module
            .providePresenter(routerProvider.get(), navigatorProvider.get(), helperProvider.get(), contextProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
