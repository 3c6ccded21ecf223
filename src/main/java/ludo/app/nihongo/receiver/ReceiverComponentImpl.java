/*
 * Implements ReceiverComponent by wiring providers once, at construction. Two adapters pull the
 * repository and the context out of AppComponent, the context feeds three alarm factories, and
 * these providers feed four receiver injectors. Each inject method only delegates to its stored
 * injector. Instances come from the nested builder, which needs an AppComponent before build is
 * called. Otherwise build throws IllegalStateException.
 */
package ludo.app.nihongo.receiver;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.alarm.GrammarAlarm;
import ludo.app.nihongo.service.alarm.GrammarAlarmFactory;
import ludo.app.nihongo.alarm.KanjiAlarm;
import ludo.app.nihongo.service.alarm.KanjiAlarmFactory;
import ludo.app.nihongo.alarm.KotobaAlarm;
import ludo.app.nihongo.service.alarm.KotobaAlarmFactory;

public final class ReceiverComponentImpl implements ReceiverComponent {
  private Provider<ContentRepository> repositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<KotobaAlarm> kotobaAlarmProvider;

  private Provider<GrammarAlarm> grammarAlarmProvider;

  private Provider<KanjiAlarm> kanjiAlarmProvider;

  private MembersInjector<BootCompleteReceiver> bootCompleteInjector;

  private MembersInjector<KotobaNotificationReceiver> kotobaInjector;

  private MembersInjector<GrammarNotificationReceiver> grammarInjector;

  private MembersInjector<BasicKanjiNotificationReceiver> basicKanjiInjector;

  /**
   * Private, so construction goes through ReceiverComponentBuilder.build, which has already
   * checked that appComponent is set.
   */
  private ReceiverComponentImpl(ReceiverComponentBuilder builder) {
    initialize(builder);
  }

  public static ReceiverComponentBuilder builder() {
    return new ReceiverComponentBuilder();
  }

  /**
   * Order matters: each create call stores the provider reference it is given at that moment.
   * contextProvider must be assigned before the alarm factories, and all providers before the
   * injectors. Otherwise a null would be captured and fail only later, at injection time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ReceiverComponentBuilder builder) {
    this.repositoryProvider =
        new Factory<ContentRepository>() {
          // Captured when the factory is created, so a later setAppComponent call on the builder
          // does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentRepository get() {
            // AppComponent is asked on every get, and nothing here caches the result, so any reuse
            // of one instance is up to AppComponent.
            ContentRepository provided = appComponent.contentRepository();
            // A null from AppComponent becomes an immediate NullPointerException rather than being
            // injected into a receiver.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return (ContentRepository) provided;
          }
        };
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            Context provided = appComponent.context();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return (Context) provided;
          }
        };
    // The no-op members injector means each alarm gets only its constructor context; no field
    // injection follows.
    this.kotobaAlarmProvider =
        KotobaAlarmFactory.create(MembersInjectors.<KotobaAlarm>noOp(), contextProvider);
    this.grammarAlarmProvider =
        GrammarAlarmFactory.create(MembersInjectors.<GrammarAlarm>noOp(), contextProvider);
    this.kanjiAlarmProvider = KanjiAlarmFactory.create(MembersInjectors.<KanjiAlarm>noOp(), contextProvider);
    // Only the boot receiver takes the alarms; the other three injectors take just the repository
    // provider.
    this.bootCompleteInjector =
        BootCompleteReceiverInjector.create(
            repositoryProvider, kotobaAlarmProvider, grammarAlarmProvider, kanjiAlarmProvider);
    this.kotobaInjector = KotobaNotificationReceiverInjector.create(repositoryProvider);
    this.grammarInjector = GrammarNotificationReceiverInjector.create(repositoryProvider);
    this.basicKanjiInjector = BasicKanjiReceiverInjector.create(repositoryProvider);
  }

  @Override
  public void injectBootComplete(BootCompleteReceiver receiver) {
    bootCompleteInjector.injectMembers(receiver);
  }

  @Override
  public void injectKotoba(KotobaNotificationReceiver receiver) {
    kotobaInjector.injectMembers(receiver);
  }

  @Override
  public void injectGrammar(GrammarNotificationReceiver receiver) {
    grammarInjector.injectMembers(receiver);
  }

  @Override
  public void injectBasicKanji(BasicKanjiNotificationReceiver receiver) {
    basicKanjiInjector.injectMembers(receiver);
  }

  public static final class ReceiverComponentBuilder {
    private AppComponent appComponent;

    private ReceiverComponentBuilder() {}

    public ReceiverComponent build() {
      // setAppComponent may never have been called, so build checks again before constructing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReceiverComponentImpl(this);
    }

    public ReceiverComponentBuilder setAppComponent(AppComponent appComponent) {
      // Null is rejected at the setter, so the error surfaces at the call that passed it.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
