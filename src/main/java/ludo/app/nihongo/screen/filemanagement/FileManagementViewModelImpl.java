/*
 * Backs the file management layout with observable download flags, a title and a progress text,
 * and runs the rewarded-download flow. Selecting a category checks the network, sets the title,
 * and then shows the ad or starts loading one. The activity forwards the reward to onRewardEarned,
 * which starts the presenter's download. The presenter reports progress and success back here, and
 * success stores the category's flag and updates its observable.
 */
package ludo.app.nihongo.screen.filemanagement;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.utils.AppUtils;

public class FileManagementViewModelImpl extends FileManagementViewModel {

	public final ObservableBoolean kaiwaDownloaded = new ObservableBoolean();
	public final ObservableBoolean mondai1Downloaded = new ObservableBoolean();
	public final ObservableBoolean mondai2Downloaded = new ObservableBoolean();
	public final ObservableBoolean mondai3Downloaded = new ObservableBoolean();
	public final ObservableBoolean bunkeiDownloaded = new ObservableBoolean();
	public final ObservableBoolean reibunDownloaded = new ObservableBoolean();
	public final ObservableField<String> titleText = new ObservableField<>();
	public final ObservableField<String> progressText = new ObservableField<>();

	private Navigator eventBus;
	private Context context;
	private RewardedVideoAd interstitialAd;
	/**
	 * Holds the category from the last onCategorySelected that passed the network check. It stays
	 * 0 until then, and 0 matches no case in onDownloadSuccess or in the presenter's download
	 * list.
	 */
	private int selectedCategory;

	FileManagementViewModelImpl(FileManagementPresenter presenter, Navigator eventBus,
								Context context, RewardedVideoAd interstitialAd) {
		super(presenter);
		this.eventBus = eventBus;
		this.context = context;
		this.interstitialAd = interstitialAd;

		// The flags are read from the presenter once, at construction; after that only
		// onDownloadSuccess changes them.
		kaiwaDownloaded.set(presenter.isKaiwaDownloaded());
		mondai1Downloaded.set(presenter.isMondai1Downloaded());
		mondai2Downloaded.set(presenter.isMondai2Downloaded());
		mondai3Downloaded.set(presenter.isMondai3Downloaded());
		bunkeiDownloaded.set(presenter.isBunkeiDownloaded());
		reibunDownloaded.set(presenter.isReibunDownloaded());
	}

	/**
	 * Marks the ad as not ready while a request is in flight; the activity's
	 * onRewardedVideoAdLoaded sets it ready again when loading finishes.
	 */
	private void loadAd() {
		if (interstitialAd.isLoaded()) {
			setAdLoaded(true);
		} else {
			setAdLoaded(false);
			interstitialAd.loadAd("YOUR_AD_UNIT_ID", new AdRequest.Builder().build());
		}
	}

	/**
	 * When no ad is ready, this only requests one, and no download starts from this call.
	 */
	private void showAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * Sets the fade transition (3) and then finishes the screen.
	 */
	@Override public void cancelDownload() {
		eventBus.setTransition(3);
		eventBus.finish();
	}

	@Override void showProgress(int percent) {
		progressText.set(String.valueOf(percent));
	}

	@Override void showNotEnoughRewardMessage() {
		Toast.makeText(context, R.string.view_rewarded_video_not_enough, Toast.LENGTH_SHORT).show();
	}

	@Override void onDownloadSuccess() {
		// titleText still holds the name set by the latest onCategorySelected, which the toast
		// uses as the category name.
		Toast.makeText(context, context.getString(R.string.download_x_successs, titleText.get()),
				Toast.LENGTH_SHORT).show();
		// Category numbers match the presenter's: 1 kaiwa, 2 bunkei, 3 reibun, and 4 to 6 mondai 1
		// to 3. Each case saves the flag through the presenter, then updates the bound observable.
		switch (selectedCategory) {
			case 1:
				presenter.setKaiwaDownloaded(true);
				kaiwaDownloaded.set(true);
				break;
			case 2:
				presenter.setBunkeiDownloaded(true);
				bunkeiDownloaded.set(true);
				break;
			case 3:
				presenter.setReibunDownloaded(true);
				reibunDownloaded.set(true);
				break;
			case 4:
				presenter.setMondai1Downloaded(true);
				mondai1Downloaded.set(true);
				break;
			case 5:
				presenter.setMondai2Downloaded(true);
				mondai2Downloaded.set(true);
				break;
			case 6:
				presenter.setMondai3Downloaded(true);
				mondai3Downloaded.set(true);
				break;
		}

		setDownloading(false);
	}

	@Override void onDownloadError() {
		Toast.makeText(context, context.getString(R.string.there_is_some_errors),
				Toast.LENGTH_SHORT).show();
		// After the toast, the screen is finished through the navigator.
		cancelDownload();
	}

	@Override void onRewardEarned() {
		// Clearing the progress text first keeps the previous download's percentage from showing
		// before the first new update.
		progressText.set(null);
		presenter.startDownload(selectedCategory);
		setDownloading(true);
		// loadAd runs after the download starts, so a new ad request goes out while the files
		// download.
		loadAd();
	}

	public void onCategorySelected(int category) {
		// Without a network connection, the method returns before selectedCategory or titleText
		// change.
		if (!AppUtils.isNetworkConnected(context)) {
			Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
			return;
		}

		selectedCategory = category;
		switch (selectedCategory) {
			case 1:
				titleText.set(context.getString(R.string.kaiwa));
				break;
			case 2:
				titleText.set(context.getString(R.string.bunkei));
				break;
			case 3:
				titleText.set(context.getString(R.string.reibun));
				break;
			case 4:
				titleText.set(context.getString(R.string.mondai_1));
				break;
			case 5:
				titleText.set(context.getString(R.string.mondai_2));
				break;
			case 6:
				titleText.set(context.getString(R.string.mondai_3));
				break;
		}
		showAd();
	}
}
