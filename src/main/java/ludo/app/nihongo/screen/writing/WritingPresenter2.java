/*
 * Chooses which set of cards the writing screen practices and builds a CardDeck from it. The load*
 * entry points only record a single kanji, a combination group, a phrase, or a mode and writing
 * type. start() then picks one source in a fixed order and subscribes to a repository stream or a
 * single-item stream. Every stream passes through buildWriting, which shuffles the list, caps it
 * at the repository's current level and converts it by mode; the result goes to view.setLessons.
 * mode is shared state: it selects the repository call in dispatchMode and the conversion in
 * buildWriting.
 */
package ludo.app.nihongo.screen.writing;

import java.util.Collections;
import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.CardDeck;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.utils.ErrorLogger;
import ludo.app.nihongo.utils.RxUtils;
import rx.Observable;

public class WritingPresenter2 extends WritingView {
    private CombinationData group;
    private Word2 entity;
    private Phrase item;
    private int writingType;
    private ContentRepository repository;
    private int mode;

    public WritingPresenter2(ContentRepository repository) {
        this.repository = repository;
    }

    /**
     * Mode 2 makes buildWriting treat the list as phrases and build them with the writing type
     * chosen in start().
     */
    @Override
    public void loadAlphabet(Phrase item) {
        mode = 2;
        this.item = item;
    }

    /**
     * Mode is left unchanged here; loadByMode sets it from the group's type when start() runs.
     */
    @Override
    public void loadCombination(CombinationData group) {
        this.group = group;
    }

    /**
     * Mode 1 makes buildWriting read the one-element list as Word2 cards.
     */
    @Override
    void loadKanji(Word2 entity) {
        mode = 1;
        this.entity = entity;

    }

    @Override
    public void start() {
        // A deck already loaded is kept, so no second load is started.
        super.start();
        if (view.isLoaded())
            return;

        // Sources are checked in the order entity, group, item, so if several are set only the
        // first one loads. With none set, the mode and type given to loadLesson decide.
        if (entity != null)
            loadFromEntity();
        else if (group != null)
            loadByMode();
        else if (item != null) {
            // A hiragana phrase (Japanese set) uses writing type 1, a katakana one type 2.
            writingType = item.getJapanese() != null ?
                    1 : 2;
            loadFromItem();
        } else
            dispatchMode();
    }

    @Override
    void loadLesson(int mode, int type) {
        this.mode = mode;
        writingType = type;
    }

    /**
     * Wraps the single kanji in a one-element list so it goes through the same buildWriting path
     * as repository results.
     */
    private void loadFromEntity() {
        addSubscription(Observable.just(Collections.singletonList(entity))
                .flatMap(this::buildWriting)
                .subscribe(view::setLessons, new ErrorLogger()));
    }


    private void loadFromItem() {
        addSubscription(Observable.just(Collections.singletonList(item))
                .flatMap(this::buildWriting)
                .subscribe(view::setLessons, new ErrorLogger()));
    }

    // Modes 1 and 3 load by writing type, 2 loads all phrases, 4 and 5 load kanji sets.
    private void dispatchMode() {
        switch (mode) {
            case 1:
                loadByType(false);
                break;

            case 2:
                loadFromAllPhrases();
                break;

            case 3:
                loadByType(true);
                break;

            case 4:
                loadByKanjiType(false);
                break;

            case 5:
                loadByKanjiType(true);
        }
    }


    private void loadFromAllPhrases() {
        addSubscription(repository.loadSyncedLessons()
                .flatMap((this::buildWriting))
                .subscribe(view::setLessons, new ErrorLogger()));
    }

    /**
     * A writing type of -1 loads recent lessons instead of a phrase set, and isStar is then
     * ignored.
     */
    private void loadByType(boolean isStar) {
        if (this.writingType == -1) {
            addSubscription(repository.loadRecentLessons()
                    .flatMap(this::buildWriting)
                    .subscribe(view::setLessons, new ErrorLogger()));
            return;
        }
        addSubscription(repository.loadPhraseSet(this.writingType, isStar)
                .flatMap(this::buildWriting)
                .subscribe(view::setLessons, new ErrorLogger()));
    }

    /**
     * Group type 2 switches to mode 4 and loads by lesson id, and type 1 switches to mode 1 and
     * loads by progress. Any other type starts no load.
     */
    private void loadByMode() {
        int type = group.getType();
        switch (type) {
            case 2:
                mode = 4;
                loadByGroup();
                break;

            case 1:
                mode = 1;
                loadGroup();
                break;
        }
    }

    private void loadGroup() {
        addSubscription(repository.loadProgressById(group)
                .flatMap(this::buildWriting)
                .subscribe(view::setLessons, new ErrorLogger()));
    }

    private void loadByGroup() {
        addSubscription(repository.loadLessonById(group)
                .flatMap(this::buildWriting)
                .subscribe(view::setLessons, new ErrorLogger()));
    }


    /**
     * The shuffle flag goes to the repository; buildWriting also shuffles on its own afterwards.
     */
    private void loadByKanjiType(boolean shuffle) {
        addSubscription(repository.loadLessonSet(this.writingType, shuffle)
                .flatMap(this::buildWriting)
                .subscribe(view::setLessons, new ErrorLogger()));
    }

    // Shuffles the list, trims it to the current limit and builds a deck for the current mode.
    private Observable<CardDeck> buildWriting(Object source) {
        // Anything that is not a List, or an empty list, emits a single null deck without reading
        // the repository level.
        if(!(source instanceof List) || ((List<?>)source).isEmpty())
            return Observable.just(null);

        // The work runs only when subscribed, and its scheduling is set by
        // RxUtils.ioToMainTransformer.
        return Observable.create((Observable.OnSubscribe<CardDeck>) subscriber -> {
            try {
                Object data = source;
                int limit = getLimit();
                // With a limit of 10 and 25 items, the list is shuffled in place and the first 10
                // are kept as a view over it. A limit of -1 keeps every item, and a single item is
                // not shuffled.
                if ((limit != -1) && (((List<?>) data).size() > limit)) {
                    Collections.shuffle((List<?>) data);
                    data = ((List<?>) data).subList(0, limit);
                } else if (((List<?>) data).size() > 1)
                    Collections.shuffle((List<?>) data);

                CardDeck writing = new CardDeck();
                // The casts follow the mode, so the list's element type must match it: Word2 for
                // modes 1 and 3, Phrase for mode 2, Chapter for modes 4 and 5. Any other mode
                // emits an empty deck.
                if (isSingleKind())
                    writing.addFromQuizCards((List<Word2>) data);
                else if (isSpecialMode())
                    writing.buildFromCards(writingType, (List<Phrase>) data);
                else if (isListMode())
                    writing.addFromBaseCards((List<Chapter>)data);

                subscriber.onNext(writing);
                subscriber.onCompleted();
            } catch (Exception ex) {
                // Any failure, including a cast mismatch, is sent as onError, which each
                // subscription hands to ErrorLogger instead of setLessons.
                subscriber.onError(ex);
            }
        }).compose(RxUtils.ioToMainTransformer());
    }

    private boolean isListMode() {
        return  (mode == 4 || mode == 5);
    }

    private boolean isSpecialMode() {return mode == 2;}

    private boolean isSingleKind() {
        return mode == 1 ||
                mode == 3;
    }

    /**
     * The repository's current level also serves as the card cap, where -1 means no cap.
     */
    private int getLimit() {
        return repository.getCurrentLevel();
    }
}
