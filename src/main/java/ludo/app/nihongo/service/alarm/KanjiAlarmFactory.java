/*
 * Creates a fresh KanjiAlarm on every get from the context the provider supplies. The members
 * injector then runs over the new object before it is returned. Both collaborators are set once in
 * the constructor, and ReceiverComponentImpl gets this factory through create.
 */
package ludo.app.nihongo.service.alarm;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ludo.app.nihongo.alarm.KanjiAlarm;

public final class KanjiAlarmFactory implements Factory<KanjiAlarm> {
  private final MembersInjector<KanjiAlarm> membersInjector;

  private final Provider<Context> contextProvider;

  public KanjiAlarmFactory(
      MembersInjector<KanjiAlarm> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public KanjiAlarm get() {
    return (KanjiAlarm)
        MembersInjectors.injectMembers(
            membersInjector, new KanjiAlarm(contextProvider.get()));
  }

  public static Factory<KanjiAlarm> create(
      MembersInjector<KanjiAlarm> membersInjector, Provider<Context> contextProvider) {
    return new KanjiAlarmFactory(membersInjector, contextProvider);
  }
}
