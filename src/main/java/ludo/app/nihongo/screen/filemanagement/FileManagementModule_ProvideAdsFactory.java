/*
 * get keeps no cache, and each call would fetch a fresh context from the app component. The
 * component wraps this factory in DoubleCheck, so the activity and the view model both receive the
 * first ad created.
 */
package ludo.app.nihongo.screen.filemanagement;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the rewarded video ad from the module using the provided context.
 */
public final class FileManagementModule_ProvideAdsFactory implements Factory<RewardedVideoAd> {
    private final FileManagementModule module;
    private final Provider<Context> contextProvider;

    public FileManagementModule_ProvideAdsFactory(FileManagementModule fileManagementModule, Provider<Context> provider) {
        this.module = fileManagementModule;
        this.contextProvider = provider;
    }

    @Override
    public RewardedVideoAd get() {
        // The context is fetched first, then the module is called; a null ad throws here instead
        // of reaching the activity.
        return Preconditions.checkNotNull(this.module.provideAds(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RewardedVideoAd> create(FileManagementModule fileManagementModule, Provider<Context> provider) {
        return new FileManagementModule_ProvideAdsFactory(fileManagementModule, provider);
    }
}
