/*
 * Wires the combine screen's objects together. A caller passes a CombineModule and an AppComponent
 * to Builder, calls build, then calls inject on a CombineActivity. The constructor runs initialize
 * once, which creates the providers in dependency order so the view-model provider can take the
 * others as inputs. inject hands the activity to the members injector.
 */
package ludo.app.nihongo.screen.combine;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;

public final class DaggerCombineComponent implements CombineComponent {
    private MembersInjector<CombineActivity> membersInjector;
    private Provider<Navigator<Object>> navigatorProvider;
    private Provider<CombineAdapter> adapterProvider;
    private Provider<CombinePresenter> presenterProvider;
    private Provider<CombineView> provideViewModelProvider;
    private Provider<Context> contextProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private CombineModule combineModule;

        private Builder() {
        }

        /**
         * The module is checked before the app component, so when both are missing the error names
         * CombineModule.
         */
        public CombineComponent build() {
            if (this.combineModule == null) {
                throw new IllegalStateException(CombineModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerCombineComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder setModule(CombineModule combineModule) {
            // Null arguments are rejected when they are set, so build only has to catch a setter
            // that was never called.
            this.combineModule = Preconditions.checkNotNull(combineModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerCombineComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(final Builder builder) {
        // DoubleCheck memoizes the result: the first get calls the module, and every later get on
        // this component returns that same object. So one component shares a single presenter,
        // navigator, adapter and view model.
        this.presenterProvider = DoubleCheck.provider(CombineModule_ProvidePresenterFactory.create(builder.combineModule));
        this.navigatorProvider = DoubleCheck.provider(CombineModule_ProvideNavigatorFactory.create(builder.combineModule));
        // The context is not memoized; each get asks the app component again and rejects a null
        // result.
        this.contextProvider = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(this.appComponent.context(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.adapterProvider = DoubleCheck.provider(CombineModule_ProvideAdapterFactory.create(builder.combineModule));
        // This must run after its four inputs because it captures their provider fields; moving it
        // above them would pass null providers.
        this.provideViewModelProvider = DoubleCheck.provider(CombineModule_ProvideViewModelFactory.create(builder.combineModule, this.presenterProvider, this.navigatorProvider, this.contextProvider, this.adapterProvider));
        this.membersInjector = CombineActivity_MembersInjector.create(this.provideViewModelProvider);
    }

    @Override
    public void inject(CombineActivity combineActivity) {
        this.membersInjector.injectMembers(combineActivity);
    }
}
