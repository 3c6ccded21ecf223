/*
 * Adapts the example-sentence view contract onto a ReibunAdapter and an audio player, seeding the
 * adapter's visibility flags from the presenter at construction. Selecting a position points the
 * player at a track for that position and stores the position in the presenter. start loads data
 * only while isLoaded is false.
 */
package ludo.app.nihongo.screen.minnadetail.base.reibun;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import ludo.app.nihongo.data.model.QuestionSet;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public class ReibunViewImpl extends ReibunView {
    private ReibunAdapter adapter;

    private PlayerView player;

    public ReibunViewImpl(ReibunPresenter presenter, ReibunAdapter adapter, PlayerView player) {
        super(presenter);
        this.adapter = adapter;

        adapter.setTranslationVisible(presenter.isNextEnabled());
        adapter.setNoteVisible(presenter.isPrevEnabled());

        this.player = player;
    }

    @Override
    public void showItems(List<QuestionSet> items) {
        adapter.setItems(items);
    }

    @Override
    public void selectItem(int position) {

        ((AudioPlayerView)player).bindTrack(
                                            new AudioPlayerView.TrackInfo(position, 3));

        presenter.setPosition(position);
    }

    @Override
    public void setNoteVisible(boolean visible) {
        adapter.setNoteVisible(visible);
    }

    @Override
    public void start() {
        super.start();
        // data is only loaded once
        if (isLoaded()) {

        } else {
            presenter.loadData();
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setTranslationVisible(boolean visible) {
        adapter.setTranslationVisible(visible);
    }
}
