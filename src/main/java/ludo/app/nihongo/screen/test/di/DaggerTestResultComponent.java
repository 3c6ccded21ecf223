/*
 * Builds the object graph for the test result screen and fills a TestResultFragment's presenter
 * field. A caller gets a Builder, sets both the TestResultModule and the AppComponent, and calls
 * build, which runs initialize once to wire every Provider. inject then hands the fragment to a
 * members injector that pulls the presenter from the top of that graph. Context and
 * ContentRepository are fetched from the AppComponent on every request. Every other binding is
 * wrapped in DoubleCheck, so it is created on first use and reused for the life of this component
 * instance.
 */
package ludo.app.nihongo.screen.test.di;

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
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiPresenter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiResultAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiView;
import ludo.app.nihongo.screen.alphabet.AlphabetResultAdapter;
import ludo.app.nihongo.screen.jlpt.JlptResultAdapter;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiInteractor;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenter;
import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;

public final class DaggerTestResultComponent implements TestResultComponent {
  private Provider<TestResultViewModel> viewModelProvider;

  /**
   * The same memoized KotobaAdapter goes both to the KotobaPresenter built by
   * minnaDetailPlayerProvider and to the top-level presenter.
   */
  private Provider<KotobaAdapter> minnaDetailRepositoryProvider;

  /**
   * Not memoized, so each get asks the AppComponent for its context again.
   */
  private Provider<Context> contextProvider;

  private Provider<ContentRepository> repositoryProvider;

  private Provider<KotobaModel> minnaDetailHelperProvider;

  /**
   * A single Navigator per component, shared by the KotobaPresenter, BasicKanjiPresenter and
   * AdvancedKanjiView providers below.
   */
  private Provider<Navigator> commonPresenterProvider;

  private Provider<MediaPlayer> mediaPlayerProvider;

  private Provider<KotobaPresenter> minnaDetailPlayerProvider;

  private Provider<KanjiResultAdapter> kanjiBasicRepositoryProvider;

  private Provider<BasicKanjiInteractor> kanjiBasicLoaderProvider;

  private Provider<BasicKanjiPresenter> kanjiBasicPresenterProvider;

  private Provider<AlphabetResultAdapter> alphabetHelperProvider;

  private Provider<AdvancedKanjiPresenter> advancedKanjiLoaderProvider;

  private Provider<AdvancedKanjiAdapter> advancedKanjiRepositoryProvider;

  private Provider<AdvancedKanjiView> advancedKanjiPresenterProvider;

  private Provider<AdvancedKanjiResultAdapter> advancedKanjiHelperProvider;

  private Provider<JlptResultAdapter> jlptHelperProvider;

  private Provider<TestResultPresenter> presenterProvider;

  private MembersInjector<TestResultFragment> fragmentInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerTestResultComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Order matters here: each factory receives the current value of the provider fields it depends
   * on, so a provider must be assigned before any line that passes it on. Moving the
   * repositoryProvider assignment below minnaDetailHelperProvider, for example, would hand that
   * factory a null provider that fails on its first get. No domain object is created in this
   * method; creation waits for the first get.
   */
  private void initialize(final Builder builder) {
    this.viewModelProvider =
        DoubleCheck.provider(ProvideTestAdapterFactory.create(builder.module));
    this.minnaDetailRepositoryProvider =
        DoubleCheck.provider(ModuleMinnaDetailRepositoryFactory.create(builder.module));
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.repositoryProvider =
        new Factory<ContentRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentRepository get() {
            return Preconditions.checkNotNull(appComponent.contentRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck makes the first get build the KotobaModel, pulling ContentRepository once from
    // the AppComponent, and return that same object afterwards.
    this.minnaDetailHelperProvider =
        DoubleCheck.provider(
            ModuleMinnaDetailHelperFactory.create(
                builder.module, repositoryProvider));
    this.commonPresenterProvider =
        DoubleCheck.provider(ProvideNavigatorFactory.create(builder.module));
    this.mediaPlayerProvider =
        DoubleCheck.provider(ModuleMediaPlayerFactory.create(builder.module));
    // The KotobaAdapter and Navigator passed here are memoized, so they are the same objects the
    // top-level presenter and the other presenters receive.
    this.minnaDetailPlayerProvider =
        DoubleCheck.provider(
            ProvideMinnaDetailFactory.create(
                builder.module,
                contextProvider,
                minnaDetailHelperProvider,
                commonPresenterProvider,
                minnaDetailRepositoryProvider,
                mediaPlayerProvider));
    this.kanjiBasicRepositoryProvider =
        DoubleCheck.provider(ModuleKanjiBasicRepositoryFactory.create(builder.module));
    this.kanjiBasicLoaderProvider =
        DoubleCheck.provider(
            ModuleKanjiBasicLoaderFactory.create(builder.module, repositoryProvider));
    this.kanjiBasicPresenterProvider =
        DoubleCheck.provider(
            ModuleKanjiBasicPresenterFactory.create(
                builder.module,
                contextProvider,
                kanjiBasicLoaderProvider,
                kanjiBasicRepositoryProvider,
                commonPresenterProvider));
    this.alphabetHelperProvider =
        DoubleCheck.provider(ModuleAlphabetHelperFactory.create(builder.module));
    this.advancedKanjiLoaderProvider =
        DoubleCheck.provider(
            ModuleAdvancedKanjiLoaderFactory.create(builder.module, repositoryProvider));
    this.advancedKanjiRepositoryProvider =
        DoubleCheck.provider(ModuleAdvancedKanjiRepositoryFactory.create(builder.module));
    this.advancedKanjiPresenterProvider =
        DoubleCheck.provider(
            ModuleAdvancedKanjiPresenterFactory.create(
                builder.module,
                advancedKanjiLoaderProvider,
                advancedKanjiRepositoryProvider,
                commonPresenterProvider,
                contextProvider));
    this.advancedKanjiHelperProvider =
        DoubleCheck.provider(ModuleAdvancedKanjiHelperFactory.create(builder.module));
    this.jlptHelperProvider =
        DoubleCheck.provider(ModuleJlptHelperFactory.create(builder.module));
    // Root of the graph: its first get resolves all nine dependencies and so builds the whole
    // subtree. Because it is memoized too, a second inject through this same component would set
    // the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            ProvideTestPresenterFactory.create(
                builder.module,
                viewModelProvider,
                minnaDetailRepositoryProvider,
                minnaDetailPlayerProvider,
                kanjiBasicRepositoryProvider,
                kanjiBasicPresenterProvider,
                alphabetHelperProvider,
                advancedKanjiPresenterProvider,
                advancedKanjiHelperProvider,
                jlptHelperProvider));
    this.fragmentInjector = TestResultFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TestResultFragment fragment) {
    // The members injector throws NullPointerException for a null fragment and otherwise sets its
    // presenter field.
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs; each setter returns the builder for chaining and rejects
   * null at once.
   */
  public static final class Builder {
    private TestResultModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if a setter was never called; for
     * example, building after only setModule fails on the AppComponent check.
     */
    public TestResultComponent build() {
      if (module == null) {
        throw new IllegalStateException(TestResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestResultComponent(this);
    }

    public Builder setModule(TestResultModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
