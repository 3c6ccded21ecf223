/*
 * Wires the kanji screen's object graph: the builder collects a BasicKanjiModule and an
 * AppComponent, and initialize turns them into a chain of providers that ends in the members
 * injector used by inject. Repository and Context come straight from AppComponent on each request.
 * View, navigator, tab adapter, preferences and presenter are wrapped in DoubleCheck, so each is
 * built once, on first request, and reused for the life of this component. No screen object is
 * built in initialize itself; the first inject call builds the presenter and everything it depends
 * on.
 */
package ludo.app.nihongo.screen.kanjibasic;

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
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class DaggerBasicKanjiComponent implements BasicKanjiComponent {
    private Provider<ContentRepository> appProvider;
    private Provider<BasicKanjiViewBase> viewProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<FragmentTabAdapter> adapterProvider;
    private Provider<AppPreferences> helperProvider;
    private Provider<Context> contextProvider;
    private Provider<BasicKanjiPresenterBase> presenterProvider;
    private MembersInjector<BasicKanjiActivity> kanjiActivityMembersInjector;

    public static DaggerBasicKanjiComponentBuilder builder() {
        return new DaggerBasicKanjiComponentBuilder();
    }

    private DaggerBasicKanjiComponent(DaggerBasicKanjiComponentBuilder builder) {
        this.initialize(builder);
    }

    private void initialize(final DaggerBasicKanjiComponentBuilder builder) {

        // Fetches the repository from AppComponent on every get with no caching here; the
        // DoubleCheck-wrapped providers that use it call it only while first building their
        // object.
        this.appProvider = new Factory<ContentRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ContentRepository get() {
                return Preconditions.checkNotNull(appComponent.contentRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Providers are created in dependency order, since each later factory receives the
        // provider fields assigned above it; reordering these assignments would hand a null
        // provider to a factory.
        this.viewProvider = DoubleCheck.provider(BasicKanjiViewFactory.create(builder.module, appProvider));

        this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(builder.module));

        this.adapterProvider = DoubleCheck.provider(LessonAdapterFactory.create(builder.module));

        this.helperProvider = DoubleCheck.provider(BasicKanjiHelperFactory.create(builder.module, appProvider));

        this.contextProvider = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The presenter provider holds the five providers above; its first get builds the view,
        // navigator, adapter and preferences if they are not built yet, and then the presenter.
        this.presenterProvider =
                DoubleCheck.provider(BasicKanjiPresenterFactory.create(builder.module, viewProvider,
                        navigatorProvider,
                        adapterProvider,
                        helperProvider,
                        contextProvider));
        this.kanjiActivityMembersInjector = BasicKanjiActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(BasicKanjiActivity kanjiActivity) {
        this.kanjiActivityMembersInjector.injectMembers(kanjiActivity);
    }

    public static final class DaggerBasicKanjiComponentBuilder {
        private BasicKanjiModule module;
        private AppComponent appComponent;

        private DaggerBasicKanjiComponentBuilder() {
        }

        /**
         * Both the module and the AppComponent are required; the module is checked first, and
         * build fails with an IllegalStateException naming whichever one is missing.
         */
        public BasicKanjiComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(BasicKanjiModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerBasicKanjiComponent(this);
            }
        }

        public DaggerBasicKanjiComponentBuilder setModule(BasicKanjiModule module) {
            // A null module is rejected here with a NullPointerException instead of waiting for
            // build.
            this.module = (BasicKanjiModule) Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerBasicKanjiComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
