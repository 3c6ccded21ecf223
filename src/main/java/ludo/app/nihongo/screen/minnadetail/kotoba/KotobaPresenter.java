/*
 * Abstract presenter for the kotoba screen that also acts as the adapter's KotobaListener and a
 * MediaPlayer completion listener. It takes loaded sentences along with the fragment's position,
 * toggle, filter, search and lifecycle calls.
 */
package ludo.app.nihongo.screen.minnadetail.kotoba;

import android.media.MediaPlayer;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.ExampleSentence;

public abstract class KotobaPresenter extends BaseView<KotobaModel>
        implements KotobaAdapter.KotobaListener, MediaPlayer.OnCompletionListener {
    KotobaPresenter(KotobaModel model) {
        super(model);
    }

    abstract void setItems(List<ExampleSentence> spannables);

    abstract void showPosition(int clickedPosition);

    public abstract void setRomajiVisible(boolean visible);

    public abstract void setFuriganaVisible(boolean visible);

    abstract void showFavoritesOnly(boolean favorites);

    public abstract void openSearch();

    public abstract void release();

    public abstract void stopPlayback();

    /**
     * KotobaModelImpl.load calls this each time offline readiness reports true.
     */
    public abstract void onPlaybackFinished();
}
