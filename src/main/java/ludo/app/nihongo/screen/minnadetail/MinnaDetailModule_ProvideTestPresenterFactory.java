/*
 * Supplies a ReferenceView by handing the current ReferencePresenter and ReferenceAdapter to the
 * module's provideReferencePresenter.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceAdapter;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferencePresenter;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceView;

public final class MinnaDetailModule_ProvideTestPresenterFactory
    implements Factory<ReferenceView> {
  private final MinnaDetailModule module;

  private final Provider<ReferencePresenter> referencePresenterProvider;

  private final Provider<ReferenceAdapter> referenceAdapterProvider;

  public MinnaDetailModule_ProvideTestPresenterFactory(
      MinnaDetailModule module,
      Provider<ReferencePresenter> referencePresenterProvider,
      Provider<ReferenceAdapter> referenceAdapterProvider) {
    this.module = module;
    this.referencePresenterProvider = referencePresenterProvider;
    this.referenceAdapterProvider = referenceAdapterProvider;
  }

  /**
   * The presenter is read before the adapter. With the component's cached providers, the presenter
   * passed here is the same instance the reference fragment injector hands to the fragment. A null
   * from the module throws NullPointerException.
   */
  @Override
  public ReferenceView get() {
    return Preconditions.checkNotNull(
        module.provideReferencePresenter(
            referencePresenterProvider.get(), referenceAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the public constructor.
   */
  public static Factory<ReferenceView> create(
      MinnaDetailModule module,
      Provider<ReferencePresenter> referencePresenterProvider,
      Provider<ReferenceAdapter> referenceAdapterProvider) {
    return new MinnaDetailModule_ProvideTestPresenterFactory(
        module, referencePresenterProvider, referenceAdapterProvider);
  }
}
