/*
 * Wires the phrase screen's object graph. A builder collects a PhraseModule and an AppComponent,
 * and construction builds a chain of providers that ends in a members injector, which sets the
 * activity's view model field. The content repository and the context are fetched from the
 * AppComponent on every get. The data source, navigator, preferences object and view model are
 * wrapped in DoubleCheck, so each is created at most once per component instance. Nothing is built
 * until inject first asks the view model provider, which in turn pulls the other four.
 */
package ludo.app.nihongo.screen.phrase;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class DaggerPhraseComponent implements PhraseComponent {
    /**
     * Not cached: every get asks the AppComponent again, and a null answer throws
     * NullPointerException with the message below.
     */
    private Provider<ContentRepository> appDatabaseProvider;

    private Provider<PhraseDataSource> dataSourceProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<AppPreferences> widgetControllerProvider;

    private Provider<Context> contextProvider;

    private Provider<PhraseViewModel> viewModelProvider;

    private MembersInjector<PhraseActivity> membersInjector;

    public static DaggerPhraseComponentBuilder builder() {
        return new DaggerPhraseComponentBuilder();
    }

    /**
     * Only reachable through the builder's build, which has already checked that both inputs are
     * set.
     */
    private DaggerPhraseComponent(DaggerPhraseComponentBuilder builder) {
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DaggerPhraseComponentBuilder builder) {
        // The anonymous factory copies builder.appComponent into its own field when it is created,
        // so setting the builder again after build does not reach this component.
        this.appDatabaseProvider =
                new Factory<ContentRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ContentRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.contentRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // appDatabaseProvider must be assigned above this line, because create stores the provider
        // reference it is given.
        this.dataSourceProvider =
                DoubleCheck.provider(PhraseModuleDataSourceFactory.create(builder.phraseModule, appDatabaseProvider));

        this.navigatorProvider =
                DoubleCheck.provider(PhraseModuleNavigatorFactory.create(builder.phraseModule));

        // Shares the same repository provider as the data source, so both ask the AppComponent
        // independently.
        this.widgetControllerProvider =
                DoubleCheck.provider(PhraseModuleWidgetControllerFactory.create(builder.phraseModule, appDatabaseProvider));

        this.contextProvider =
                new Factory<Context>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                appComponent.context(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Takes the four providers built above. The DoubleCheck wrapper means repeated inject
        // calls on one component hand out the same view model.
        this.viewModelProvider = DoubleCheck.provider(PhraseModuleViewModelFactory.create(
                        builder.phraseModule, dataSourceProvider, navigatorProvider, widgetControllerProvider, contextProvider));

        this.membersInjector = PhraseActivity_MembersInjector.create(viewModelProvider);
    }

    @Override
    public void inject(PhraseActivity phraseActivity) {
        membersInjector.injectMembers(phraseActivity);
    }

    /**
     * Both setters reject null at once. build rejects an unset value with IllegalStateException
     * naming the type, e.g. calling build without setPhraseModule throws with PhraseModule's
     * canonical name.
     */
    public static final class DaggerPhraseComponentBuilder {
        private PhraseModule phraseModule;

        private AppComponent appComponent;

        private DaggerPhraseComponentBuilder() {}

        public PhraseComponent build() {
            if (phraseModule == null) {
                throw new IllegalStateException(PhraseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhraseComponent(this);
        }

        public DaggerPhraseComponentBuilder setPhraseModule(PhraseModule phraseModule) {
            this.phraseModule = Preconditions.checkNotNull(phraseModule);
            return this;
        }

        public DaggerPhraseComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
