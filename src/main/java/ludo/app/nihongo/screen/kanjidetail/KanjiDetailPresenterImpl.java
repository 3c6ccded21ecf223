/*
 * Holds the word set by the view and, on start, turns it into the list the view shows: the word
 * itself first, then one entry for each complete record packed into its tag. loadSimilar and
 * loadRelated send a score and mastery to one of two repository update calls and only log the
 * outcome.
 */
package ludo.app.nihongo.screen.kanjidetail;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.utils.ErrorLogger;
import ludo.app.nihongo.utils.LoggingSubscriber;
import ludo.app.nihongo.utils.RxUtils;

public class KanjiDetailPresenterImpl extends KanjiDetailPresenter {

    private Word2 kanji;

    private ContentRepository repository;

    public KanjiDetailPresenterImpl(ContentRepository repository) {
        this.repository = repository;
    }

    /**
     * Work runs on subscribe, not when this method is called, so it reads the kanji field as it is
     * at subscription time.
     */
    private Observable<List<Word2>> buildKanjiList() {
        return Observable.create((Observable.OnSubscribe<List<Word2>>) subscriber -> {
            List<Word2> list = new ArrayList<>();
            list.add(kanji);
            // The tag holds records split by one separator character, and each record splits into
            // fields on a second one; with three fields, they become meaning, furigana and
            // pronunciation in that order.
            String[] split = kanji.getTag().split("\u203b");
            for (String creamy : split) {
                String[] entry = creamy.split("\u2234");
                // Records with fewer than three fields are skipped and fields past the third are
                // ignored; the local kanji here shadows the field only inside this loop.
                if (entry.length >= 3) {
                    Word2 kanji = new Word2();
                    kanji.setMeaning(entry[0]);
                    kanji.setFurigana(entry[1]);
                    kanji.setPronunciation(entry[2]);
                    list.add(kanji);
                }
            }
            subscriber.onNext(list);
            subscriber.onCompleted();
        }).compose(RxUtils.ioToMainTransformer());
    }

    @Override
    public void setKanji(Word2 kanji) {
        this.kanji = kanji;
    }

    @Override
    public void loadSimilar(int score, int mastery) {
        // A LoggingSubscriber is the only consumer, so the view gets no callback when this update
        // finishes or fails.
        addSubscription(repository.updateIkanjiFavorite(score, mastery).subscribe(new LoggingSubscriber()));
    }

    @Override
    public void loadRelated(int score, int mastery) {
        addSubscription(repository.updateKanjiFavorite(score, mastery).subscribe(new LoggingSubscriber()));
    }

    @Override
    public void start() {
        super.start();
        // Loads only once per view and only after a kanji is set; setLoaded stops a reload on
        // later start calls.
        if (!view.isLoaded() && kanji != null) {
            addSubscription(buildKanjiList().subscribe(new Action1<List<Word2>>() {
                @Override
                public void call(List<Word2> kanjis) {
                    view.showKanjis(kanjis);
                    view.setLoaded(true);
                }
            }, new ErrorLogger()));
        }
    }
}
