/*
 * Builds a new GrammarAlarm on each get, passing the context from the provider to its constructor.
 * It then runs the given members injector over the alarm and returns it. The injector and context
 * provider are fixed at construction, and ReceiverComponentImpl obtains this factory through
 * create.
 */
package ludo.app.nihongo.service.alarm;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ludo.app.nihongo.alarm.GrammarAlarm;

public final class GrammarAlarmFactory implements Factory<GrammarAlarm> {
  private final MembersInjector<GrammarAlarm> membersInjector;

  private final Provider<Context> contextProvider;

  public GrammarAlarmFactory(
      MembersInjector<GrammarAlarm> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public GrammarAlarm get() {
    return (GrammarAlarm)
        MembersInjectors.injectMembers(
            membersInjector, new GrammarAlarm(contextProvider.get()));
  }

  public static Factory<GrammarAlarm> create(
      MembersInjector<GrammarAlarm> membersInjector, Provider<Context> contextProvider) {
    return new GrammarAlarmFactory(membersInjector, contextProvider);
  }
}
