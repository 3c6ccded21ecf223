/*
 * Assembles the screen's presenter. On each get it resolves the view, navigator, tab adapter,
 * context and preferences helper from their providers and hands them, in that order, to the
 * module's presenter method. Whether those dependencies are shared or new depends on each
 * provider. In this screen's component the view, navigator, adapter and helper providers cache
 * their first instance, so repeated gets reuse them.
 */
package ludo.app.nihongo.screen.advancedkanji;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class AdvancedKanjiPresenterFactory implements Factory<AdvancedKanjiPresenter> {
  /**
   * The module holds the activity, so every presenter this factory builds is bound to that
   * activity.
   */
  private final AdvancedKanjiModule module;
  private final Provider<AdvancedKanjiView> viewProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<FragmentTabAdapter> adapterProvider;
  private final Provider<Context> contextProvider;
  private final Provider<AppPreferences> helperProvider;

  public AdvancedKanjiPresenterFactory(
      AdvancedKanjiModule module,
      Provider<AdvancedKanjiView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FragmentTabAdapter> adapterProvider,
      Provider<Context> contextProvider,
      Provider<AppPreferences> helperProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public AdvancedKanjiPresenter get() {  
    // A null presenter from the module raises NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(),
            navigatorProvider.get(),
            adapterProvider.get(),
            contextProvider.get(),
            helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvancedKanjiPresenter> create(
      AdvancedKanjiModule module,
      Provider<AdvancedKanjiView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FragmentTabAdapter> adapterProvider,
      Provider<Context> contextProvider,
      Provider<AppPreferences> helperProvider) {  
    return new AdvancedKanjiPresenterFactory(
        module, viewProvider, navigatorProvider, adapterProvider, contextProvider, helperProvider);
  }
}
