/*
 * Builds the test controller through TestModule.provideController, pulling five inputs from
 * providers: presenter, navigator, pager adapter, preferences helper and context. The component
 * wraps this factory in DoubleCheck, so its get normally runs once per component, during injection
 * into the activity.
 */
package ludo.app.nihongo.screen.test;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class TestControllerFactory implements Factory<TestController> {
  private final TestModule module;

  private final Provider<TestPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TestPagerAdapter> adapterProvider;

  private final Provider<AppPreferences> helperProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are stored unchanged and are only asked for values inside get, so creating this
   * factory builds nothing.
   */
  public TestControllerFactory(
      TestModule module,
      Provider<TestPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TestPagerAdapter> adapterProvider,
      Provider<AppPreferences> helperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TestController get() {
    // The providers are asked in argument order: presenter, navigator, adapter, helper, context.
    // The first four are memoized by the component, so repeated gets reuse them, while the context
    // is fetched from the app component again each time. A null controller throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideController(
            presenterProvider.get(),
            navigatorProvider.get(),
            adapterProvider.get(),
            helperProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestController> create(
      TestModule module,
      Provider<TestPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TestPagerAdapter> adapterProvider,
      Provider<AppPreferences> helperProvider,
      Provider<Context> contextProvider) {
    return new TestControllerFactory(
        module,
        presenterProvider,
        navigatorProvider,
        adapterProvider,
        helperProvider,
        contextProvider);
  }

}
