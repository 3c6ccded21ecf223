/*
 * Builds the object graph for SearchActivity. initialize turns SearchModule methods and two
 * AppComponent methods into Providers and chains them, so each provider draws its dependencies
 * from ones made before it. The chain ends in searchBaseViewProvider, whose get() builds the whole
 * search screen, and the members injector puts that result into SearchActivity.viewModel. Builder
 * needs both the module and the app component before build, and nothing is built until inject
 * calls get().
 */
package ludo.app.nihongo.screen.search;

import android.content.Context;
import android.media.MediaPlayer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiPresenter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiVerticalAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiView;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiInteractor;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenter;
import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarView;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;
import ludo.app.nihongo.screen.phrase.playback.PhraseAdapter;
import ludo.app.nihongo.screen.phrase.playback.PhrasePresenter;
import ludo.app.nihongo.screen.phrase.playback.PhraseView;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbAdapter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbBasePresenter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbView;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectAdapter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectBasePresenter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectView;
import ludo.app.nihongo.utils.audio.AppPreferences;

/**
 * Every binding of SearchModule is unscoped, so each get() builds a new instance. The six module
 * methods without a factory class are wrapped inline.
 */
public final class DaggerSearchComponent implements SearchComponent {
    /**
     * Each provider field is assigned once in initialize; after that the fields are only read, by
     * the factories and by inject.
     */
    private Provider<Context> contextProvider;
    private Provider<ContentRepository> repositoryProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<MediaPlayer> mediaPlayerProvider;
    private Provider<SearchBasePresenter> searchBasePresenterProvider;
    private Provider<KotobaAdapter> kotobaAdapterProvider;
    private Provider<KotobaModel> kotobaModelProvider;
    private Provider<KotobaPresenter> kotobaPresenterProvider;
    private Provider<GrammarAdapter> grammarAdapterProvider;
    private Provider<GrammarView> grammarViewProvider;
    private Provider<GrammarPresenter> grammarPresenterProvider;
    private Provider<KanjiResultAdapter> kanjiResultAdapterProvider;
    private Provider<BasicKanjiInteractor> basicKanjiInteractorProvider;
    private Provider<BasicKanjiPresenter> basicKanjiPresenterProvider;
    private Provider<VerbalAspectAdapter> verbalAspectAdapterProvider;
    private Provider<VerbalAspectBasePresenter> verbalAspectSourceProvider;
    private Provider<VerbalAspectView> verbalAspectViewProvider;
    private Provider<TuThaVerbAdapter> tuThaVerbAdapterProvider;
    private Provider<TuThaVerbBasePresenter> tuThaVerbSourceProvider;
    private Provider<TuThaVerbView> tuThaVerbViewProvider;
    private Provider<PhrasePresenter> phrasePresenterProvider;
    private Provider<PhraseAdapter> phraseAdapterProvider;
    private Provider<PhraseView> phraseViewProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AdvancedKanjiVerticalAdapter> advancedKanjiVerticalAdapterProvider;
    private Provider<AdvancedKanjiPresenter> advancedKanjiSourceProvider;
    private Provider<AdvancedKanjiAdapter> advancedKanjiAdapterProvider;
    private Provider<AdvancedKanjiView> advancedKanjiViewProvider;
    private Provider<SearchBaseView> searchBaseViewProvider;
    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    /**
     * Only Builder.build calls this constructor, so initialize always receives a checked module
     * and app component.
     */
    private DaggerSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters for the create calls: Java passes each provider's value at the moment of the
     * call, so a provider must be assigned before it is passed, or the factory would hold null.
     * The inline Factory classes read the fields only when get() runs.
     */
    private void initialize(final Builder builder) {
        final SearchModule module = builder.searchModule;
        final AppComponent appComponent = builder.appComponent;

        // The null check runs on every get(), so a null from appComponent.context() shows up as a
        // NullPointerException at injection, not at build().
        this.contextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                return Preconditions.checkNotNull(appComponent.context(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.repositoryProvider = new Factory<ContentRepository>() {
            @Override
            public ContentRepository get() {
                return Preconditions.checkNotNull(appComponent.contentRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The navigator and media player providers feed several screens below; whether they hand
        // out one object or many depends on their factories.
        this.navigatorProvider = SettingsFactory.create(module);
        this.mediaPlayerProvider = MediaPlayerFactory.create(module);
        this.searchBasePresenterProvider = SearchHelperFactory.create(module, repositoryProvider);

        this.kotobaAdapterProvider = MinnaDetailAudioFactory.create(module);
        this.kotobaModelProvider = MinnaDetailControllerFactory.create(module, repositoryProvider);
        // The kotoba presenter takes context, model, navigator, adapter and player; its model
        // provider needs the repository provider, so that provider must be assigned first.
        this.kotobaPresenterProvider = MinnaDetailViewFactory.create(module, contextProvider, kotobaModelProvider,
                navigatorProvider, kotobaAdapterProvider, mediaPlayerProvider);

        // The grammar and kanji blocks follow one pattern: an adapter from the module alone, a
        // part built on the repository, then a provider that combines them with the navigator.
        this.grammarAdapterProvider = MinnaDetailRepositoryFactory.create(module);
        this.grammarViewProvider = MinnaDetailMapperFactory.create(module, repositoryProvider);
        this.grammarPresenterProvider = MinnaDetailPresenterFactory.create(module, grammarViewProvider,
                navigatorProvider, grammarAdapterProvider);

        this.kanjiResultAdapterProvider = KanjiBasicRepositoryFactory.create(module);
        this.basicKanjiInteractorProvider = KanjiBasicDataSourceFactory.create(module, repositoryProvider);
        this.basicKanjiPresenterProvider = KanjiBasicScreenFactory.create(module, contextProvider,
                basicKanjiInteractorProvider, kanjiResultAdapterProvider, navigatorProvider);

        // Each get() calls module.provideVerbAspectStore() again and rejects a null result.
        this.verbalAspectAdapterProvider = new Factory<VerbalAspectAdapter>() {
            @Override
            public VerbalAspectAdapter get() {
                return Preconditions.checkNotNull(module.provideVerbAspectStore(),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        };
        this.verbalAspectSourceProvider = new Factory<VerbalAspectBasePresenter>() {
            @Override
            public VerbalAspectBasePresenter get() {
                // The repository comes through its provider on each get(), so the null check on
                // appComponent.contentRepository() runs here as well.
                return Preconditions.checkNotNull(module.provideReferenceAspectSource(repositoryProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        };
        this.verbalAspectViewProvider = ProvideReferenceAspectPresenterFactory.create(module,
                verbalAspectSourceProvider, verbalAspectAdapterProvider, navigatorProvider);

        this.tuThaVerbAdapterProvider = new Factory<TuThaVerbAdapter>() {
            @Override
            public TuThaVerbAdapter get() {
                return Preconditions.checkNotNull(module.provideReferenceVerbAdapter(),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        };
        this.tuThaVerbSourceProvider = new Factory<TuThaVerbBasePresenter>() {
            @Override
            public TuThaVerbBasePresenter get() {
                return Preconditions.checkNotNull(module.provideReferenceVerbSource(repositoryProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        };
        this.tuThaVerbViewProvider = new Factory<TuThaVerbView>() {
            @Override
            public TuThaVerbView get() {
                // Each get() builds a new source, adapter and navigator for this view.
                // searchBaseViewProvider later calls tuThaVerbAdapterProvider.get() again, which
                // runs provideReferenceVerbAdapter() a second time, so the adapter it passes on
                // comes from a separate call than the one inside this view.
                return Preconditions.checkNotNull(module.provideReferenceVerbPresenter(tuThaVerbSourceProvider.get(),
                        tuThaVerbAdapterProvider.get(), navigatorProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        };

        this.phrasePresenterProvider = PhraseMapperFactory.create(module, repositoryProvider);
        this.phraseAdapterProvider = PhraseRepositoryFactory.create(module);
        // The phrase view takes presenter, adapter, player, navigator and context, and its
        // presenter provider needs the repository provider assigned earlier.
        this.phraseViewProvider = PhrasePresenterFactory.create(module, phrasePresenterProvider,
                phraseAdapterProvider, mediaPlayerProvider, navigatorProvider, contextProvider);

        this.appPreferencesProvider = ProvideUtilsHelperFactory.create(module, repositoryProvider);

        // The advanced kanji view needs its source, adapter, navigator and context, while the
        // vertical adapter goes to providePresenter directly.
        this.advancedKanjiVerticalAdapterProvider = AdvancedKanjiNavigatorFactory.create(module);
        this.advancedKanjiSourceProvider = ProvideAdvancedKanjiSourceFactory.create(module, repositoryProvider);
        this.advancedKanjiAdapterProvider = ProvideAdvancedKanjiAdapterFactory.create(module);
        this.advancedKanjiViewProvider = AdvancedKanjiScreenFactory.create(module, advancedKanjiSourceProvider,
                advancedKanjiAdapterProvider, navigatorProvider, contextProvider);

        // A single get() here builds the whole screen. Each argument is fetched in
        // providePresenter's parameter order, and the inline factories among them call the module
        // again, so this class caches nothing between arguments or between injections.
        this.searchBaseViewProvider = new Factory<SearchBaseView>() {
            @Override
            public SearchBaseView get() {
                return Preconditions.checkNotNull(module.providePresenter(
                        contextProvider.get(),
                        searchBasePresenterProvider.get(),
                        navigatorProvider.get(),
                        kotobaAdapterProvider.get(),
                        grammarAdapterProvider.get(),
                        kotobaPresenterProvider.get(),
                        grammarPresenterProvider.get(),
                        kanjiResultAdapterProvider.get(),
                        verbalAspectAdapterProvider.get(),
                        basicKanjiPresenterProvider.get(),
                        verbalAspectViewProvider.get(),
                        tuThaVerbAdapterProvider.get(),
                        tuThaVerbViewProvider.get(),
                        phraseViewProvider.get(),
                        phraseAdapterProvider.get(),
                        appPreferencesProvider.get(),
                        advancedKanjiVerticalAdapterProvider.get(),
                        advancedKanjiViewProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        };
        // The injector keeps the provider, not an instance, so each inject calls providePresenter
        // again.
        this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(searchBaseViewProvider);
    }

    @Override
    public void inject(SearchActivity activity) {
        // SearchActivity calls this at the start of onCreate, before super.onCreate, so viewModel
        // is ready for the binding and start calls that follow.
        searchActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SearchModule searchModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are needed. For example, builder().searchModule(m).build() without
         * appComponent throws IllegalStateException naming AppComponent.
         */
        public SearchComponent build() {
            if (searchModule == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchComponent(this);
        }

        public Builder searchModule(SearchModule searchModule) {
            // A null module fails here with a NullPointerException rather than later in build.
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
