package ludo.app.nihongo.screen.phrase.playback;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Course2;

public abstract class PhraseView extends BaseView<PhrasePresenter> {

    PhraseView(PhrasePresenter presenter) {
        super(presenter);
    }

    /**
     * Called once the phrases for the requested category have loaded.
     */
    abstract void showPhrases(List<Course2> phrases);

    /**
     * True while phrases or the sound pack load: the list gives way to the progress bar.
     */
    abstract void setListMode(boolean listMode);

    /**
     * Called after each download attempt, with true only when the pack was fetched.
     */
    abstract void onSoundsDownloaded(boolean downloaded);
}
