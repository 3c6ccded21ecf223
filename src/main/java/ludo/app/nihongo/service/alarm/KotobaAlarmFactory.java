/*
 * Produces a new KotobaAlarm per get call, constructed with the context from the stored provider.
 * The members injector then runs over that object before it is handed back. The constructor fixes
 * both dependencies, and ReceiverComponentImpl obtains the factory via create.
 */
package ludo.app.nihongo.service.alarm;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ludo.app.nihongo.alarm.KotobaAlarm;

public final class KotobaAlarmFactory implements Factory<KotobaAlarm> {
  private final MembersInjector<KotobaAlarm> membersInjector;

  private final Provider<Context> contextProvider;

  public KotobaAlarmFactory(
      MembersInjector<KotobaAlarm> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public KotobaAlarm get() {
    return (KotobaAlarm)
        MembersInjectors.injectMembers(
            membersInjector, new KotobaAlarm(contextProvider.get()));
  }

  public static Factory<KotobaAlarm> create(
      MembersInjector<KotobaAlarm> membersInjector, Provider<Context> contextProvider) {
    return new KotobaAlarmFactory(membersInjector, contextProvider);
  }
}
