/*
 * Gives a KotobaNotificationReceiver its appRepository by calling the stored provider once each
 * time injectMembers runs. The provider is fixed when the injector is built, and
 * ReceiverComponentImpl builds it through create.
 */
package ludo.app.nihongo.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class KotobaNotificationReceiverInjector
    implements MembersInjector<KotobaNotificationReceiver> {
  private final Provider<ContentRepository> repositoryProvider;

  public KotobaNotificationReceiverInjector(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(KotobaNotificationReceiver instance) {
    // Null is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appRepository = repositoryProvider.get();
  }

  public static MembersInjector<KotobaNotificationReceiver> create(
      Provider<ContentRepository> repositoryProvider) {
    return new KotobaNotificationReceiverInjector(repositoryProvider);
  }
}
