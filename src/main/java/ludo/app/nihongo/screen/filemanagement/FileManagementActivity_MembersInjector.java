/*
 * Sets the two injected fields of a FileManagementActivity from their providers. The component
 * creates this injector with the view-model provider first and the ads provider second, matching
 * the constructor.
 */
package ludo.app.nihongo.screen.filemanagement;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects both the view model and the rewarded video ad into the activity fields.
 */
public final class FileManagementActivity_MembersInjector implements MembersInjector<FileManagementActivity> {
    private final Provider<RewardedVideoAd> adsProvider;
    private final Provider<FileManagementViewModel> viewModelProvider;

    public FileManagementActivity_MembersInjector(Provider<FileManagementViewModel> provider, Provider<RewardedVideoAd> provider2) {
        this.viewModelProvider = provider;
        this.adsProvider = provider2;
    }

    @Override
    public void injectMembers(FileManagementActivity fileManagementActivity) {
        // A null activity is rejected with an explicit message before either provider is asked for
        // an object.
        if (fileManagementActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // viewModel is resolved before interstitialAd. With memoized providers, building the view
        // model already created the shared ad, so the second get returns that same instance.
        fileManagementActivity.viewModel = this.viewModelProvider.get();
        fileManagementActivity.interstitialAd = this.adsProvider.get();
    }

    public static MembersInjector<FileManagementActivity> create(Provider<FileManagementViewModel> provider, Provider<RewardedVideoAd> provider2) {
        return new FileManagementActivity_MembersInjector(provider, provider2);
    }
}
