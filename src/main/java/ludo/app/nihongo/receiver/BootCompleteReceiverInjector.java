/*
 * Injects a BootCompleteReceiver with a content repository and three alarm objects, each pulled
 * from its own provider when injectMembers runs. The repository lands in two fields, appRepository
 * and mAppRepository, each filled by a separate get call. The providers are fixed at construction,
 * so ReceiverComponentImpl builds this injector once and reuses it for every receiver.
 */
package ludo.app.nihongo.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.alarm.GrammarAlarm;
import ludo.app.nihongo.alarm.KanjiAlarm;
import ludo.app.nihongo.alarm.KotobaAlarm;

public final class BootCompleteReceiverInjector implements MembersInjector<BootCompleteReceiver> {
  private final Provider<ContentRepository> repositoryProvider;

  private final Provider<KotobaAlarm> kotobaAlarmProvider;

  private final Provider<GrammarAlarm> grammarAlarmProvider;

  private final Provider<KanjiAlarm> kanjiAlarmProvider;

  public BootCompleteReceiverInjector(
      Provider<ContentRepository> repositoryProvider,
      Provider<KotobaAlarm> kotobaAlarmProvider,
      Provider<GrammarAlarm> grammarAlarmProvider,
      Provider<KanjiAlarm> kanjiAlarmProvider) {
    this.repositoryProvider = repositoryProvider;
    this.kotobaAlarmProvider = kotobaAlarmProvider;
    this.grammarAlarmProvider = grammarAlarmProvider;
    this.kanjiAlarmProvider = kanjiAlarmProvider;
  }

  @Override
  public void injectMembers(BootCompleteReceiver instance) {
    // Fails before any provider is called, so a null target leaves no provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appRepository = repositoryProvider.get();
    // This is a second get call, so whether both fields hold the same instance depends on the
    // provider, not on this code.
    instance.mAppRepository = repositoryProvider.get();
    // With the factories wired in ReceiverComponentImpl, each alarm get builds a new alarm for
    // this receiver.
    instance.kotobaAlarm = kotobaAlarmProvider.get();
    instance.grammarAlarm = grammarAlarmProvider.get();
    instance.kanjiAlarm = kanjiAlarmProvider.get();
  }

  public static MembersInjector<BootCompleteReceiver> create(
      Provider<ContentRepository> repositoryProvider,
      Provider<KotobaAlarm> kotobaAlarmProvider,
      Provider<GrammarAlarm> grammarAlarmProvider,
      Provider<KanjiAlarm> kanjiAlarmProvider) {
    return new BootCompleteReceiverInjector(
        repositoryProvider, kotobaAlarmProvider, grammarAlarmProvider, kanjiAlarmProvider);
  }
}
