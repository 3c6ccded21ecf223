/*
 * Factory for the mondai view: each get resolves its four providers and hands the results to
 * MondaiModule.provideMondaiView, failing with a NullPointerException if the module returns null.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.domain.FragmentTabAdapter;

public final class ProvideViewFactory implements Factory<MondaiView> {
  private final MondaiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MondaiPresenter> presenterProvider;

  private final Provider<FragmentTabAdapter> helperProvider;

  private final Provider<Navigator> navigatorProvider;

  public ProvideViewFactory(
      MondaiModule module,
      Provider<Context> contextProvider,
      Provider<MondaiPresenter> presenterProvider,
      Provider<FragmentTabAdapter> helperProvider,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MondaiView get() {
    // Providers are resolved in argument order: context, presenter, tab adapter, navigator. In the
    // component the last three are DoubleCheck-cached, so their instances are shared, while the
    // context is fetched afresh from AppComponent.
    MondaiView provided =
        module.provideMondaiView(
            contextProvider.get(),
            presenterProvider.get(),
            helperProvider.get(),
            navigatorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Only forwards to the constructor; the component passes providers that are already assigned.
   */
  public static Factory<MondaiView> create(
      MondaiModule module,
      Provider<Context> contextProvider,
      Provider<MondaiPresenter> presenterProvider,
      Provider<FragmentTabAdapter> helperProvider,
      Provider<Navigator> navigatorProvider) {
    return new ProvideViewFactory(
            module, contextProvider, presenterProvider, helperProvider, navigatorProvider);
  }
}
