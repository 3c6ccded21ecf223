/*
 * Parcelable phrase entry with an id, a level, Japanese text, romaji, meaning and an audio URL,
 * each with a getter and setter. It is parcelled in the order id, japanese, romaji, meaning,
 * level, audioUrl, which differs from the order the fields are declared in. The Parcel constructor
 * has to keep matching writeToParcel, not the declarations.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Phrase extends ObservableModel implements Parcelable {

    private int id;
    private int level;
    private String japanese;
    private String romaji;
    private String meaning;
    private String audioUrl;

    /**
     * Strings stay null and ints zero until set; null strings round-trip through the parcel as
     * null.
     */
    public Phrase() {
    }

    public String getRomaji() {
        return romaji;
    }

    public void setRomaji(String romaji) {
        this.romaji = romaji;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJapanese() {
        return japanese;
    }

    public void setJapanese(String japanese) {
        this.japanese = japanese;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.japanese);
        dest.writeString(this.romaji);
        dest.writeString(this.meaning);
        dest.writeInt(this.level);
        dest.writeString(this.audioUrl);
    }

    /**
     * Ints and strings are interleaved, so a read out of place would not just swap two values; it
     * would read an int where a string was written and corrupt every later field.
     */
    protected Phrase(Parcel in) {
        this.id = in.readInt();
        this.japanese = in.readString();
        this.romaji = in.readString();
        this.meaning = in.readString();
        this.level = in.readInt();
        this.audioUrl = in.readString();
    }

    public static final Parcelable.Creator<Phrase> CREATOR = new Parcelable.Creator<Phrase>() {
        @Override
        public Phrase createFromParcel(Parcel source) {
            return new Phrase(source);
        }

        @Override
        public Phrase[] newArray(int size) {
            return new Phrase[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
