/*
 * Holds one text–reading–meaning triple. CardSplitter fills one from each "∴"-separated line of a
 * phrase's audio field. The triple can be passed through an Android Parcel.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WordPart extends ObservableModel implements Parcelable {
    private String text,reading,meaning;
    public WordPart(){}
    public void setText(String text) {
        this.text = text;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public String getText() {
        return text;
    }

    public String getReading() {
        return reading;
    }

    public String getMeaning() {
        return meaning;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.reading);
        dest.writeString(this.meaning);
    }

    protected WordPart(Parcel in) {
        this.text = in.readString();
        this.reading = in.readString();
        this.meaning = in.readString();
    }

    /**
     * Android uses this creator to rebuild parts, and arrays of parts, from a Parcel, for example
     * when a list of them is stored in a Bundle.
     */
    public static final Parcelable.Creator<WordPart> CREATOR = new Parcelable.Creator<WordPart>() {
        @Override
        public WordPart createFromParcel(Parcel source) {
            return new WordPart(source);
        }

        @Override
        public WordPart[] newArray(int size) {
            return new WordPart[size];
        }
    };

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
}
