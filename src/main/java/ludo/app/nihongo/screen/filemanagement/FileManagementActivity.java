/*
 * Runs the file management screen, where each download is unlocked by a rewarded video ad.
 * onCreate injects the view model and the ad, binds the layout, registers this activity as the ad
 * listener and makes sure an ad is ready. From then on the ad callbacks drive the view model: a
 * loaded ad marks it ready, a reward starts the download, a failed load reports an error, and
 * closing the ad checks the reward flag and prepares the next ad.
 */
package ludo.app.nihongo.screen.filemanagement;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.FileManagementBinding;

/**
 * Hosts the file management screen and receives the rewarded video ad callbacks through the
 * listener interface.
 */
public class FileManagementActivity extends BaseActivity implements RewardedVideoAdListener {

	@Inject FileManagementViewModel viewModel;
	@Inject RewardedVideoAd interstitialAd;

	// Set when the ad granted a reward, checked when the ad is closed
	private boolean rewardGranted;


	@Override protected void onCreate(Bundle savedInstance) {
		// Injection runs before super.onCreate, so the fields are already set when the base
		// class's onCreate executes. A new component is built on each onCreate, so each activity
		// instance gets its own view model and ad.
		DaggerFileManagementComponent.builder()
				.setAppComponent(((NihongoApplication) getApplication()).getAppComponent())
				.setModule(new FileManagementModule(this))
				.build()
				.inject(this);

		super.onCreate(savedInstance);

		FileManagementBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_file_management);
		// The binding takes the concrete type. The cast holds because
		// FileManagementModule.provideViewModel returns a FileManagementViewModelImpl.
		binding.setViewModel((FileManagementViewModelImpl) viewModel);
		setupToolbar(binding.toolbar);

		interstitialAd.setRewardedVideoAdListener(this);
		showAdOrLoad();
	}

	@Override protected void onStart() {
		super.onStart();

		viewModel.onStart();
	}

	@Override protected void onResume() {
		interstitialAd.resume(getApplicationContext());
		super.onResume();
	}

	@Override protected void onPause() {
		interstitialAd.pause(getApplicationContext());
		super.onPause();
	}

	@Override protected void onDestroy() {
		// The listener is cleared before destroy and the field is then set to null, so no ad
		// method may be called on this activity after onDestroy.
		interstitialAd.setRewardedVideoAdListener(null);
		interstitialAd.destroy(getApplicationContext());
		interstitialAd = null;

		viewModel.onDestroy();
		super.onDestroy();
	}

	@Override public void onRewardedVideoAdOpened() {

	}

	@Override public void onRewardedVideoAdClosed() {
		// A close with no onRewarded since the last close shows the message. Otherwise the flag is
		// cleared, so the next ad starts from false.
		if (!rewardGranted) {
			viewModel.showNotEnoughRewardMessage();
		} else {
			rewardGranted = false;
		}
		showAdOrLoad();
	}

	@Override public void onRewardedVideoStarted() {

	}

	@Override public void onRewardedVideoAdLeftApplication() {

	}

	@Override public void onRewardedVideoAdLoaded() {
		viewModel.setAdLoaded(true);
	}

	@Override public void onRewarded(RewardItem reward) {
		rewardGranted = true;
		viewModel.onRewardEarned();
	}

	@Override public void onRewardedVideoAdFailedToLoad(int i) {
		// The error code is ignored. The view model shows an error toast and then finishes the
		// screen through cancelDownload.
		viewModel.onDownloadError();
	}

	@Override public void onBackPressed() {
		viewModel.cancelDownload();
		super.onBackPressed();
	}

	private void showAdOrLoad() {
		if (interstitialAd.isLoaded()) {
			viewModel.setAdLoaded(true);
		} else {
			interstitialAd.loadAd("YOUR_AD_UNIT_ID", new AdRequest.Builder().build());
		}
	}
}
