/*
 * Bunkei view that owns the list adapter and the audio player. It passes loaded items and toggle
 * changes to the adapter, and on start asks the presenter to load unless items have already been
 * loaded.
 */
package ludo.app.nihongo.screen.minnadetail.base.bunkei;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Bunkei;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public class BunkeiViewImpl extends BunkeiView {

    private BunkeiAdapter adapter;
    private PlayerView bunkeiStore;

    public BunkeiViewImpl(BunkeiPresenter presenter, Navigator navigator, BunkeiAdapter adapter, PlayerView bunkeiStore) {
        super(presenter);
        this.adapter = adapter;
        // Seeds the adapter from the presenter at construction, so the first rows match the flags
        // the fragment reads in loadToggleState.
        this.adapter.setMeaningHidden(presenter.isMeaningHidden());
        this.adapter.setRomajiHidden(presenter.isRomajiHidden());
        this.bunkeiStore = bunkeiStore;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override public void showItems(List<Bunkei> items) {
        adapter.setItems(items);
    }

    @Override public void selectItem(int position) {
        ((AudioPlayerView) bunkeiStore).bindTrack(new AudioPlayerView.TrackInfo(position, 2));
        presenter.setPosition(position);
    }

    @Override public void setMeaningHidden(boolean meaningHidden) {
        adapter.setMeaningHidden(meaningHidden);
    }

    @Override public void setRomajiHidden(boolean romajiHidden) {
        adapter.setRomajiHidden(romajiHidden);
    }

    @Override public void onStart() {
        super.onStart();
        // Loads only while not yet loaded, so resuming or re-showing the tab after a successful
        // load does not fetch again.
        if (isLoaded()) {
            return;
        }
        presenter.load();
    }
}
