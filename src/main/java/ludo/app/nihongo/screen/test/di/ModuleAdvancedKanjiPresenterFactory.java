/*
 * Assembles an AdvancedKanjiView from four dependencies through
 * TestResultModule.provideAdvancedKanjiPresenter. The module and the four providers are stored
 * unchanged. Each get pulls one value from every provider and passes them to the module, which
 * returns a new view implementation on every call. Only a memoizing wrapper, such as the
 * DoubleCheck the component applies, limits this to one view.
 */
package ludo.app.nihongo.screen.test.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiPresenter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiView;

public final class ModuleAdvancedKanjiPresenterFactory implements Factory<AdvancedKanjiView> {
  private final TestResultModule module;

  private final Provider<AdvancedKanjiPresenter> loaderProvider;

  private final Provider<AdvancedKanjiAdapter> repositoryProvider;

  private final Provider<Navigator> commonPresenterProvider;

  private final Provider<Context> contextProvider;

  public ModuleAdvancedKanjiPresenterFactory(
      TestResultModule module,
      Provider<AdvancedKanjiPresenter> loaderProvider,
      Provider<AdvancedKanjiAdapter> repositoryProvider,
      Provider<Navigator> commonPresenterProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonPresenterProvider = commonPresenterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvancedKanjiView get() {
    // Providers are read in argument order: loader, repository, navigator, then context. A null
    // module result raises NullPointerException, and a failure inside any provider propagates
    // unchanged.
    return Preconditions.checkNotNull(module.provideAdvancedKanjiPresenter(
        loaderProvider.get(),
        repositoryProvider.get(),
        commonPresenterProvider.get(),
        contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This parameter order differs from ModuleKanjiBasicPresenterFactory.create, where context comes
   * first, so each call site must match its own signature.
   */
  public static Factory<AdvancedKanjiView> create(
      TestResultModule module,
      Provider<AdvancedKanjiPresenter> loaderProvider,
      Provider<AdvancedKanjiAdapter> repositoryProvider,
      Provider<Navigator> commonPresenterProvider,
      Provider<Context> contextProvider) {
    return new ModuleAdvancedKanjiPresenterFactory(
        module,
        loaderProvider,
        repositoryProvider,
        commonPresenterProvider,
        contextProvider);
  }
}
