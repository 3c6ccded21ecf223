/*
 * Wires the settings screen's object graph. The builder collects the app component and setting
 * module, initialize turns them into providers, and inject hands the products of those providers
 * to the activity through the members injector. The repository and context come straight from the
 * app component and are null-checked on every get. The model, navigator and view model are wrapped
 * in DoubleCheck, so each is built once per component and then reused, while each alarm is built
 * anew on every get.
 */
package ludo.app.nihongo.screen.setting;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.alarm.GrammarAlarm;
import ludo.app.nihongo.alarm.KanjiAlarm;
import ludo.app.nihongo.alarm.KotobaAlarm;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.service.alarm.GrammarAlarmFactory;
import ludo.app.nihongo.service.alarm.KanjiAlarmFactory;
import ludo.app.nihongo.service.alarm.KotobaAlarmFactory;

public final class SettingComponentImpl implements SettingComponent {
    /**
     * Each provider is set once in initialize. Later providers capture earlier ones, so the order
     * of assignment there matters.
     */
    private Provider<ContentRepository> preferenceStore;
    private Provider<SettingModel> settingModel;
    private Provider<Navigator> navigator;
    private Provider<SettingViewModel> viewModel;

    private Provider<Context> context;
    private Provider<KotobaAlarm> kotobaNotifier;
    private Provider<GrammarAlarm> grammarNotifier;
    private Provider<KanjiAlarm> kanjiNotifier;
    private MembersInjector<SettingActivity> membersInjector;

  private SettingComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Adapts the app component's repository accessor to a Provider so module factories can depend
    // on it. The app component is captured here, after build has already checked that it is set.
    this.preferenceStore = new Factory<ContentRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ContentRepository get() {
        ContentRepository repository = appComponent.contentRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
      }
    };
    // DoubleCheck caches the first model built, so every user of this provider shares one model
    // per component.
    this.settingModel = DoubleCheck.provider(SettingModule_ProvideModelFactory.create(builder.settingModule, preferenceStore));
    this.navigator = DoubleCheck.provider(SettingModule_ProvideHelperFactory.create(builder.settingModule));
    this.context = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {
        Context result = appComponent.context();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // Assigned after settingModel, navigator and context because its factory captures those
    // provider fields. Moving this line earlier would hand the factory nulls.
    this.viewModel = DoubleCheck.provider(SettingModule_ProvideViewModelFactory.create(builder.settingModule, settingModel, navigator, context));
    // Alarm providers are not cached. Each get builds a fresh alarm from the app context and
    // applies no member injection.
    this.kotobaNotifier = KotobaAlarmFactory.create(MembersInjectors.noOp(), context);
    this.grammarNotifier = GrammarAlarmFactory.create(MembersInjectors.noOp(), context);
    this.kanjiNotifier = KanjiAlarmFactory.create(MembersInjectors.noOp(), context);
    // Created last, since it captures all four providers above.
    this.membersInjector = SettingActivity_MembersInjector.create(viewModel, kotobaNotifier, grammarNotifier, kanjiNotifier);
  }

  @Override
  public void inject(SettingActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public SettingComponent build() {
      // Both parts are required. build fails here, naming the missing type, instead of letting a
      // null reach initialize.
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingComponentImpl(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // Null is rejected at once, so the failure points at the caller rather than at build.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
