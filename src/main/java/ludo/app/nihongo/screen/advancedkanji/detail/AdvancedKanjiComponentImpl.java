/*
 * Wires the screen's presenter, adapter, navigator, view and fragment injector from a module and
 * an AppComponent. The Builder requires both inputs, initialize builds the provider chain once,
 * and inject hands the view and presenter to a fragment. Presenter, adapter, navigator and view
 * are wrapped in DoubleCheck, so each component instance creates them at most once, and the
 * fragment and the view therefore share one presenter. The repository and context are requested
 * from AppComponent on every get.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

public final class AdvancedKanjiComponentImpl implements AdvancedKanjiComponent {
    private Provider<ContentRepository> repositoryProvider;
    private Provider<AdvancedKanjiPresenter> presenterProvider;
    private Provider<AdvancedKanjiAdapter> adapterProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<Context> contextProvider;
    private Provider<AdvancedKanjiView> viewProvider;
    private MembersInjector<AdvancedKanjiFragment> advancedKanjiFragmentMembersInjector;

    private AdvancedKanjiComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory captures the provider fields it is given when it is created, so
     * a provider must be assigned before any factory that consumes it; moving viewProvider above
     * presenterProvider would pass it null.
     */
    private void initialize(final Builder builder) {
        // Unscoped: asks AppComponent for the repository on every get and rejects a null result.
        this.repositoryProvider = new Factory<ContentRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ContentRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.contentRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck keeps the first presenter it creates, so the view built below and the
        // injected fragment receive the same instance.
        this.presenterProvider = DoubleCheck.provider(
                AdvancedKanjiPresenterFactory.create(builder.module, repositoryProvider));

        this.adapterProvider = DoubleCheck.provider(
                AdvancedKanjiAdapterFactory.create(builder.module));

        this.navigatorProvider = DoubleCheck.provider(
                AdvancedKanjiNavigatorFactory.create(builder.module));

        this.contextProvider = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(
                        appComponent.context(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The view factory receives the cached presenter, adapter and navigator providers, so it
        // is assembled from the same objects the fragment sees.
        this.viewProvider = DoubleCheck.provider(
                AdvancedKanjiViewFactory.create(
                        builder.module,
                        presenterProvider,
                        adapterProvider,
                        navigatorProvider,
                        contextProvider));

        // The injector reads from the cached view and presenter providers, so injecting the same
        // fragment twice gives it the same objects.
        this.advancedKanjiFragmentMembersInjector = AdvancedKanjiFragmentMembersInjector.create(viewProvider, presenterProvider);
    }

    @Override
    public void inject(AdvancedKanjiFragment fragment) {
        advancedKanjiFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private AdvancedKanjiModule module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both module and appComponent must be set; the first missing one aborts with an
         * IllegalStateException naming its class.
         */
        public AdvancedKanjiComponent build() {
            if (module == null) {
                throw new IllegalStateException(AdvancedKanjiModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AdvancedKanjiComponentImpl(this);
        }

        public Builder module(AdvancedKanjiModule module) {
            // Null is refused here with a NullPointerException, so a null in build can only mean
            // the setter was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }


        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
