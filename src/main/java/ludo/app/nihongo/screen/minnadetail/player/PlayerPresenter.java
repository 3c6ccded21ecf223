/*
 * Declares the presenter calls the audio player view makes: choosing a track, loading its source,
 * downloading, and clearing the cache.
 */
package ludo.app.nihongo.screen.minnadetail.player;

import ludo.app.nihongo.base.BasePresenter;

public abstract class PlayerPresenter extends BasePresenter<PlayerView> {
    PlayerPresenter() {
    }

    abstract void setTrack(AudioPlayerView.TrackInfo info);

    abstract void autoPlay();

    abstract void load();

    public abstract void clearCache();
}
