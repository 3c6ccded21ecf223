/*
 * Wires the lesson-detail screen together. A Builder collects a MinnaDetailModule and an
 * AppComponent, build() checks that both are present, and the constructor runs initialize.
 * initialize turns factories into providers, then into one members injector per injectable screen
 * class. The AppComponent supplies the ContentRepository and the Context. Every other provider
 * comes from a module factory wrapped in DoubleCheck, so one component instance hands the same
 * object to every consumer of that binding. The inject overloads only forward to the injectors,
 * which exist as soon as build() returns.
 */
package ludo.app.nihongo.screen.minnadetail;

import android.content.Context;
import android.media.MediaPlayer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiAdapter;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiFragment;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiFragmentInjector;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiPresenter;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiView;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunAdapter;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunFragment;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunFragmentInjector;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunPresenter;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunView;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceAdapter;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceFragment;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceFragmentInjector;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferencePresenter;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceView;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarContentDialog;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarContentDialog_MembersInjector;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarFragment;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarFragment_MembersInjector;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarView;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaAdapter;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaFragment;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaFragmentMembersInjector;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaModel;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaPresenter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaFragment;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaFragmentMembersInjector;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;
import ludo.app.nihongo.screen.minnadetail.player.PlayerPresenter;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;
import ludo.app.nihongo.utils.audio.AppPreferences;

/**
 * Holds one provider field per bound type and one injector per injectable class; all are assigned
 * in initialize and not reassigned afterwards.
 */
public final class DaggerMinnaDetailComponent implements MinnaDetailComponent {
  private Provider<FragmentTabAdapter> fragmentTabAdapterProvider;

  private Provider<MediaPlayer> mediaPlayerProvider;

  private Provider<GrammarAdapter> grammarAdapterProvider;

  private Provider<GrammarView> grammarViewProvider;

  private Provider<GrammarPresenter> grammarPresenterProvider;

  private Provider<KotobaModel> kotobaModelProvider;

  private Provider<KotobaAdapter> kotobaAdapterProvider;

  private Provider<KotobaPresenter> kotobaPresenterProvider;

  private Provider<KaiwaModel> kaiwaModelProvider;

  private Provider<KaiwaAdapter> kaiwaAdapterProvider;

  /**
   * The kaiwa, bunkei and reibun sections each have their own PlayerPresenter field and their own
   * PlayerView field, and each renderer is built only from its own section's source provider.
   */
  private Provider<PlayerPresenter> kaiwaSourceProvider;

  private Provider<PlayerView> kaiwaRendererProvider;

  private Provider<KaiwaPresenter> kaiwaPresenterProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<BunkeiPresenter> bunkeiPresenterProvider;

  private Provider<BunkeiAdapter> bunkeiAdapterProvider;

  private Provider<PlayerPresenter> bunkeiSourceProvider;

  private Provider<PlayerView> bunkeiRendererProvider;

  private Provider<BunkeiView> bunkeiViewProvider;

  private Provider<ReibunPresenter> reibunPresenterProvider;

  private Provider<ReibunAdapter> reibunAdapterProvider;

  private Provider<PlayerPresenter> reibunSourceProvider;

  private Provider<PlayerView> reibunRendererProvider;

  private Provider<ReibunView> reibunViewProvider;

  private Provider<ReferencePresenter> referencePresenterProvider;

  private Provider<ReferenceAdapter> referenceAdapterProvider;

  private Provider<ReferenceView> referenceViewProvider;

  private Provider<MinnaDetailView> viewProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<Context> contextProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<MinnaDetailPresenter> presenterProvider;

  /**
   * Each injector is created once in initialize and reused by its inject overload, so repeated
   * injections of one type draw on the same cached providers.
   */
  private MembersInjector<MinnaDetailActivity> minnaDetailActivityMembersInjector;

  private MembersInjector<KotobaFragment> kotobaFragmentMembersInjector;

  private MembersInjector<GrammarFragment> grammarFragmentMembersInjector;

  private MembersInjector<GrammarContentDialog> grammarContentDialogMembersInjector;

  private MembersInjector<KaiwaFragment> kaiwaFragmentMembersInjector;

  private MembersInjector<BunkeiFragment> bunkeiFragmentMembersInjector;

  private MembersInjector<ReibunFragment> reibunFragmentMembersInjector;

  private MembersInjector<ReferenceFragment> referenceFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * AppComponent; initialize can therefore read both builder fields without null checks.
   */
  private DaggerMinnaDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider fields as they are at that moment.
   * A provider must be assigned before any later factory or injector that takes it, or that
   * consumer would hold null and fail on its first get(). For example, presenterProvider is built
   * only after viewProvider, navigatorProvider, fragmentTabAdapterProvider, contextProvider and
   * appPreferencesProvider exist.
   */
  private void initialize(final Builder builder) {

    // Not cached: every get() asks the AppComponent again, and a null answer makes
    // Preconditions.checkNotNull throw NullPointerException with the message shown.
    this.contentRepositoryProvider =
        new Factory<ContentRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentRepository get() {
            return Preconditions.checkNotNull(
                appComponent.contentRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck.provider memoizes: the first get() runs the factory, and later calls return that
    // same MinnaDetailView for the life of this component.
    this.viewProvider =
        DoubleCheck.provider(
            ProvideDetailDFactory.create(
                builder.module, contentRepositoryProvider));

    // The main presenter, the kotoba and grammar presenters, the bunkei view and all six fragment
    // injectors take this provider, so they share one cached Navigator.
    this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(builder.module));

    this.fragmentTabAdapterProvider =
        DoubleCheck.provider(ProvideDetailEFactory.create(builder.module));

    // Uses the same uncached pattern as contentRepositoryProvider, so a null Context from the
    // AppComponent surfaces as a NullPointerException on get().
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come before presenterProvider, which consumes it.
    this.appPreferencesProvider =
        DoubleCheck.provider(
            AudioPlayerFactory.create(
                builder.module, contentRepositoryProvider));

    this.presenterProvider =
        DoubleCheck.provider(
            ProvideDetailFFactory.create(
                builder.module,
                viewProvider,
                navigatorProvider,
                fragmentTabAdapterProvider,
                contextProvider,
                appPreferencesProvider));

    // The activity's presenter and view fields come from the same cached providers used elsewhere
    // in this component, not from fresh copies.
    this.minnaDetailActivityMembersInjector =
        MinnaDetailActivity_MembersInjector.create(presenterProvider, viewProvider);

    this.kotobaModelProvider =
        DoubleCheck.provider(
            ProvideDetailNFactory.create(
                builder.module, contentRepositoryProvider));

    this.kotobaAdapterProvider =
        DoubleCheck.provider(ProvideDetailMFactory.create(builder.module));

    // Only kotobaPresenterProvider consumes the MediaPlayer provider; no other section receives
    // it.
    this.mediaPlayerProvider = DoubleCheck.provider(MediaPlayerFactory.create(builder.module));

    this.kotobaPresenterProvider =
        DoubleCheck.provider(
            MinnaDetailModule_ProvideAudioPresenterFactory.create(
                builder.module,
                contextProvider,
                kotobaModelProvider,
                navigatorProvider,
                kotobaAdapterProvider,
                mediaPlayerProvider));

    // The Kotoba fragment gets the same cached KotobaModel that the Kotoba presenter was built
    // from.
    this.kotobaFragmentMembersInjector =
        KotobaFragmentMembersInjector.create(
            navigatorProvider, kotobaPresenterProvider, kotobaModelProvider);

    this.grammarViewProvider =
        DoubleCheck.provider(
            ProvideDetailHFactory.create(
                builder.module, contentRepositoryProvider));

    this.grammarAdapterProvider =
        DoubleCheck.provider(ProvideDetailGFactory.create(builder.module));

    this.grammarPresenterProvider =
        DoubleCheck.provider(
            ProvideDetailIFactory.create(
                builder.module, grammarViewProvider, navigatorProvider, grammarAdapterProvider));

    this.grammarFragmentMembersInjector =
        GrammarFragment_MembersInjector.create(navigatorProvider, grammarPresenterProvider);

    // The grammar fragment and the dialog injectors share grammarPresenterProvider, so both
    // targets in one component receive one GrammarPresenter instance.
    this.grammarContentDialogMembersInjector =
        GrammarContentDialog_MembersInjector.create(grammarPresenterProvider);

    this.kaiwaModelProvider =
        DoubleCheck.provider(
            ProvideDetailKFactory.create(
                builder.module, contentRepositoryProvider));

    this.kaiwaAdapterProvider =
        DoubleCheck.provider(ProvideDetailJFactory.create(builder.module));

    this.kaiwaSourceProvider =
        DoubleCheck.provider(
            KaiwaSourceFactory.create(builder.module, contentRepositoryProvider));

    // The kaiwa renderer is built from the kaiwa source.
    this.kaiwaRendererProvider =
        DoubleCheck.provider(
            MinnaDetailModule_ProvideKaiwaRendererFactory.create(
                builder.module, kaiwaSourceProvider, contextProvider));

    this.kaiwaPresenterProvider =
        DoubleCheck.provider(
            ProvideDetailLFactory.create(
                builder.module, kaiwaModelProvider, kaiwaAdapterProvider, kaiwaRendererProvider));

    // The Kaiwa fragment receives the same cached model and renderer that the Kaiwa presenter was
    // built from.
    this.kaiwaFragmentMembersInjector =
        KaiwaFragmentMembersInjector.create(
            navigatorProvider, kaiwaPresenterProvider, kaiwaModelProvider, kaiwaRendererProvider);

    // Bunkei, reibun and reference follow one chain. A repository-backed provider is typed as the
    // section's presenter, and a module-only adapter comes next. Bunkei and reibun add a source
    // and a renderer. Last is a provider typed as the section's view that combines these; bunkei
    // also passes the navigator.
    this.bunkeiPresenterProvider =
        DoubleCheck.provider(
            ProvideDetailBFactory.create(
                builder.module, contentRepositoryProvider));

    this.bunkeiAdapterProvider =
        DoubleCheck.provider(ProvideDetailAFactory.create(builder.module));

    this.bunkeiSourceProvider =
        DoubleCheck.provider(
            BunkeiSourceFactory.create(builder.module, contentRepositoryProvider));

    this.bunkeiRendererProvider =
        DoubleCheck.provider(
            MinnaDetailModule_ProvideBunkeiRendererFactory.create(
                builder.module, bunkeiSourceProvider, contextProvider));

    this.bunkeiViewProvider =
        DoubleCheck.provider(
            ProvideDetailCFactory.create(
                builder.module,
                bunkeiPresenterProvider,
                navigatorProvider,
                bunkeiAdapterProvider,
                bunkeiRendererProvider));

    // The fragment gets the same view, presenter and renderer providers the view was built from,
    // so its fields and the view share instances.
    this.bunkeiFragmentMembersInjector =
        BunkeiFragmentInjector.create(
            navigatorProvider, bunkeiViewProvider, bunkeiPresenterProvider, bunkeiRendererProvider);

    this.reibunPresenterProvider =
        DoubleCheck.provider(
            MinnaDetailModule_ProvideReviewPresenterFactory.create(
                builder.module, contentRepositoryProvider));

    this.reibunAdapterProvider =
        DoubleCheck.provider(MinnaDetailModule_ProvideListPresenterFactory.create(builder.module));

    this.reibunSourceProvider =
        DoubleCheck.provider(
            ReibunSourceFactory.create(builder.module, contentRepositoryProvider));

    this.reibunRendererProvider =
        DoubleCheck.provider(
            MinnaDetailModule_ProvideReibunRendererFactory.create(
                builder.module, reibunSourceProvider, contextProvider));

    this.reibunViewProvider =
        DoubleCheck.provider(
            ReibunPresenterFactory.create(
                builder.module, reibunPresenterProvider, reibunAdapterProvider, reibunRendererProvider));

    this.reibunFragmentMembersInjector =
        ReibunFragmentInjector.create(
            navigatorProvider, reibunViewProvider, reibunPresenterProvider, reibunRendererProvider);

    this.referencePresenterProvider =
        DoubleCheck.provider(
            MinnaDetailModule_ProvideQuizPresenterFactory.create(
                builder.module, contentRepositoryProvider));

    this.referenceAdapterProvider =
        DoubleCheck.provider(MinnaDetailModule_ProvideStudyPresenterFactory.create(builder.module));

    this.referenceViewProvider =
        DoubleCheck.provider(
            MinnaDetailModule_ProvideTestPresenterFactory.create(
                builder.module, referencePresenterProvider, referenceAdapterProvider));

    // Reference has no source or renderer, so its injector takes only the navigator, view and
    // presenter providers.
    this.referenceFragmentMembersInjector =
        ReferenceFragmentInjector.create(
            navigatorProvider, referenceViewProvider, referencePresenterProvider);
  }

  /**
   * Forwards to the activity injector, which rejects a null target with NullPointerException and
   * otherwise fills presenter, then view.
   */
  @Override
  public void inject(MinnaDetailActivity target) {
    minnaDetailActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(KotobaFragment target) {
    kotobaFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(GrammarFragment target) {
    grammarFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(GrammarContentDialog target) {
    grammarContentDialogMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(KaiwaFragment target) {
    kaiwaFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BunkeiFragment target) {
    bunkeiFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ReibunFragment target) {
    reibunFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ReferenceFragment target) {
    referenceFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Collects the two required inputs; the setters return this for chaining and may be called again
   * to replace a value before build().
   */
  public static final class Builder {
    private MinnaDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs raise IllegalStateException with the type's canonical name. module is checked
     * first, so if both are missing only the module is reported.
     */
    public MinnaDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(MinnaDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinnaDetailComponent(this);
    }

    /**
     * A null module throws NullPointerException here, at once, rather than at build().
     */
    public Builder module(MinnaDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null the same way as module(...).
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
