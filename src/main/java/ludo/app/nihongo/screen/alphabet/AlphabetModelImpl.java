package ludo.app.nihongo.screen.alphabet;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.CardSplitter;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.utils.ErrorLogger;

/**
 * Loads lessons, splits them into cards and hands the result to the presenter.
 */
public class AlphabetModelImpl extends AlphabetModel {

    private ContentRepository dataSource;

    public AlphabetModelImpl(ContentRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    void loadData() {
        // The subscription is registered so the base class can dispose of it; errors go only to
        // ErrorLogger, and then the presenter never hears of the load.
        addSubscription(dataSource.loadSyncedLessons()
                .b(new f.n.o<List<Phrase>, CardSplitter>() {
                    @Override
                    public CardSplitter a(List<Phrase> phrases) {
                        CardSplitter splitter = new CardSplitter();
                        splitter.splitCards(phrases);
                        return splitter;
                    }
                })
                .a(new f.n.b_2<CardSplitter>() {
                    @Override
                    public void a(CardSplitter splitter) {
                        // presenter must already be set by the time data arrives.
                        presenter.onDataLoaded(splitter);
                    }
                }, new ErrorLogger()));
    }

    @Override
    public boolean isRomajiVisibleByDefault() {
        // Romaji starts visible only until the tutorial is done.
        return !dataSource.isTutorialCompleted();
    }
}
