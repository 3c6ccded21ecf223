package ludo.app.nihongo.screen.filemanagement;

import ludo.app.nihongo.base.BaseView;

/**
 * The file management screen's view model: the ad-ready and downloading states the layout follows
 * (ids 92 and 30), and the callbacks of the presenter and of the rewarded video.
 */
public abstract class FileManagementViewModel extends BaseView<FileManagementPresenter> {
	/**
	 * Both flags start false, so the progress layout shows until an ad is ready.
	 */
	private boolean adLoaded;
	private boolean downloading;

	FileManagementViewModel(FileManagementPresenter presenter) {
		super(presenter);
	}

	/**
	 * The category rows show once an ad is ready; until then the progress layout does.
	 */
	public void setAdLoaded(boolean adLoaded) {
		// The field is set before the notify, so the layout reads the new value when it rebinds.
		this.adLoaded = adLoaded;
		notifyPropertyChanged(92);
	}

	public boolean isAdLoaded() {
		return adLoaded;
	}

	/**
	 * While downloading, the download panel replaces the category rows.
	 */
	public void setDownloading(boolean downloading) {
		// Set before notifying, for the same reason as setAdLoaded.
		this.downloading = downloading;
		notifyPropertyChanged(30);
	}

	public boolean isDownloading() {
		return downloading;
	}

	/**
	 * Drops the running download with the screen.
	 */
	void onDestroy() {
		// Destroying the screen ends its work through the same stop() path that stopping uses.
		stop();
	}

	public abstract void cancelDownload();

	abstract void showProgress(int percent);

	abstract void showNotEnoughRewardMessage();

	abstract void onDownloadSuccess();

	abstract void onDownloadError();

	abstract void onRewardEarned();
}
