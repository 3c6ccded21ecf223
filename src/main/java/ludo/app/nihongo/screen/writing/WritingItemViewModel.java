/*
 * Holds the state of the writing screen's pager: the current page index, the romaji of the shown
 * card, a two-digit 1-based position and a two-digit card count. Each setter calls
 * notifyPropertyChanged, so observers see every change. setLessons fills these from a newly built
 * deck after handing the deck to the pager adapter, and the index listener refreshes romaji and
 * position when the page changes. next and previous move the index within the adapter's bounds. A
 * back press either shows what audioPlayer has ready or finishes through the navigator.
 */
package ludo.app.nihongo.screen.writing;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.CardDeck;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.audio.AppPreferences;

public class WritingItemViewModel extends WritingPresenter {
    private WritingPagerAdapter writingData;
    private Navigator navigator;
    private String romaji;
    private IndexListener indexListener;
    private String kana;
    private int index;
    private String question;
    private boolean showAnswer;
    private AppPreferences audioPlayer;

    /**
     * init() runs once here, before any back press can check isReady. The index listener is built
     * before writingData is assigned, which works because the listener reads that field only when
     * a page change fires.
     */
    WritingItemViewModel(WritingView writingView, Navigator navigator,
                         WritingPagerAdapter data,
                         AppPreferences audioPlayer) {
        super(writingView);
        this.navigator = navigator;
        createIndexListener();

        this.writingData = data;
        this.audioPlayer = audioPlayer;
        this.audioPlayer.init();

    }

    // Updates the romaji and the zero-padded, 1-based position when the page changes.
    private void createIndexListener() {
        indexListener = new IndexListener() {
            @Override
            public void onIndex(int index) {
                setRomaji(writingData.getLessonData()
                        .getItem(index).getFront());

                // Index 0 gives "01" and index 8 gives "09". From index 9 on no padding is added,
                // so index 9 gives "10".
                String kanaIndex;
                if(index < 9)
                    kanaIndex = "0"+(index+1);
                else
                    kanaIndex = String.valueOf(index+1);

                setKana(kanaIndex);
            }
        };
    }

    public void setQuestion(String question) {
        this.question = question;
        notifyPropertyChanged(155);
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
        notifyPropertyChanged(70);
    }

    @Override
    void setWritingType(int newWritingType) {
        writingData.setWritingType(newWritingType);
    }

    @Override
    public void onBackPressed() {
        // While an interstitial is ready, back only shows it and the screen stays open.
        if(audioPlayer.isReady()) {
            audioPlayer.show();
            return;
        }

        navigator.setTransition(3);
        navigator.finish();
    }

    public WritingPagerAdapter getData() {
        return writingData;
    }


    /**
     * Passes this object's setVisible as the callback, so state changes reported through the
     * returned listener toggle visibility here.
     */
    public AdStateListener observeAudio() {
        return audioPlayer.createListener(this::setVisible);
    }

    public IndexListener getIndexListener() {
        return indexListener;
    }

    public String getKana() {
        return kana;
    }

    public String getRomaji() {
        return romaji;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Stops at the last page, count - 1; otherwise it advances the field first and then notifies
     * observers of the new index.
     */
    public void next() {
        if(index == (writingData.getCount() - 1))
            return;

        setIndex(++index);
    }

    /**
     * Stays at 0 on the first page, so this method never makes the index negative.
     */
    public void previous() {
        if(index == 0)
            return;

        --index;
        setIndex(index);
    }

    /**
     * The mode is handed to the adapter as its writing type before the call is forwarded to
     * presenter.
     */
    @Override
    void loadLesson(int mode, int type) {
        writingData.setWritingType(mode);
        presenter.loadLesson(mode, type);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(84);
    }

    public void setRomaji(String romaji) {
        this.romaji = romaji;
        notifyPropertyChanged(41);
    }

    @Override
    void setLessons(CardDeck deck) {
        // The adapter must take the deck first, because the romaji below reads item 0 from the
        // adapter's lesson data, not from the deck.
        writingData.updateLessons(deck);
        // A count of 7 shows "07" and a count of 12 shows "12"; the position always resets to "01"
        // for the first card.
        setQuestion(deck.getCount() < 10 ? ("0"+deck.getCount()) : String.valueOf(deck.getCount()));
        setKana("01");
        setRomaji(writingData.getLessonData().getItem(0).getFront());
        // The answer starts shown only when the deck holds exactly one card. Loaded is set last,
        // after every other field is filled.
        setShowAnswer(deck.getCount() == 1);
        setLoaded(true);
    }

    public void setKana(String kana) {
        this.kana = kana;
        notifyPropertyChanged(146);
    }
}
