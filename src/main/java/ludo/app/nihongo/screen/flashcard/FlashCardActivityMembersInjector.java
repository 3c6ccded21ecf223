/*
 * Fills FlashCardActivity's three @Inject fields from providers that FlashCardComponentImpl passes
 * in. Each injectMembers call queries every provider again, so whether the activity gets a shared
 * or a new object depends on how the component wrapped that provider.
 */
package ludo.app.nihongo.screen.flashcard;

import android.media.MediaPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashCardActivityMembersInjector implements MembersInjector<FlashCardActivity> {

  private final Provider<FlashCardPresenter> presenterProvider;

  private final Provider<FlashCardInteractor> interactorProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  public FlashCardActivityMembersInjector(
    Provider<FlashCardPresenter> presenterProvider, Provider<FlashCardInteractor> interactorProvider, Provider<MediaPlayer> mediaPlayerProvider) {
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  public static MembersInjector<FlashCardActivity> create(
      Provider<FlashCardPresenter> presenterProvider, Provider<FlashCardInteractor> interactorProvider, Provider<MediaPlayer> mediaPlayerProvider) {
    return new FlashCardActivityMembersInjector(presenterProvider, interactorProvider, mediaPlayerProvider);
  }

  @Override
  public void injectMembers(FlashCardActivity instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields are package-private, so this injector sits in the same package and
    // assigns them directly.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
    instance.mediaPlayer = mediaPlayerProvider.get();
  }
}
