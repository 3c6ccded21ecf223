/*
 * Dagger factory for the tu/tha view. It holds providers for the tu/tha model, adapter and
 * Navigator. On each get() it resolves all three and passes them to
 * ReferenceModule.provideTuThaPresenter, which returns a TuThaVerbViewImpl. A null result is
 * rejected with a NullPointerException.
 */
package ludo.app.nihongo.screen.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbAdapter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbBasePresenter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbView;

public final class ReferenceModule_ProvideTuThaPresenterFactory implements Factory<TuThaVerbView> {

  private final ReferenceModule module;

  /**
   * Despite its name, this provider supplies the tu/tha model, the first argument to
   * provideTuThaPresenter.
   */
  private final Provider<TuThaVerbBasePresenter> presenterProvider;
  private final Provider<TuThaVerbAdapter> adapterProvider;
  private final Provider<Navigator> navigatorProvider;

  public ReferenceModule_ProvideTuThaPresenterFactory(ReferenceModule module,
                                                      Provider<TuThaVerbBasePresenter> presenterProvider,
                                                      Provider<TuThaVerbAdapter> adapterProvider,
                                                      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public static Factory<TuThaVerbView> create(ReferenceModule module,
                                          Provider<TuThaVerbBasePresenter> presenterProvider,
                                          Provider<TuThaVerbAdapter> adapterProvider,
                                          Provider<Navigator> navigatorProvider) {
    return new ReferenceModule_ProvideTuThaPresenterFactory(module, presenterProvider, adapterProvider, navigatorProvider);
  }

  @Override
  public TuThaVerbView get() {
    // Arguments resolve in order: model, then adapter, then Navigator. In the component the
    // Navigator provider is the cached one that the verbal aspect view factory also uses.
    return Preconditions.checkNotNull(module.provideTuThaPresenter(presenterProvider.get(),
            adapterProvider.get(), navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
