/*
 * Builds a BasicKanjiPresenter by pulling a context, interactor, adapter and navigator from their
 * providers and passing them to BasicKanjiModule.providePresenter, rejecting a null result.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;

public final class BasicKanjiPresenterFactory implements Factory<BasicKanjiPresenter> {
  private final BasicKanjiModule module;

  /**
   * The component does not wrap this in DoubleCheck, so each get asks AppComponent for the context
   * again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BasicKanjiInteractor> interactorProvider;

  private final Provider<KanjiResultAdapter> adapterProvider;

  private final Provider<Navigator> routerProvider;

  public BasicKanjiPresenterFactory(
      BasicKanjiModule module,
      Provider<Context> contextProvider,
      Provider<BasicKanjiInteractor> interactorProvider,
      Provider<KanjiResultAdapter> adapterProvider,
      Provider<Navigator> routerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.adapterProvider = adapterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BasicKanjiPresenter get() {
    // Each dependency is fetched at call time. Because the interactor, adapter and router
    // providers are cached with DoubleCheck, the presenter shares those instances with the
    // fragment and other consumers in the same component.
    BasicKanjiPresenter presenter =
        module.providePresenter(
            contextProvider.get(),
            interactorProvider.get(),
            adapterProvider.get(),
            routerProvider.get());
    // A null presenter raises NullPointerException instead of being injected.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<BasicKanjiPresenter> create(
      BasicKanjiModule module,
      Provider<Context> contextProvider,
      Provider<BasicKanjiInteractor> interactorProvider,
      Provider<KanjiResultAdapter> adapterProvider,
      Provider<Navigator> routerProvider) {
    return new BasicKanjiPresenterFactory(
        module, contextProvider, interactorProvider, adapterProvider, routerProvider);
  }
}
