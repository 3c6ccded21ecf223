/*
 * Builds a FlashCardPresenter by resolving five dependencies and passing them to
 * FlashCardModule.providePresenter. It keeps the module and one provider for each dependency, and
 * it resolves none of them until get is called. FlashCardComponentImpl wraps this factory in
 * DoubleCheck, so get normally runs once per component. Because the interactor provider it
 * receives is also cached, the presenter receives the same interactor that is injected into the
 * activity.
 */
package ludo.app.nihongo.screen.flashcard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class FlashCardModuleProvidePresenterFactory
    implements Factory<FlashCardPresenter> {
  private final FlashCardModule module;

  private final Provider<FlashCardInteractor> interactorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FlashCardPagerAdapter> pagerAdapterProvider;

  private final Provider<AppPreferences> soundPlayerProvider;

  public FlashCardModuleProvidePresenterFactory(
      FlashCardModule module,
      Provider<FlashCardInteractor> interactorProvider,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FlashCardPagerAdapter> pagerAdapterProvider,
      Provider<AppPreferences> soundPlayerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  /**
   * Static entry point the component uses; it takes the same arguments in the same order as the
   * constructor.
   */
  public static Factory<FlashCardPresenter> create(
      FlashCardModule module,
      Provider<FlashCardInteractor> interactorProvider,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FlashCardPagerAdapter> pagerAdapterProvider,
      Provider<AppPreferences> soundPlayerProvider) {
    return new FlashCardModuleProvidePresenterFactory(
        module,
        interactorProvider,
        contextProvider,
        navigatorProvider,
        pagerAdapterProvider,
        soundPlayerProvider);
  }

  @Override
  public FlashCardPresenter get() {
    // The providers are queried in argument order: interactor, context, navigator, pager adapter,
    // then sound player. A failure in an earlier one stops the later ones from being resolved.
    FlashCardPresenter presenter =
        module.providePresenter(
            interactorProvider.get(),
            contextProvider.get(),
            navigatorProvider.get(),
            pagerAdapterProvider.get(),
            soundPlayerProvider.get());
    // A null from the module throws NullPointerException here rather than later when the presenter
    // is first used.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
