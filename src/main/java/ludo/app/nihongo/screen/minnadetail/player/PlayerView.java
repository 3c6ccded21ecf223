/*
 * Base for the player view. It joins the bindable view to the three MediaPlayer callbacks it
 * receives and declares the hooks the presenter drives: source, cached state, release and
 * completed downloads.
 */
package ludo.app.nihongo.screen.minnadetail.player;

import android.media.MediaPlayer;

import ludo.app.nihongo.base.BaseView;

public abstract class PlayerView extends BaseView<PlayerPresenter> implements
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener {
    PlayerView(PlayerPresenter playerPresenter) {
        super(playerPresenter);
    }

    abstract void setSource(String filePath);

    abstract void setCached(boolean isCached);

    abstract boolean isCached();

    public abstract void release();

    abstract void onDownloaded();
}
