/*
 * Declares the presenter contract for file management: reading and writing six per-category
 * downloaded flags, and starting a category's download. The package-private constructor limits
 * subclasses to this package.
 */
package ludo.app.nihongo.screen.filemanagement;

import ludo.app.nihongo.base.BasePresenter;

public abstract class FileManagementPresenter extends BasePresenter<FileManagementViewModel> {
	FileManagementPresenter() {}

	abstract boolean isMondai1Downloaded();
	abstract boolean isMondai2Downloaded();
	abstract boolean isMondai3Downloaded();
	abstract boolean isBunkeiDownloaded();
	abstract boolean isKaiwaDownloaded();
	abstract boolean isReibunDownloaded();

	abstract void setBunkeiDownloaded(boolean downloaded);
	abstract void setKaiwaDownloaded(boolean downloaded);
	abstract void setReibunDownloaded(boolean downloaded);
	abstract void setMondai1Downloaded(boolean downloaded);
	abstract void setMondai2Downloaded(boolean downloaded);
	abstract void setMondai3Downloaded(boolean downloaded);

	/**
	 * The view model passes category 1 to 6 in this order: kaiwa, bunkei, reibun, then mondai 1, 2
	 * and 3.
	 */
	abstract void startDownload(int category);
}
