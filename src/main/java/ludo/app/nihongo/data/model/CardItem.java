/*
 * Holds one flashcard as a category number plus front and back text, and can be passed through an
 * Android Parcel.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardItem extends ObservableModel implements Parcelable {
    private int category;
    private String front,back;
    public void setFront(String front) {
        this.front = front;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getFront() {
        return front;
    }

    public String getBack() {
        return back;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.category);
        dest.writeString(this.front);
        dest.writeString(this.back);
    }

    public CardItem() {
    }

    protected CardItem(Parcel in) {
        this.category = in.readInt();
        this.front = in.readString();
        this.back = in.readString();
    }

    /**
     * Android uses this creator to rebuild cards, and arrays of cards, from a Parcel.
     */
    public static final Creator<CardItem> CREATOR = new Creator<CardItem>() {
        @Override
        public CardItem createFromParcel(Parcel source) {
            return new CardItem(source);
        }

        @Override
        public CardItem[] newArray(int size) {
            return new CardItem[size];
        }
    };

    public void setBack(String back) {
        this.back = back;
    }
}
