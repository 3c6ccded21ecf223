/*
 * Models one example sentence with its readings, translation, source, headword, audio path, level,
 * rating, priority and a favorite flag, observable for data binding and passable between Android
 * components as a Parcelable. Every setter stores its value and then calls the inherited
 * notifyPropertyChanged with a fixed id. getDisplayText builds the text shown for the sentence.
 * writeToParcel and the Parcel constructor must stay in step, field by field.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ExampleSentence extends ObservableModel implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel: createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array of the given size filled with
     * nulls.
     */
    public static final Creator<ExampleSentence> CREATOR = new Creator<ExampleSentence>() {
        @Override
        public ExampleSentence createFromParcel(Parcel in) {
            return new ExampleSentence(in);
        }

        @Override
        public ExampleSentence[] newArray(int size) {
            return new ExampleSentence[size];
        }
    };

    private String sentence;
    private int level;

    private String romaji;
    private String hiragana;
    private boolean favorite;
    private String reading;
    private String source;
    private String translation;
    private int rating;
    private String headword;
    private String audioPath;

    private int priority;


    public void setHeadword(String headword){
        this.headword = headword;
        notifyPropertyChanged(151);
    }

    public void setSentence(String sentence){
        this.sentence = sentence;
        notifyPropertyChanged(6);
    }

    public void setLevel(int level){
        this.level = level;
        notifyPropertyChanged(16);
    }

    public void setRating(int rating){
        this.rating = rating;
        notifyPropertyChanged(148);
    }

    public String getSentence(){
        return sentence;
    }

    public int getLevel() {
        return level;
    }

    public String getTranslation(){
        return translation;
    }

    public String getHiragana() {
        return hiragana;
    }

    public String getRomaji() {
        return romaji;
    }

    /**
     * Returns the sentence alone when translation is null or empty, and otherwise the sentence, a
     * newline and the translation in parentheses; for example, sentence "A" and translation "B"
     * give "A\n( B )". With a non-empty translation, sentence must be non-null or concat throws
     * NullPointerException; with an empty one, a null sentence is returned as null.
     */
    public String getDisplayText(){
        boolean noTranslation = TextUtils.isEmpty(translation);
        String displayText = noTranslation ? sentence : sentence.concat("\n").concat("( ").concat(translation).concat(" )");
        return displayText;
    }

    public String getSource() {
        return source;
    }

    public boolean isFavorite(){
        return favorite;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three ints, then the eight strings, then favorite as one byte, 1 for true and 0
     * for false. Any change of order or type here must be mirrored in the Parcel constructor, or
     * every later field is read misaligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeInt(rating);
        dest.writeInt(priority);
        dest.writeString(sentence);
        dest.writeString(reading);
        dest.writeString(translation);
        dest.writeString(source);
        dest.writeString(hiragana);
        dest.writeString(romaji);
        dest.writeString(headword);
        dest.writeString(audioPath);
        dest.writeByte((byte) (favorite ? 1 : 0));
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, with any non-zero byte
     * counted as favorite. Values go straight into the fields without the setters, so no change
     * notifications fire during unparcelling.
     */
    protected ExampleSentence(Parcel in) {
        level = in.readInt();
        rating = in.readInt();
        priority = in.readInt();
        sentence = in.readString();
        reading = in.readString();
        translation = in.readString();
        source = in.readString();
        hiragana = in.readString();
        romaji = in.readString();
        headword = in.readString();
        audioPath = in.readString();
        favorite = in.readByte() != 0;
    }

    public void setHiragana(String hiragana){
        this.hiragana = hiragana;
        notifyPropertyChanged(154);
    }

    public void setRomaji(String romaji){
        this.romaji = romaji;
        notifyPropertyChanged(137);
    }

    public void setSource(String source){
        this.source = source;
        notifyPropertyChanged(40);
    }

    public void setAudioPath(String audioPath){
        this.audioPath = audioPath;
        notifyPropertyChanged(98);
    }

    public void setPriority(int priority){
        this.priority = priority;
        notifyPropertyChanged(36);
    }

    public String getHeadword(){
        return headword;
    }

    public int getPriority(){
        return priority;
    }

    /**
     * This is needed because declaring the Parcel constructor removes the implicit no-argument
     * one. Every field starts as null, zero or false until the setters fill it.
     */
    public ExampleSentence(){

    }

    public void setTranslation(String translation){
        this.translation = translation;
        notifyPropertyChanged(7);
    }

    public void setReading(String reading){
        this.reading = reading;
        notifyPropertyChanged(94);
    }

    public void setFavorite(boolean favorite){
        this.favorite = favorite;
        notifyPropertyChanged(120);

    }
}
