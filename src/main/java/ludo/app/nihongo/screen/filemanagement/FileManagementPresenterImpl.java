/*
 * Stores per-category download state and downloads a category's audio files one after another,
 * reporting progress to the view. Each downloaded flag reads or writes one boolean of the
 * ContentRepository. startDownload builds the list of file downloads, chains them so they run in
 * sequence, and reports a percentage for each finished file and success at the end.
 */
package ludo.app.nihongo.screen.filemanagement;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.LoggingSubscriber;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public class FileManagementPresenterImpl extends FileManagementPresenter {

	private ContentRepository settings;
	/**
	 * Counts finished files in the current download; reset to zero when a download starts.
	 */
	private int downloadedCount;

	public FileManagementPresenterImpl(ContentRepository settings) {
		this.settings = settings;
	}

	@Override boolean isMondai1Downloaded() {
		return settings.isLessonLocked();
	}

	@Override boolean isMondai2Downloaded() {
		return settings.isQuizPassed();
	}

	@Override boolean isMondai3Downloaded() {
		return settings.isRewardClaimed();
	}

	@Override boolean isBunkeiDownloaded() {
		return settings.isReviewMode();
	}

	@Override boolean isKaiwaDownloaded() {
		return settings.isFirstRun();
	}

	@Override boolean isReibunDownloaded() {
		return settings.isDownloaded();
	}

	@Override void setBunkeiDownloaded(boolean downloaded) {
		settings.setVibrationEnabled(downloaded);
	}

	@Override void setKaiwaDownloaded(boolean downloaded) {
		settings.setMusicEnabled(downloaded);
	}

	@Override void setReibunDownloaded(boolean downloaded) {
		settings.setNotificationsEnabled(downloaded);
	}

	@Override void setMondai1Downloaded(boolean downloaded) {
		settings.setHintsEnabled(downloaded);
	}

	@Override void setMondai2Downloaded(boolean downloaded) {
		settings.setAutoPlay(downloaded);
	}

	@Override void setMondai3Downloaded(boolean downloaded) {
		settings.setDarkMode(downloaded);
	}

	/**
	 * Returns one Observable per file in lesson order 1 to 50. Categories 1 to 5 yield 50 entries,
	 * category 6 yields 11 because only isMondai3Page lessons are added, and any other value
	 * yields an empty list.
	 */
	private List<Observable<String>> buildDownloads(int category) {
		List<Observable<String>> downloads = new ArrayList<>();
		for (int i = 1; i<=50; i++) {
			switch (category) {
				case 1:
					downloads.add(settings.downloadPhraseFile(kaiwaFileName(i)));
					break;
				case 2:
					downloads.add(settings.downloadPhraseFile(bunkeiFileName(i)));
					break;
				case 3:
					downloads.add(settings.downloadPhraseFile(reibunFileName(i)));
					break;
				case 4:
					downloads.add(settings.downloadPhraseFile(mondaiFileName(i, 1)));
					break;
				case 5:
					downloads.add(settings.downloadPhraseFile(mondaiFileName(i, 2)));
					break;
				case 6:
					if (isMondai3Page(i))
						downloads.add(settings.downloadPhraseFile(mondaiFileName(i, 3)));
					break;
			}
		}
		return downloads;
	}

	private String bunkeiFileName(int index) {
		// A name is the lesson number followed by a fixed suffix; for example, index 7 gives "7 -
		// 2 - Bunkei.mp3".
		return String.valueOf(index).concat(" - 2 - Bunkei.mp3");
	}

	private String reibunFileName(int index) {
		return String.valueOf(index).concat(" - 3 - Reibun.mp3");
	}

	private String kaiwaFileName(int index) {
		return String.valueOf(index).concat(" - 4 - Kaiwa.mp3");
	}

	private String mondaiFileName(int index, int mondai) {
		// Mondai 1 and 2 each have their own suffix, and any other value falls through to Mondai
		// 3; for example, (3, 2) gives "3 - 9 - Mondai 2.mp3".
		return String.valueOf(index).concat(mondai==1 ? " - 8 - Mondai 1.mp3" :
				mondai==2 ? " - 9 - Mondai 2.mp3" : " - 10 - Mondai 3.mp3");
	}

	@Override void startDownload(int category) {
		downloadedCount = 0;
		// concat subscribes to each download only after the previous one completes, so files
		// arrive in lesson order. An empty list completes at once and reports success with no
		// progress.
		addSubscription(Observable
				.concat(buildDownloads(category))
				.doOnNext(new Action1<String>() {
					@Override public void call(String s) {
						// Each emitted item counts as one finished file. Multiplying before
						// dividing keeps integer division from dropping to zero: 25 of 50 gives
						// 100*25/50 = 50, and 5 of 11 gives 500/11 = 45.
						downloadedCount ++;
						// Mondai 3 only has 11 files, the other categories have 50
						if (category == 6)
							view.showProgress(100*downloadedCount/11);
						else
							view.showProgress(100*downloadedCount/50);
					}
				})
				.doOnCompleted(new Action0() {
					@Override public void call() {
						// This runs only when every download completes; an error ends the stream
						// without calling onDownloadSuccess.
						view.onDownloadSuccess();
					}
				})
				.subscribe(new LoggingSubscriber()));
	}

	// Lessons that have a third Mondai file
	private boolean isMondai3Page(int i) {
		// The listed lessons number 11, which is the divisor startDownload uses for category 6.
		return i == 1 || i == 4 || i == 5 || i == 7 || i == 2 ||
				i == 8 || i == 10 || i == 11 || i == 14 || i == 16 || i==23;
	}
}
