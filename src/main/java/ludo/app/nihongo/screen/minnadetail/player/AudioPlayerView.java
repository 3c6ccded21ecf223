/*
 * Wraps an Android MediaPlayer as a bindable player view. The presenter supplies a local path or
 * remote URL through setSource, and togglePlay walks the player from idle through asynchronous
 * preparation to start and pause. Each state change is published with notifyPropertyChanged so
 * bound UI can refresh, while a Handler reposts progressRunnable during playback to update the
 * elapsed time and percentage. onStart asks the presenter to load the source once, and onStop
 * pauses playback and asks the presenter to clear the cache if download() set the downloading flag
 * and onDownloaded has not cleared it.
 */
package ludo.app.nihongo.screen.minnadetail.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.IOException;

import ludo.app.nihongo.R;
import ludo.app.nihongo.utils.AppUtils;

public class AudioPlayerView extends PlayerView {

    /**
     * Posts to the looper of the thread that built the view; removing callbacks only works through
     * this same instance.
     */
    private Handler handler = new Handler();
    private Context context;
    private String audioUrl;
    private MediaPlayer mediaPlayer;
    /**
     * Length in milliseconds, read in onPrepared; it stays zero until then and is the divisor for
     * progress and seek math.
     */
    private int duration;
    /**
     * preparing is true only between prepareAsync and onPrepared, and prepared is true after
     * onPrepared; togglePlay chooses its branch from these two.
     */
    private boolean prepared, preparing;
    /**
     * Must be one of the four labels matched below; any other value gets the 1000 ms default
     * interval and makes toggleSpeed do nothing.
     */
    private String speed = "1x";
    private int progress;
    private int buffer;
    private boolean playing;
    private boolean loading;
    private boolean cached;
    private boolean downloading;
    private String currentTime, totalTime;
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    // Progress refresh interval, stretched for slower playback speeds
    private int getProgressInterval() {
        // Each interval is 1000 ms divided by the rate, e.g. 0.75x gives 1333 ms, so every refresh
        // covers about one second of audio.
        switch (speed) {
            case "0.25x":
                return 4000;
            case "0.5x":
                return 2000;
            case "0.75x":
                return 1333;
            case "1x":
                return 1000;
        }
        return 1000;
    }

    public AudioPlayerView(PlayerPresenter playerPresenter, Context context) {
        super(playerPresenter);
        this.context = context;
        // Listeners are attached here, but the player has no data source until the first
        // togglePlay.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    private void updateProgress() {
        int currentDuration = mediaPlayer.getCurrentPosition();
        setCurrentTime(AppUtils.formatDuration(context, currentDuration));
        // The float cast keeps the ratio from truncating to zero, e.g. 30000 of 120000 ms gives
        // 0.25, which becomes 25 percent.
        setProgress((int) (((float) currentDuration / duration) * 100));
        // Reposting only while audio plays makes the loop end by itself on pause or completion;
        // togglePlay and onPrepared restart it.
        if (mediaPlayer.isPlaying()) {
            handler.postDelayed(progressRunnable, getProgressInterval());
        }
    }

    public void setSpeed2(String speed) {
        this.speed = speed;
        notifyPropertyChanged(89);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(75);
    }

    public void setBuffer(int buffer) {
        this.buffer = buffer;
        notifyPropertyChanged(114);
    }

    @Override
    public void setCached(boolean cached) {
        this.cached = cached;
        notifyPropertyChanged(109);
    }

    @Override
    public void onStart() {
        super.onStart();
        // load resolves the source and calls setSource, setCached and setLoaded back on this view.
        if (!isLoaded()) {
            presenter.load();
        }
    }

    // With up == true moves to the next speed, otherwise re-applies the current one
    public void toggleSpeed(boolean up) {
        // With up set, speeds cycle 0.25x to 0.5x to 0.75x to 1x and back to 0.25x. Without it the
        // label stays and its rate is re-applied, which is how onPrepared restores the chosen
        // speed on a fresh player.
        switch (speed) {
            case "0.25x":
                if (up) {
                    setSpeed2("0.5x");
                    setPlaybackSpeed(0.5f);
                } else {
                    setPlaybackSpeed(0.25f);
                }
                break;
            case "0.5x":
                if (up) {
                    setSpeed2("0.75x");
                    setPlaybackSpeed(0.75f);
                } else {
                    setPlaybackSpeed(0.5f);
                }
                break;
            case "0.75x":
                if (up) {
                    setSpeed2("1x");
                    setPlaybackSpeed(1f);
                } else {
                    setPlaybackSpeed(0.75f);
                }
                break;
            case "1x":
                if (up) {
                    setSpeed2("0.25x");
                    setPlaybackSpeed(0.25f);
                } else {
                    setPlaybackSpeed(1f);
                }
                break;
        }

    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(120);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void release() {
        // Callbacks are removed before the player is nulled so a pending progress update cannot
        // reach it afterwards.
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        // Nulling makes a second release return early and lets onStop skip its pause.
        mediaPlayer = null;
    }

    @Override
    void onDownloaded() {
        downloading = false;
        Toast.makeText(context, R.string.download_audio_success, Toast.LENGTH_SHORT).show();
    }

    public String getSpeed() {
        return speed;
    }

    public int getProgress() {
        return progress;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public int getBuffer() {
        return buffer;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        setBuffer(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // After rewinding and resetting the labels, togglePlay sees a prepared but stopped player
        // and starts it again from zero. When the audio is not cached and there is no network,
        // togglePlay only shows the error toast and playback stays stopped.
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.seekTo(0);
        setPlaying(false);
        setProgress(0);
        setCurrentTime(context.getString(R.string.time_default));
        setTotalTime(AppUtils.formatDuration(context, duration));
        togglePlay();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as preparation ends, so the first togglePlay both prepares and
        // plays. prepared must be set before toggleSpeed, because setPlaybackSpeed returns early
        // while it is false.
        preparing = false;
        duration = mp.getDuration();
        setCurrentTime(context.getString(R.string.time_default));
        setTotalTime(AppUtils.formatDuration(context, duration));
        mediaPlayer.start();
        updateProgress();
        prepared = true;
        if (supportsPlaybackSpeed()) {
            toggleSpeed(false);
        }
    }

    public String getTotalTime() {
        return totalTime;
    }

    public boolean supportsPlaybackSpeed() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void download() {
        // Without a network only a cached file can proceed. autoPlay itself returns early when the
        // file is already cached or a download is in progress.
        if (!isCached() && !AppUtils.isNetworkConnected(context)) {
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        downloading = true;
        presenter.autoPlay();
    }

    public void togglePlay() {
        if (!isCached() && !AppUtils.isNetworkConnected(context)) {
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        // A tap during preparation cancels it: reset returns the player to idle, so the next tap
        // sets the data source again.
        if (preparing) {
            mediaPlayer.reset();
            setPlaying(false);
            preparing = false;
            return;
        }

        if (!prepared) {
            // playing is set before prepareAsync so the UI shows the playing state while the audio
            // buffers.
            setPlaying(true);
            try {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(encodeUrl(audioUrl));
                mediaPlayer.prepareAsync();
                preparing = true;
            } catch (IOException e) {
                // reset returns the player to idle so a later attempt can set the data source
                // again.
                mediaPlayer.reset();
                setPlaying(false);
                Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
            } catch (IllegalStateException ignored) {
                // playing was set to true just above, so this flips it back to false.
                setPlaying(!playing);
            }
        } else {
            // Pausing stops the progress loop, and resuming restarts it through updateProgress.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                handler.removeCallbacks(progressRunnable);
            } else {
                mediaPlayer.start();
                updateProgress();
            }
            setPlaying(!playing);
        }

    }

    @TargetApi(23)
    private void setPlaybackSpeed(float rate) {
        try {
            // Does nothing before preparation. A paused player is first resumed through
            // togglePlay, which also flips playing and restarts the progress loop.
            if (!prepared)
                return;
            if (!playing) {
                togglePlay();
            }
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params = params.setSpeed(rate);
            mediaPlayer.setPlaybackParams(params);
        } catch (IllegalStateException e) {
            Toast.makeText(context, "Có lỗi xảy ra khi chỉnh tốc độ nghe, vui lòng thử lại sau !", Toast.LENGTH_SHORT).show();
        }

    }

    private String encodeUrl(String url) {
        // Only spaces are escaped, and only in strings containing "http". For example, the
        // presenter's "1 - 4 - Kaiwa.mp3" becomes "1%20-%204%20-%20Kaiwa.mp3", while local paths
        // pass unchanged.
        if (url.contains("http")) {
            return url.replaceAll(" ", "%20");
        }
        return url;
    }

    public void seekToPercent(int progress) {
        handler.removeCallbacks(progressRunnable);
        // Duration is divided first, so it is truncated to whole hundredths. For example, 125099
        // ms at 40 percent gives 1250 * 40 = 50000 ms.
        mediaPlayer.seekTo((duration / 100) * progress);
        updateProgress();
    }


    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
        notifyPropertyChanged(60);
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
        notifyPropertyChanged(105);
    }

    @Override
    public boolean isCached() {
        return cached;
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.loading = isLoading;
        notifyPropertyChanged(97);
    }

    public void bindTrack(TrackInfo info) {
        // Only stores the track in the presenter and resets both labels; the source is resolved
        // later when onStart calls load.
        presenter.setTrack(info);
        setCurrentTime(context.getString(R.string.time_default));
        setTotalTime(context.getString(R.string.time_default));
    }

    @Override
    void setSource(String filePath) {
        audioUrl = filePath;
    }

    @Override
    public void onStop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressRunnable);
            setPlaying(false);
        }
        // downloading stays true from download() until onDownloaded, so this clears the cache only
        // while that flag is set.
        if (downloading) {
            presenter.clearCache();
        }
        super.onStop();
    }

    /**
     * part is set only by the three-argument constructor and otherwise stays 0. It matters only
     * for type 4, where 1 and 2 select those parts and any other value selects the third.
     */
    public static class TrackInfo {
        // 1 conversation, 2 grammar, 3 example sentences, 4 exercises
        private int type;
        private int lesson;
        private int part;

        public TrackInfo(int lesson, int type) {
            this.lesson = lesson;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public int getLesson() {
            return lesson;
        }

        public int getPart() {
            return part;
        }

        public TrackInfo(int lesson, int part, int type) {
            this.lesson = lesson;
            this.type = type;
            this.part = part;
        }
    }
}
