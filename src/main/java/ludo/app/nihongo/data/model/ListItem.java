/*
 * Holds one display row's text and numbers, fills them through setters, and can be passed through
 * an Android Parcel. ItemList sets kind from an id, level or score, and sets count to 2 for phrase
 * rows and 1 for word rows.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListItem extends ObservableModel implements Parcelable {
    private int kind;
    /**
     * Every string field may stay null when a builder does not set it; for example, ItemList sets
     * romaji to null for base words.
     */
    private String title,subtitle,detail,reading,romaji,note,footer;
    /**
     * The numbers are stored as given, with no range checks.
     */
    private int order,count,score;

    public void setReading(String reading) {
        this.reading = reading;
    }

    public void setRomaji(String romaji) {
        this.romaji = romaji;
    }

    public String getReading() {
        return reading;
    }

    public String getRomaji() {
        return romaji;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getOrder() {
        return order;
    }

    public int getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public int getKind() {
        return kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.kind);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.detail);
        dest.writeString(this.reading);
        dest.writeString(this.romaji);
        dest.writeString(this.note);
        dest.writeString(this.footer);
        dest.writeInt(this.order);
        dest.writeInt(this.count);
        dest.writeInt(this.score);
    }

    public ListItem() {
    }

    /**
     * Reads must mirror writeToParcel one for one; adding a field means changing both in the same
     * position.
     */
    protected ListItem(Parcel in) {
        this.kind = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.detail = in.readString();
        this.reading = in.readString();
        this.romaji = in.readString();
        this.note = in.readString();
        this.footer = in.readString();
        this.order = in.readInt();
        this.count = in.readInt();
        this.score = in.readInt();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    /**
     * Android uses this creator to rebuild rows, and arrays of rows, from a Parcel.
     */
    public static final Creator<ListItem> CREATOR = new Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel source) {
            return new ListItem(source);
        }

        @Override
        public ListItem[] newArray(int size) {
            return new ListItem[size];
        }
    };

    public String getNote() {
        return note;
    }

    public String getFooter() {
        return footer;
    }

    public int getCount() {
        return count;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
