/*
 * Tells the injector how to build the file management screen's presenter, view model, navigator
 * and rewarded ad. The held activity is used only to build the Navigator, so a new module is
 * needed for each activity, which is what onCreate does.
 */
package ludo.app.nihongo.screen.filemanagement;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

@Module
public class FileManagementModule {

    private FragmentActivity activity;

	public FileManagementModule(FragmentActivity activity) {
		this.activity = activity;
	}

	@Provides
	FileManagementPresenter providePresenter(ContentRepository settings) {
		return new FileManagementPresenterImpl(settings);
	}

	@Provides
	FileManagementViewModel provideViewModel(Context context, FileManagementPresenter presenter,
											 Navigator navigator, RewardedVideoAd ads) {
		// The argument order differs from this method's parameters: the constructor takes
		// presenter, navigator, context, then ads.
		return new FileManagementViewModelImpl(presenter, navigator, context, ads);
	}

    @Provides
    Navigator provideEventBus() {
        return new Navigator<>(activity);
    }

	@Provides
	RewardedVideoAd provideAds(Context context) {
		return MobileAds.getRewardedVideoAdInstance(context);
	}
}
