/*
 * Loads synced lessons from ContentRepository, splits the phrases into a CardSplitter and hands it
 * to the view's onDataLoaded; errors go to ErrorLogger instead. It also derives the default romaji
 * visibility from the tutorial state.
 */
package ludo.app.nihongo.screen.alphabet;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.CardSplitter;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action1;
import rx.functions.Func1;

public class AlphabetModelImpl extends AlphabetModel {

    private ContentRepository dataSource;

    public AlphabetModelImpl(ContentRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    void loadData() {
        // The subscription is registered through the base class's addSubscription and is not kept
        // in this class.
        addSubscription(dataSource.loadSyncedLessons()
                .map(new Func1<List<Phrase>, CardSplitter>() {
                    @Override
                    public CardSplitter call(List<Phrase> phrases) {
                        CardSplitter splitter = new CardSplitter();
                        splitter.splitCards(phrases);
                        return splitter;
                    }
                })
                .subscribe(new Action1<CardSplitter>() {
                    @Override
                    public void call(CardSplitter splitter) {
                        // view must already be set by the time data arrives.
                        view.onDataLoaded(splitter);
                    }
                }, new ErrorLogger()));
    }

    @Override
    public boolean isRomajiVisibleByDefault() {
        // Romaji starts shown until the tutorial is completed: not completed gives true, completed
        // gives false.
        return !dataSource.isTutorialCompleted();
    }
}
