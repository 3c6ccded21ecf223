/*
 * Maps a TrackInfo to an MP3 file name built from the lesson number and section, plus a remote URL
 * under Constants.listeningUrl. load checks the ContentRepository for a saved copy recorded under
 * the "minna" preferences and gives the view either that path or the URL, marking it cached or
 * not. autoPlay downloads the file through an Rx subscription that toggles the view's loading
 * flag, then points the view at the downloaded data. setTrack must be called first, because load,
 * clearCache and autoPlay read the track.
 */
package ludo.app.nihongo.screen.minnadetail.player;

import android.text.TextUtils;

import ludo.app.nihongo.constant.Constants;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.ValueSubscriber;
import rx.functions.Action0;

public class PlayerPresenterImpl extends PlayerPresenter {
    private AudioPlayerView.TrackInfo track;
    private ContentRepository storage;

    public PlayerPresenterImpl(ContentRepository storage) {
        this.storage = storage;
    }

    // Returns the local file name and the remote url for the current track type
    private String[] resolveAudio() {
        String fileName = null;
        String url = null;
        // An unknown type leaves both entries null, and callers return when the file name is
        // empty.
        switch (track.getType()) {
            case 1:
                fileName = getConversationFileName();
                url = getConversationUrl();
                break;
            case 2:
                fileName = getGrammarFileName();
                url = getGrammarUrl();
                break;
            case 3:
                fileName = getExampleFileName();
                url = getExampleUrl();
                break;
            case 4:
                fileName = getExerciseFileName();
                url = getExerciseUrl();
                break;
        }
        return new String[]{fileName, url};
    }

    private String getGrammarFileName() {
        return String.valueOf(track.getLesson()).concat(" - 2 - Bunkei.mp3");
    }

    private String getGrammarUrl() {
        return Constants.listeningUrl.concat(getGrammarFileName());
    }

    private String getConversationFileName() {
        return String.valueOf(track.getLesson()).concat(" - 4 - Kaiwa.mp3");
    }

    private String getConversationUrl() {
        return Constants.listeningUrl.concat(getConversationFileName());
    }

    private String getExerciseFileName() {
        int lesson = track.getLesson();
        int part = track.getPart();
        // Part 1 maps to section 8, part 2 to section 9, and any other part, including the default
        // 0, to section 10. For example, lesson 5 part 2 gives "5 - 9 - Mondai 2.mp3".
        return String.valueOf(lesson).concat(part == 1 ? " - 8 - Mondai 1.mp3" : part == 2 ? " - 9 - Mondai 2.mp3" : " - 10 - Mondai 3.mp3");
    }

    private String getExerciseUrl() {
        return Constants.listeningUrl.concat(getExerciseFileName());
    }

    private String getExampleFileName() {
        return String.valueOf(track.getLesson()).concat(" - 3 - Reibun.mp3");
    }

    private String getExampleUrl() {
        return Constants.listeningUrl.concat(getExampleFileName());
    }

    @Override
    public void clearCache() {
        String fileName = resolveAudio()[0];
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        // The stored path is looked up by file name and deleted only when the repository reports
        // it as saved.
        String filePath = storage.getPreferenceString("minna", fileName);
        if (storage.isPhraseSaved(filePath)) {
            storage.deleteFile(filePath);
        }
    }

    @Override
    void setTrack(AudioPlayerView.TrackInfo info) {
        this.track = info;
    }

    @Override
    void autoPlay() {
        // A cached file needs no download, and the view's loading flag blocks a second download
        // while one is running.
        if (view.isCached() || view.isLoading()) {
            return;
        }
        String url = null;
        switch (track.getType()) {
            case 1:
                // Only the bare file name is passed on, not the URL; an unknown type leaves it
                // null and downloadAudio returns.
                url = getConversationFileName();
                break;
            case 2:
                url = getGrammarFileName();
                break;
            case 3:
                url = getExampleFileName();
                break;
            case 4:
                url = getExerciseFileName();
                break;
        }
        downloadAudio(url);
    }

    @Override
    void load() {
        String fileName;
        String url;
        String[] result = resolveAudio();
        fileName = result[0];
        url = result[1];
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        String filePath = storage.getPreferenceString("minna", fileName);
        // A saved local copy takes priority over streaming from the URL.
        if (storage.isPhraseSaved(filePath)) {
            view.setSource(filePath);
            view.setCached(true);
        } else {
            view.setSource(url);
            view.setCached(false);
        }
        // Marked loaded in both branches so onStart does not call load again. After the early
        // return for an unknown type it stays unloaded and load repeats on the next start.
        view.setLoaded(true);

    }

    private void downloadAudio(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        // doOnSubscribe raises the loading flag when the download starts. doOnTerminate clears it
        // on both completion and error, so autoPlay can run again after a failure.
        addSubscription(storage.downloadPhraseFile(fileName)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.setLoading(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.setLoading(false);
                    }
                })
                .subscribe(new ValueSubscriber<String>() {
                    @Override
                    public void onResult(final String data) {
                        // The emitted string becomes the new source, and the view is marked cached
                        // before its download toast is shown.
                        view.setSource(data);
                        view.setCached(true);
                        view.onDownloaded();
                    }
                }));
    }
}
