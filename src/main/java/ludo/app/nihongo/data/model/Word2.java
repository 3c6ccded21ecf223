/*
 * Models one vocabulary word: its written forms, meaning, notes, pronunciation and pitch, example
 * sentence, hint, synonym, antonym and tag, plus score, mastery, count, priority, sort order and a
 * prefix and suffix. It is observable for data binding and Parcelable. Most setters notify a fixed
 * id, but setFurigana, setMeaning and setPronunciation only assign. getCombinedText,
 * getCombinedLabel and getDisplayLabel derive display strings from the stored fields.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Word2 extends ObservableModel implements Parcelable {

    private String furigana;
    private String kanji;
    private String kana;
    private String meaning;
    private String note;
    private String pronunciation;
    private String example;
    private String sentence;

    private String pitch;
    private int count;
    private String hint;
    private String synonym;
    private String antonym;
    private String tag;

    /**
     * Only assigns, so bound views are not told of the change; setMeaning and setPronunciation
     * behave the same way.
     */
    public void setFurigana(String furigana){
        this.furigana = furigana;
    }

    public void setKanji(String kanji){
        this.kanji = kanji;
        notifyPropertyChanged(37);
    }

    public void setKana(String kana){
        this.kana = kana;
        notifyPropertyChanged(151);

    }

    public void setMeaning(String meaning){
        this.meaning = meaning;
    }

    public void setSynonym(String synonym){
        this.synonym = synonym;
        notifyPropertyChanged(102);
    }

    public void setAntonym(String antonym){
        this.antonym = antonym;
        notifyPropertyChanged(51);
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyPropertyChanged(49);
    }

    public void setExample(String example){
        this.example = example;
        notifyPropertyChanged(50);
    }

    public void setSentence(String sentence){
        this.sentence = sentence;
        notifyPropertyChanged(107);
    }

    public void setNote(String note){
        this.note = note;
        notifyPropertyChanged(149);
    }

    public void setPronunciation(String pronunciation){
        this.pronunciation = pronunciation;
    }

    public String getExample(){
        return example;
    }

    public String getSentence(){
        return sentence;
    }

    public String getNote(){
        return note;
    }

    public String getPronunciation(){
        return pronunciation;
    }

    public String getTag(){
        return tag;
    }

    public String getKanji(){
        return kanji;
    }

    public String getKana() {
        return kana;
    }
    public String getMeaning(){
        return meaning;
    }

    public String getFurigana(){
        return furigana;
    }

    public void setCount(int count){
        this.count = count;
        notifyPropertyChanged(27);
    }

    public void setPitch(String pitch){
        this.pitch = pitch;
        notifyPropertyChanged(34);
    }

    public void setHint(String hint){
        this.hint = hint;
        notifyPropertyChanged(83);
    }

    public String getHint() {
        return hint;
    }

    public String getSynonym(){
        return synonym;
    }

    public String getAntonym(){
        return antonym;
    }

    private int score;
    private int mastery;
    private int priority;
    private int sortOrder;


    /**
     * prefix and suffix are the inputs to getCombinedText and getCombinedLabel.
     */
    private String prefix;
    private String suffix;

    public void setPriority(int priority){
        this.priority = priority;
        notifyPropertyChanged(17);
    }

    public void setPrefix(String prefix){
        this.prefix = prefix;
        notifyPropertyChanged(106);
    }

    public void setSuffix(String suffix){
        this.suffix = suffix;
        notifyPropertyChanged(126);
    }
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        notifyPropertyChanged(130);

    }
    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Joins prefix and suffix with "..." between them. TextUtils.isEmpty treats null and "" alike,
     * so an empty prefix returns suffix as it is (possibly null), and otherwise an empty suffix
     * returns prefix. For example, prefix "a" and suffix "b" give "a...b", and prefix null with
     * suffix "b" gives "b".
     */
    public String getCombinedText(){
        if(TextUtils.isEmpty(prefix)) return suffix;
        if(TextUtils.isEmpty(suffix)) return prefix;
        return prefix.concat("...").concat(suffix);
    }

    /**
     * Computes the same result as getCombinedText by the same steps.
     */
    public String getCombinedLabel(){
        if(TextUtils.isEmpty(prefix)) return suffix;
        if(TextUtils.isEmpty(suffix)) return prefix;
        return prefix.concat("...").concat(suffix);
    }

    public void setMastery(int mastery) {
        this.mastery = mastery;
        notifyPropertyChanged(36);
    }
    public void setScore(int score){
        this.score = score;
        notifyPropertyChanged(16);
    }

    public int getScore(){
        return score;
    }


    public int getMastery(){
        return mastery;
    }

    /**
     * Formats kanji followed by kana in parentheses; for example, kanji "X" and kana "y" give "X (
     * y )". Both must be non-null, because concat is called on kanji and String.concat throws
     * NullPointerException on a null argument.
     */
    public String getDisplayLabel(){
        return this.kanji.concat(" ( ").concat(kana).concat(" )");
    }

    /**
     * Android rebuilds instances through this. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<Word2> CREATOR = new Creator<Word2>() {
        @Override
        public Word2 createFromParcel(Parcel in) {
            return new Word2(in);
        }

        @Override
        public Word2[] newArray(int size) {
            return new Word2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ints and strings interleaved in a fixed sequence, which the Parcel constructor reads
     * back in exactly this order and with the same types. Adding a field means inserting it at the
     * same spot in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score);
        dest.writeInt(count);
        dest.writeString(kanji);
        dest.writeString(example);
        dest.writeString(note);
        dest.writeString(kana);
        dest.writeString(pitch);
        dest.writeString(synonym);
        dest.writeString(antonym);
        dest.writeInt(priority);
        dest.writeString(prefix);
        dest.writeString(hint);
        dest.writeString(suffix);
        dest.writeString(sentence);
        dest.writeInt(sortOrder);
        dest.writeInt(mastery);
        dest.writeString(tag);
    }

    /**
     * Restores values straight into the fields without the setters, so no change notifications
     * fire during unparcelling.
     */
    protected Word2(Parcel in) {
        score = in.readInt();
        count = in.readInt();
        kanji = in.readString();
        example = in.readString();
        note = in.readString();
        kana = in.readString();
        pitch = in.readString();
        synonym = in.readString();
        antonym = in.readString();
        priority = in.readInt();
        prefix = in.readString();
        hint = in.readString();
        suffix = in.readString();
        sentence = in.readString();
        sortOrder = in.readInt();
        mastery = in.readInt();
        tag = in.readString();
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one; every
     * field starts at null or zero.
     */
    public Word2(){

    }
}
