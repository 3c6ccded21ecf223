/*
 * Implements the phrase presenter over ContentRepository. Each load, star change and sound
 * download is an Rx stream whose subscription goes to addSubscription. Results reach the view
 * through showPhrases, the onMarked callback or onSoundsDownloaded. Loads and downloads switch the
 * view's list mode on at subscribe and off on completion or error, while the flag queries read
 * repository state directly.
 */
package ludo.app.nihongo.screen.phrase.playback;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Course2;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Phrases, their stars and the phrase sound pack. The pack (phrase.zip on the download server) is
 * unpacked into filesDir/phrase/, where each phrase's voice file is then played from.
 */
public class PhrasePresenterImpl extends PhrasePresenter {
    private ContentRepository repository;

    public PhrasePresenterImpl(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    void loadPhrases(int categoryId) {
        // -1 selects loadHistory and any other id selects loadQuizResults for that category; for
        // example, 5 loads the quiz results of category 5.
        Observable<List<Course2>> phrases = categoryId == -1
                ? repository.loadHistory() : repository.loadQuizResults(categoryId);
        addSubscription(phrases
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.setListMode(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on completion or error but not on unsubscribe, so a
                        // load cut off by unsubscribing leaves list mode on.
                        view.setListMode(false);
                    }
                })
                .subscribe(new Action1<List<Course2>>() {
                    @Override
                    public void call(List<Course2> items) {
                        view.showPhrases(items);
                    }
                }, new ErrorLogger()));
    }

    /**
     * The phrase's id is its progress and its star its total.
     */
    @Override
    void setMarked(final Course2 phrase, final int mark, final Action0 onMarked) {
        // The phrase's progress is sent as its id. The local total changes only after the
        // repository emits, whatever the Boolean holds. An error is only logged, leaving the star
        // unchanged and the callback uncalled.
        addSubscription(repository.updatePhraseFavorite(phrase.getProgress(), mark)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean done) {
                        phrase.setTotal(mark);
                        onMarked.call();
                    }
                }, new ErrorLogger()));
    }

    @Override
    boolean isRomajiHidden() {
        return !repository.isTutorialCompleted();
    }

    @Override
    boolean isMeaningHidden() {
        return !repository.isAdsShown();
    }

    @Override
    boolean isSoundDownloaded() {
        return repository.isSynced();
    }

    /**
     * A finished download sets the IsPhraseFilesDownloaded flag.
     */
    @Override
    void downloadSounds() {
        addSubscription(repository.downloadPhraseZip()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.setListMode(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.setListMode(false);
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean downloaded) {
                        // A false result skips resetTutorial, but the view is told either way.
                        if (downloaded) repository.resetTutorial();
                        view.onSoundsDownloaded(downloaded);
                    }
                }, new ErrorLogger()));
    }

    @Override
    String getSoundPath(Course2 phrase) {
        // The path is whatever getPreferenceString returns for "phrase" and the phrase's url.
        return repository.getPreferenceString("phrase", phrase.getUrl());
    }
}
