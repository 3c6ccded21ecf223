/*
 * Assembles a BasicKanjiPresenter from a context, an interactor, a KanjiResultAdapter and a
 * Navigator via TestResultModule.provideKanjiBasicPresenter. The factory only stores its module
 * and providers. Each get draws one fresh value from each provider and hands them to the module,
 * which constructs a new presenter per call. Sharing therefore depends on the providers passed in;
 * the component passes memoized ones for all but context.
 */
package ludo.app.nihongo.screen.test.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiInteractor;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenter;
import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;

public final class ModuleKanjiBasicPresenterFactory implements Factory<BasicKanjiPresenter> {
  private final TestResultModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BasicKanjiInteractor> loaderProvider;

  private final Provider<KanjiResultAdapter> repositoryProvider;

  private final Provider<Navigator> commonPresenterProvider;

  public ModuleKanjiBasicPresenterFactory(
      TestResultModule module,
      Provider<Context> contextProvider,
      Provider<BasicKanjiInteractor> loaderProvider,
      Provider<KanjiResultAdapter> repositoryProvider,
      Provider<Navigator> commonPresenterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loaderProvider = loaderProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  @Override
  public BasicKanjiPresenter get() {
    // Providers are read in the order context, loader, repository, navigator. A null module result
    // raises NullPointerException, and any provider's exception stops the call before the module
    // runs.
    return Preconditions.checkNotNull(module.provideKanjiBasicPresenter(
        contextProvider.get(),
        loaderProvider.get(),
        repositoryProvider.get(),
        commonPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Context is the first provider here, unlike ModuleAdvancedKanjiPresenterFactory.create, where
   * it comes last.
   */
  public static Factory<BasicKanjiPresenter> create(
      TestResultModule module,
      Provider<Context> contextProvider,
      Provider<BasicKanjiInteractor> loaderProvider,
      Provider<KanjiResultAdapter> repositoryProvider,
      Provider<Navigator> commonPresenterProvider) {
    return new ModuleKanjiBasicPresenterFactory(
        module,
        contextProvider,
        loaderProvider,
        repositoryProvider,
        commonPresenterProvider);
  }
}
