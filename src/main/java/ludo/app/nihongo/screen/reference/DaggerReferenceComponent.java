/*
 * Builds the reference screen's object graph from a ReferenceModule and an AppComponent, both
 * supplied through the Builder. initialize turns each module method into a provider field. Context
 * and ContentRepository are fetched from the AppComponent on every request. Every other binding is
 * wrapped in DoubleCheck, so it is created on its first get() and then reused for the life of this
 * component. Each inject method hands its target to a members injector, which pulls the presenter
 * or view it needs from these providers.
 */
package ludo.app.nihongo.screen.reference;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbAdapter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbBasePresenter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbFragment;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbFragmentMembersInjector;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbView;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectAdapter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectBasePresenter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectDialogFragment;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectDialogFragmentMembersInjector;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectFragment;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectFragmentMembersInjector;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectView;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class DaggerReferenceComponent implements ReferenceComponent {
//  _______________ReferenceActivity_______________
  private Provider<ReferenceRouter> routerProvider;
  /**
   * The Navigator binding shared by the activity presenter and both tab views.
   */
  private Provider<Navigator> navigatorProvider;
  /**
   * Cached by DoubleCheck, so every request within this component shares the first
   * FragmentTabAdapter that provideHelper builds.
   */
  private Provider<FragmentTabAdapter> helperProvider;
  /**
   * Not cached: each get() asks the AppComponent again for its context.
   */
  private Provider<Context> contextProvider;
  /**
   * Not cached; it feeds the AppPreferences binding and both grammar model bindings, and each of
   * those takes whatever the AppComponent returns on its own first request.
   */
  private Provider<ContentRepository> appProviderDelegate;
  private Provider<AppPreferences> utilsProvider;
  /**
   * Built from the five providers above and cached, so the activity always receives one presenter
   * per component.
   */
  private Provider<ReferencePresenter> presenterProvider;
  private MembersInjector<ReferenceActivity> activityMembersInjector;
//  _______________VerbFragment_______________
  private Provider<VerbalAspectBasePresenter> verbalAspectBasePresenterProvider;
  private Provider<VerbalAspectAdapter> verbalAspectAdapterProvider;
  /**
   * Shared by the verbal aspect fragment and the dialog fragment injectors, so both are fed from
   * one cached VerbalAspectView provider.
   */
  private Provider<VerbalAspectView> verbPresenterProvider;
  private MembersInjector<VerbalAspectFragment> verbViewInjector;
  private MembersInjector<VerbalAspectDialogFragment> verbPresenterInjector;
//  _______________ TuThaFragment_______________
  private Provider<TuThaVerbBasePresenter> tuThaVerbBasePresenterProvider;
  private Provider<TuThaVerbAdapter> tuThaVerbAdapterProvider;
  private Provider<TuThaVerbView> verbPresenterAltProvider;
  private MembersInjector<TuThaVerbFragment> tuThaViewInjector;

  /**
   * Starts a Builder; build() fails unless both referenceModule and appComponent were set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reached only from Builder.build, after both of its inputs have been checked for null.
   */
  private DaggerReferenceComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order matters: each create call captures the provider fields as they stand at
    // that moment, so a provider assigned after its dependents would be captured as null and fail
    // on the first get().
    this.routerProvider =
        DoubleCheck.provider(ReferenceModule_ProvideRouterFactory.create(builder.referenceModule));
    this.navigatorProvider =
        DoubleCheck.provider(ReferenceModule_ProvideRepositoryFactory.create(builder.referenceModule));
    this.helperProvider =
        DoubleCheck.provider(ReferenceModule_ProvideHelperFactory.create(builder.referenceModule));
    // Captures builder.appComponent when initialize runs; a null from context() throws a
    // NullPointerException carrying the message below, not a null Context.
    this.contextProvider = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appProviderDelegate = new Factory<ContentRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ContentRepository get() {
        return Preconditions.checkNotNull(appComponent.contentRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Needs appProviderDelegate, so it must come after that assignment; DoubleCheck makes
    // provideUtils run at most once here.
    this.utilsProvider =
        DoubleCheck.provider(
            ReferenceModule_ProvideUtilsFactory.create(
                builder.referenceModule, appProviderDelegate));
    // The presenter's constructor calls init() on the AppPreferences it receives; since both
    // bindings are cached, that happens once per component.
    this.presenterProvider =
        DoubleCheck.provider(
            ReferenceModule_ProvidePresenterFactory.create(
                builder.referenceModule,
                routerProvider,
                navigatorProvider,
                helperProvider,
                contextProvider,
                utilsProvider));
    this.activityMembersInjector = ReferenceActivity_MembersInjector.create(presenterProvider);
    // The verbal aspect model, built from the ContentRepository.
    this.verbalAspectBasePresenterProvider =
        DoubleCheck.provider(
            ReferenceModule_ProvideVerbPresenterFactory.create(
                builder.referenceModule, appProviderDelegate));
    // ProvideVerbModelAltFactory calls provideVerbViewModel, which returns a new
    // VerbalAspectAdapter.
    this.verbalAspectAdapterProvider =
        DoubleCheck.provider(ReferenceModule_ProvideVerbModelAltFactory.create(builder.referenceModule));
    // Combines the cached model, adapter and Navigator into one VerbalAspectView.
    this.verbPresenterProvider =
        DoubleCheck.provider(
            ReferenceModule_ProvideVerbPresenterAltFactory.create(
                builder.referenceModule,
                verbalAspectBasePresenterProvider,
                verbalAspectAdapterProvider,
                navigatorProvider));
    this.verbViewInjector = VerbalAspectFragmentMembersInjector.create(verbPresenterProvider);
    // Uses the same provider as the line above, so the fragment and the dialog fragment draw from
    // one cached view binding.
    this.verbPresenterInjector = VerbalAspectDialogFragmentMembersInjector.create(verbPresenterProvider);
    // The tu/tha model, built from the ContentRepository.
    this.tuThaVerbBasePresenterProvider =
        DoubleCheck.provider(
            ReferenceModule_ProvideTuThaModelFactory.create(
                builder.referenceModule, appProviderDelegate));
    // ProvideVerbModelFactory calls provideVerbModel, which returns a new TuThaVerbAdapter.
    this.tuThaVerbAdapterProvider =
        DoubleCheck.provider(ReferenceModule_ProvideVerbModelFactory.create(builder.referenceModule));
      // Reuses navigatorProvider, so the tu/tha view gets its Navigator the same way the verbal
      // aspect view does.
      this.verbPresenterAltProvider =
          DoubleCheck.provider(
              ReferenceModule_ProvideTuThaPresenterFactory.create(
                      builder.referenceModule,
                      tuThaVerbBasePresenterProvider,
                      tuThaVerbAdapterProvider,
                      navigatorProvider));
      // Only the tu/tha fragment injector is built over this provider.
      this.tuThaViewInjector = TuThaVerbFragmentMembersInjector.create(verbPresenterAltProvider);
    }

  @Override
  public void inject(ReferenceActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VerbalAspectFragment fragment) {
    verbViewInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VerbalAspectDialogFragment dialogFragment) {
      verbPresenterInjector.injectMembers(dialogFragment);
  }

  @Override
  public void inject(TuThaVerbFragment fragment) {
    tuThaViewInjector.injectMembers(fragment);
  }

  /**
   * Collects the two inputs of the component; each setter rejects null at once, and the setters
   * may be called in any order.
   */
  public static final class Builder {
    private ReferenceModule referenceModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() throws IllegalStateException naming
     * ReferenceModule, because referenceModule was never set.
     */
    public ReferenceComponent build() {
      if (referenceModule == null) {
        throw new IllegalStateException(
            ReferenceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReferenceComponent(this);
    }

    public Builder referenceModule(ReferenceModule referenceModule) {
      // A null module throws here, not later in build().
      this.referenceModule = Preconditions.checkNotNull(referenceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws here, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
