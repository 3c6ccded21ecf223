/*
 * Holds what one writing card shows: the card's back text, its index, a text size and four
 * visibility flags, with each setter notifying observers. bind must run before the getters return
 * card data.
 */
package ludo.app.nihongo.screen.writing.di;

import android.content.Context;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.CardItem;

public class WritingViewModelImpl extends WritingViewModel {
    private String text;
    private int index;
    /**
     * Kana starts visible; furigana, meaning and answer start hidden.
     */
    private boolean furiganaVisible, kanaVisible = true,
            meaningVisible, answerVisible;

    private float textSize;
    private Context context;

    WritingViewModelImpl(WritingData data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    void bind(int index, CardItem entity){
        this.index = index;
        this.text = entity.getBack();
        // getDimension returns the resource scaled to pixels for the current display, so textSize
        // is in pixels, not sp.
        textSize = context.getResources().getDimension(R.dimen.sp_12);
    }

    public String getText() {
        return text;
    }

    public int getIndex() {
        return index;
    }

    public boolean isFuriganaVisible() {
        return furiganaVisible;
    }

    public boolean isKanaVisible() {
        return kanaVisible;
    }

    public boolean isMeaningVisible() {
        return meaningVisible;
    }

    public boolean isAnswerVisible() {
        return answerVisible;
    }

    /**
     * Setting false and then true sends two notifications, so observers see a change even when
     * furigana was already visible.
     */
    public void refreshFurigana(){
        setFuriganaVisible(false);
        setFuriganaVisible(true);
    }

    public void setFuriganaVisible(boolean furiganaVisible) {
        this.furiganaVisible = furiganaVisible;
        notifyPropertyChanged(90);
    }

    public void setKanaVisible(boolean kanaVisible) {
        this.kanaVisible = kanaVisible;
        notifyPropertyChanged(143);
    }

    public void setMeaningVisible(boolean meaningVisible) {
        this.meaningVisible = meaningVisible;
        notifyPropertyChanged(57);
    }

    public void setAnswerVisible(boolean answerVisible) {
        this.answerVisible = answerVisible;
        notifyPropertyChanged(38);
    }

    public void toggleMeaning(){
        setMeaningVisible(!meaningVisible);
    }

    public void hideKana(){
        setKanaVisible(false);
    }

    public void showKana(){
        setKanaVisible(true);
    }

    /**
     * Uses the same false-then-true pulse as refreshFurigana, here for the answer.
     */
    public void refreshAnswer(){
        setAnswerVisible(false);
        setAnswerVisible(true);
    }

    /**
     * Hides both in one call; kana and furigana are left as they are.
     */
    public void hideAnswerAndMeaning() {
        setAnswerVisible(false);
        setMeaningVisible(false);
    }

    public float getTextSize() {
        return textSize;
    }
}
