package ludo.app.nihongo.screen.phrase.playback;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Course2;
import ludo.app.nihongo.utils.BindingListAdapter;

/**
 * The phrase rows; each row also gets the playback view that handles its star and sound icons.
 */
public class PhraseAdapter extends BindingListAdapter<Course2, PhrasePlaybackView> {
    /**
     * Every row uses the same layout, whatever its position.
     */
    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_phrase;
    }
}
