/*
 * Builds the FileManagementViewModel by resolving the context, presenter, navigator and ad from
 * their providers and passing them to FileManagementModule.provideViewModel. The component
 * memoizes the presenter and ad providers, so the view model shares the ad instance that is
 * injected into the activity. A null result from the module throws instead of being injected.
 */
package ludo.app.nihongo.screen.filemanagement;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;

public final class FileManagementModule_ProvideViewModelFactory implements Factory<FileManagementViewModel> {
    private final FileManagementModule module;
    private final Provider<Context> contextProvider;
    private final Provider<RewardedVideoAd> adsProvider;
    private final Provider<Navigator> eventBusProvider;
    private final Provider<FileManagementPresenter> presenterProvider;

    /**
     * The parameter order is context, presenter, navigator, ads; DaggerFileManagementComponent
     * passes its providers in exactly this order.
     */
    public FileManagementModule_ProvideViewModelFactory(FileManagementModule fileManagementModule, Provider<Context> provider, Provider<FileManagementPresenter> provider2, Provider<Navigator> provider3, Provider<RewardedVideoAd> provider4) {
        this.module = fileManagementModule;
        this.contextProvider = provider;
        this.presenterProvider = provider2;
        this.eventBusProvider = provider3;
        this.adsProvider = provider4;
    }

    @Override
    public FileManagementViewModel get() {
        // Providers are called left to right, so the context is resolved before the presenter
        // triggers a repository lookup.
        return Preconditions.checkNotNull(this.module.provideViewModel(this.contextProvider.get(), this.presenterProvider.get(), this.eventBusProvider.get(), this.adsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FileManagementViewModel> create(FileManagementModule fileManagementModule, Provider<Context> provider, Provider<FileManagementPresenter> provider2, Provider<Navigator> provider3, Provider<RewardedVideoAd> provider4) {
        return new FileManagementModule_ProvideViewModelFactory(fileManagementModule, provider, provider2, provider3, provider4);
    }
}
