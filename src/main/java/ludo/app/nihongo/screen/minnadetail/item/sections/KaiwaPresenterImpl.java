/*
 * Connects KaiwaModel, KaiwaAdapter and the player. The constructor seeds both adapter flags from
 * the model, and onItemClicked sets the player track and the model position. onStart loads only
 * when not already loaded, and the two setters pass straight to the adapter.
 */
package ludo.app.nihongo.screen.minnadetail.item.sections;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import ludo.app.nihongo.data.model.Hint;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public class KaiwaPresenterImpl extends KaiwaPresenter {
    private KaiwaAdapter adapter;
    private PlayerView player;

    public KaiwaPresenterImpl(KaiwaModel model, KaiwaAdapter adapter, PlayerView player) {
        super(model);
        this.adapter = adapter;
        // The romaji flag starts from hasPrevious and furigana from hasNext, the same queries the
        // fragment reads for meaning-hidden and romaji-hidden.
        this.adapter.setRomajiVisible(model.hasPrevious());
        this.adapter.setFuriganaVisible(model.hasNext());
        this.player = player;
    }

    @Override
    public void setItems(List<Hint> hints) {
        adapter.setItems(hints);
    }

    @Override
    public void onItemClicked(int position) {
        ((AudioPlayerView) player).bindTrack(new AudioPlayerView.TrackInfo(position, 1));
        presenter.setPosition(position);
    }

    @Override
    public void setRomajiVisible(boolean isRomajiVisible) {
        adapter.setRomajiVisible(isRomajiVisible);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The model's success path calls setLoaded(true), so after a load, later starts return
        // here without loading again.
        if (isLoaded()) {
            return;
        }
        this.presenter.loadKaiwa();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setFuriganaVisible(boolean isFuriganaVisible) {
        adapter.setFuriganaVisible(isFuriganaVisible);
    }
}
