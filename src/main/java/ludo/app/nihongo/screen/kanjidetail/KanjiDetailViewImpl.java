/*
 * Serves as the screen's binding view model: it holds the favorite flag that the layout reads,
 * passes the shown word to the presenter, and turns user actions into navigation or presenter
 * calls. setFavorite notifies the binding on every change, and toggleLearned flips the word's
 * mastery before asking the presenter to save it.
 */
package ludo.app.nihongo.screen.kanjidetail;

import android.text.TextUtils;

import java.util.List;

import rx.functions.Action1;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.main.MainActivity;
import ludo.app.nihongo.screen.writing.WritingActivity;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.audio.AppPreferences;

public class KanjiDetailViewImpl extends KanjiDetailView {

    private KanjiDetailAdapter adapter;

    private Navigator navigator;

    private AppPreferences rxHelper;

    private boolean fromNotification;

    private boolean favorite;

    KanjiDetailViewImpl(KanjiDetailPresenter presenter, Navigator navigator, KanjiDetailAdapter kanjiDetailAdapter, AppPreferences rxHelper) {
        super(presenter);
        this.navigator = navigator;
        this.adapter = kanjiDetailAdapter;
        this.rxHelper = rxHelper;
        kanjiDetailAdapter.setVariable(this);
    }

    @Override
    public void showKanji(Word2 word, boolean isFromNotification) {
        this.fromNotification = isFromNotification;
        // Mastery 1 counts as favorite; any other value clears the flag.
        setFavorite(word.getMastery() == 1);
        presenter.setKanji(word);
    }

    public void openWriting(Word2 kanji) {
        navigator.setTransition(3);
        navigator.startActivityWithExtras(WritingActivity.class, WritingActivity.createKanjiArgs(kanji));
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        notifyPropertyChanged(36);
    }

    @Override
    public void onBackPressed() {
        // A screen opened from a notification goes on to MainActivity instead of returning a
        // result to its caller.
        if (fromNotification) {
            navigator.navigateAndFinish(MainActivity.class);
        } else {
            navigator.setTransition(3);
            navigator.finishWithResult(null, 101);
        }
    }

    public KanjiDetailAdapter getAdapter() {
        return adapter;
    }

    /**
     * Each call creates a new listener whose callback sets this view's visibility from the Boolean
     * it receives.
     */
    public AdStateListener getToggleFavorite() {
        return rxHelper.createListener(new Action1<Boolean>() {
            @Override
            public void call(Boolean display) {
                setVisible(display);
            }
        });
    }

    public boolean isFavorite() {
        return favorite;
    }

    @Override
    public void showKanjis(List<Word2> kanji) {
        adapter.setItems(kanji);
    }

    public void toggleLearned(Word2 kanji) {
        // Only 0 becomes 1 and any other value becomes 0; for example, mastery 2 becomes 0 and
        // clears the favorite flag.
        int mastery = kanji.getMastery() == 0 ? 1 : 0;
        kanji.setMastery(mastery);
        setFavorite(mastery == 1);
        // A word with a non-empty synonym goes to loadSimilar and any other word to loadRelated;
        // both receive the word's score with the new mastery.
        if (!TextUtils.isEmpty(kanji.getSynonym())) {
            presenter.loadSimilar(kanji.getScore(), mastery);
        } else {
            presenter.loadRelated(kanji.getScore(), mastery);
        }
    }
}
