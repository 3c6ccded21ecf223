/*
 * Dagger factory for the verbal aspect view. It holds providers for the verbal aspect model,
 * adapter and Navigator. On each get() it resolves all three and passes them to
 * ReferenceModule.provideVerbPresenterAlt, which returns a VerbalAspectViewImpl. A null result is
 * rejected with a NullPointerException.
 */
package ludo.app.nihongo.screen.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectAdapter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectBasePresenter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectView;

public final class ReferenceModule_ProvideVerbPresenterAltFactory implements Factory<VerbalAspectView> {

  private final ReferenceModule module;

  /**
   * Supplies the verbal aspect model, the first argument to provideVerbPresenterAlt.
   */
  private final Provider<VerbalAspectBasePresenter> presenterProvider;
  private final Provider<VerbalAspectAdapter> adapterProvider;
  private final Provider<Navigator> navigatorProvider;

  public ReferenceModule_ProvideVerbPresenterAltFactory(ReferenceModule module,
                                                        Provider<VerbalAspectBasePresenter> presenterProvider,
                                                        Provider<VerbalAspectAdapter> adapterProvider,
                                                        Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Only stores the providers; resolution waits for get().
   */
  public static Factory<VerbalAspectView> create(ReferenceModule module,
                                             Provider<VerbalAspectBasePresenter> presenterProvider,
                                             Provider<VerbalAspectAdapter> adapterProvider,
                                             Provider<Navigator> navigatorProvider) {
    return new ReferenceModule_ProvideVerbPresenterAltFactory(module, presenterProvider, adapterProvider, navigatorProvider);
  }

  @Override
  public VerbalAspectView get() {
    // Resolution order is model, adapter, then Navigator. Example: in the component the model
    // provider is cached, so its repository lookup happens only on the first of these calls.
    return Preconditions.checkNotNull(module.provideVerbPresenterAlt(presenterProvider.get(),
            adapterProvider.get(), navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
