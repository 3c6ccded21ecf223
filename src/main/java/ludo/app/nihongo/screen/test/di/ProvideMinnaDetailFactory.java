/*
 * Builds a KotobaPresenter by pulling one value from each of five providers and passing them to
 * the module's provideMinnaDetailPlayer method. The factory keeps nothing but the module and
 * providers it was built with, so every get call asks each provider again. Whether those calls
 * return shared instances depends on how the providers were wrapped. A null result from the module
 * is not passed on; it is turned into a NullPointerException with a fixed message.
 */
package ludo.app.nihongo.screen.test.di;

import android.content.Context;
import android.media.MediaPlayer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;

public final class ProvideMinnaDetailFactory implements Factory<KotobaPresenter> {
  private final TestResultModule module;

  private final Provider<Context> contextProvider;

  private final Provider<KotobaModel> viewProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<KotobaAdapter> presenterProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  public ProvideMinnaDetailFactory(
      TestResultModule module,
      Provider<Context> contextProvider,
      Provider<KotobaModel> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<KotobaAdapter> presenterProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  public static Factory<KotobaPresenter> create(
      TestResultModule module,
      Provider<Context> contextProvider,
      Provider<KotobaModel> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<KotobaAdapter> presenterProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new ProvideMinnaDetailFactory(
        module, contextProvider, viewProvider, navigatorProvider, presenterProvider, mediaPlayerProvider);
  }

  @Override
  public KotobaPresenter get() {
    // Providers are asked in parameter order: Context, KotobaModel, Navigator, KotobaAdapter, then
    // MediaPlayer. Each slot has its own type, so the order is fixed by the module method's
    // signature.
    KotobaPresenter result =
        module.provideMinnaDetailPlayer(
            contextProvider.get(),
            viewProvider.get(),
            navigatorProvider.get(),
            presenterProvider.get(),
            mediaPlayerProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
