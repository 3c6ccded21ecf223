/*
 * Fills the appRepository field of a BasicKanjiNotificationReceiver from the provider given at
 * construction, with one get call per injectMembers call. ReceiverComponentImpl obtains this
 * injector through the static create method.
 */
package ludo.app.nihongo.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class BasicKanjiReceiverInjector implements MembersInjector<BasicKanjiNotificationReceiver> {
  private final Provider<ContentRepository> repositoryProvider;

  public BasicKanjiReceiverInjector(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(BasicKanjiNotificationReceiver instance) {
    // A null target throws NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appRepository = repositoryProvider.get();
  }

  public static MembersInjector<BasicKanjiNotificationReceiver> create(
      Provider<ContentRepository> repositoryProvider) {
    return new BasicKanjiReceiverInjector(repositoryProvider);
  }
}
