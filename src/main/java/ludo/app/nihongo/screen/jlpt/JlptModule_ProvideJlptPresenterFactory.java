/*
 * Builds a JlptPresenter by calling JlptModule.provideJlptPresenter with a base presenter, a
 * navigator and a context, each fetched from its provider on every get. The module method returns
 * a JlptResultPresenter, and a null return is rejected with NullPointerException. This factory
 * caches nothing itself, so reuse depends on the DoubleCheck wrapper that DaggerJlptComponent puts
 * around it.
 */
package ludo.app.nihongo.screen.jlpt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;

/**
 * A {@link Factory} for {@link JlptPresenter} instances.
 */
public final class JlptModule_ProvideJlptPresenterFactory implements Factory<JlptPresenter> {
  private final JlptModule module;

  private final Provider<BaseJlptPresenter> basePresenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Context> contextProvider;

  public JlptModule_ProvideJlptPresenterFactory(
      JlptModule module,
      Provider<BaseJlptPresenter> basePresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.basePresenterProvider = basePresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public JlptPresenter get() {
    // The providers are read in argument order (base presenter, navigator, context), so a failure
    // in an earlier lookup keeps the later ones from running.
    return Preconditions.checkNotNull(
        module.provideJlptPresenter(basePresenterProvider.get(), navigatorProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; nothing is built until get is called.
   */
  public static Factory<JlptPresenter> create(
      JlptModule module,
      Provider<BaseJlptPresenter> basePresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Context> contextProvider) {
    return new JlptModule_ProvideJlptPresenterFactory(
        module, basePresenterProvider, navigatorProvider, contextProvider);
  }
}
