/*
 * Abstract presenter that PhrasePlaybackView calls; the package-private constructor keeps
 * subclasses inside this package.
 */
package ludo.app.nihongo.screen.phrase.playback;

import ludo.app.nihongo.base.BasePresenter;
import ludo.app.nihongo.data.model.Course2;
import rx.functions.Action0;

public abstract class PhrasePresenter extends BasePresenter<PhraseView> {

    PhrasePresenter() {
    }

    /**
     * A category id, or -1 for the marked phrases.
     */
    abstract void loadPhrases(int categoryId);

    abstract void setMarked(Course2 phrase, int mark, Action0 onMarked);

    abstract boolean isRomajiHidden();

    abstract boolean isMeaningHidden();

    abstract boolean isSoundDownloaded();

    abstract void downloadSounds();

    /**
     * The returned path goes straight to MediaPlayer.setDataSource in play.
     */
    abstract String getSoundPath(Course2 phrase);
}
