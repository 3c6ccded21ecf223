/*
 * Assembles the file management screen's objects from a FileManagementModule and an AppComponent,
 * and injects them into a FileManagementActivity. initialize builds the dependencies first:
 * context and ContentRepository come from the app component, then the presenter, navigator and
 * ads, and last the view model, which uses all of them. Every provider backed by the module is
 * wrapped in DoubleCheck, so within one component the activity and the view model receive the same
 * RewardedVideoAd.
 */
package ludo.app.nihongo.screen.filemanagement;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

public final class DaggerFileManagementComponent implements FileManagementComponent {
    private MembersInjector<FileManagementActivity> membersInjector;
    private Provider<Navigator> eventBusProvider;
    private Provider<RewardedVideoAd> adsProvider;
    private Provider<FileManagementViewModel> viewModelProvider;
    private Provider<ContentRepository> settingsProvider;
    private Provider<FileManagementPresenter> presenterProvider;
    private Provider<Context> contextProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private FileManagementModule fileManagementModule;

        private Builder() {
        }

        public FileManagementComponent build() {
            // The module check comes first, so when neither is set the exception names
            // FileManagementModule.
            if (this.fileManagementModule == null) {
                throw new IllegalStateException(FileManagementModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerFileManagementComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder setModule(FileManagementModule fileManagementModule) {
            this.fileManagementModule = Preconditions.checkNotNull(fileManagementModule);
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

    private DaggerFileManagementComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(final Builder builder) {
        // Both bridges to the app component call through on every get, with no caching, and throw
        // if the app component returns null.
        this.contextProvider = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(this.appComponent.context(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.settingsProvider = new Factory<ContentRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ContentRepository get() {
                return Preconditions.checkNotNull(this.appComponent.contentRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter depends on the repository bridge, so settingsProvider must already be
        // assigned at this point.
        this.presenterProvider = DoubleCheck.provider(FileManagementModule_ProvidePresenterFactory.create(builder.fileManagementModule, this.settingsProvider));
        this.eventBusProvider = DoubleCheck.provider(FileManagementModule_ProvideEventBusFactory.create(builder.fileManagementModule));
        // One memoized ads provider feeds both the view-model factory and the members injector,
        // which is why the activity's interstitialAd and the view model's ad are the same object.
        this.adsProvider = DoubleCheck.provider(FileManagementModule_ProvideAdsFactory.create(builder.fileManagementModule, this.contextProvider));
        // This is built last because its factory captures the four provider fields above;
        // reordering would capture nulls.
        this.viewModelProvider = DoubleCheck.provider(FileManagementModule_ProvideViewModelFactory.create(builder.fileManagementModule, this.contextProvider, this.presenterProvider, this.eventBusProvider, this.adsProvider));
        this.membersInjector = FileManagementActivity_MembersInjector.create(this.viewModelProvider, this.adsProvider);
    }

    @Override
    public void inject(FileManagementActivity fileManagementActivity) {
        this.membersInjector.injectMembers(fileManagementActivity);
    }
}
