/*
 * Supplies a presenter by resolving a context, model and media player from their providers and
 * passing them to the module's providePresenter; a null result fails with NullPointerException.
 */
package ludo.app.nihongo.screen.test.model;

import android.content.Context;
import android.media.MediaPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestItemPresenterFactory implements Factory<TestItemPresenter> {
  private final TestItemModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TestItemModel> modelProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  public TestItemPresenterFactory(
      TestItemModule module,
      Provider<Context> contextProvider,
      Provider<TestItemModel> modelProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  public static Factory<TestItemPresenter> create(
      TestItemModule module,
      Provider<Context> contextProvider,
      Provider<TestItemModel> modelProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new TestItemPresenterFactory(module, contextProvider, modelProvider, mediaPlayerProvider);
  }

  @Override
  public TestItemPresenter get() {
    // Dependencies are resolved in argument order on each call; because the component caches the
    // model and media player providers, the presenter receives the shared instances, while the
    // context is fetched anew.
    TestItemPresenter provided = module.providePresenter(contextProvider.get(), modelProvider.get(), mediaPlayerProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
