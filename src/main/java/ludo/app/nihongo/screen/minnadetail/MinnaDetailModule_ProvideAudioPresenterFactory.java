/*
 * Supplies a KotobaPresenter by calling the module's provideKotobaPresenter with values from five
 * providers. The constructor and create only store the module and providers; the work happens in
 * get(). get() calls the module again on every call unless the caller wraps this factory, as the
 * component does with DoubleCheck.
 */
package ludo.app.nihongo.screen.minnadetail;

import android.content.Context;
import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;

public final class MinnaDetailModule_ProvideAudioPresenterFactory
    implements Factory<KotobaPresenter> {
  private final MinnaDetailModule module;

  private final Provider<Context> contextProvider;

  private final Provider<KotobaModel> modelProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<KotobaAdapter> adapterProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  public MinnaDetailModule_ProvideAudioPresenterFactory(
      MinnaDetailModule module,
      Provider<Context> contextProvider,
      Provider<KotobaModel> modelProvider,
      Provider<Navigator> navigatorProvider,
      Provider<KotobaAdapter> adapterProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  /**
   * Providers are read in argument order: context, model, navigator, adapter, then media player. A
   * null from the module throws NullPointerException with the message shown.
   */
  @Override
  public KotobaPresenter get() {
    return Preconditions.checkNotNull(
        module.provideKotobaPresenter(
            contextProvider.get(),
            modelProvider.get(),
            navigatorProvider.get(),
            adapterProvider.get(),
            mediaPlayerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the public constructor.
   */
  public static Factory<KotobaPresenter> create(
      MinnaDetailModule module,
      Provider<Context> contextProvider,
      Provider<KotobaModel> modelProvider,
      Provider<Navigator> navigatorProvider,
      Provider<KotobaAdapter> adapterProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new MinnaDetailModule_ProvideAudioPresenterFactory(
        module,
        contextProvider,
        modelProvider,
        navigatorProvider,
        adapterProvider,
        mediaPlayerProvider);
  }
}
