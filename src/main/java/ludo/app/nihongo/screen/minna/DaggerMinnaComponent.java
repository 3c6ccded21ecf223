/*
 * Wires the Minna screen's object graph. The builder collects a MinnaModule and an AppComponent,
 * and initialize turns the module's provide methods into providers that end in the activity's
 * members injector. Each provider is wrapped in DoubleCheck, so within one component instance the
 * navigator, adapter and presenter are each created once and then reused.
 */
package ludo.app.nihongo.screen.minna;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;

public final class DaggerMinnaComponent implements MinnaComponent {
    private Provider<Navigator> navigatorProvider;
    private Provider<MinnaAdapter> adapterProvider;
    private Provider<MinnaBasePresenter> providePresenterProvider;
    private MembersInjector<MinnaActivity> minnaActivityMembersInjector;

    private DaggerMinnaComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.navigatorProvider =
                DoubleCheck.provider(
                        MinnaModuleProvideNavigatorFactory.create(builder.module));

        this.adapterProvider =
                DoubleCheck.provider(MinnaModuleProvideAdapterFactory.create(builder.module));

        // The presenter factory receives the memoised navigator and adapter providers, so the
        // presenter gets the same Navigator and MinnaAdapter instances this component hands out
        // elsewhere.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        MinnaModuleProvidePresenterFactory.create(
                                builder.module, navigatorProvider, adapterProvider));

        // The injector holds the memoised presenter provider, so repeated inject calls all receive
        // the same presenter.
        this.minnaActivityMembersInjector =
                MinnaActivityMembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(MinnaActivity activity) {
        minnaActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private MinnaModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public MinnaComponent build() {
            // Fails fast with IllegalStateException naming the missing dependency when either
            // setter was not called before build.
            if (module == null) {
                throw new IllegalStateException(MinnaModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMinnaComponent(this);
        }

        public Builder setModule(MinnaModule module) {
            // checkNotNull throws NullPointerException right at the setter, so a null module never
            // reaches build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
