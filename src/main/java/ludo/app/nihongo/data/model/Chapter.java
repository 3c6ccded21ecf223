/*
 * Adds no fields to Word2 and leaves all parcelling to it; it has its own CREATOR only so that
 * readers such as Course get Chapter instances back rather than plain Word2 ones.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;

public class Chapter extends Word2 {

    public Chapter() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected Chapter(Parcel in) {
        super(in);
    }

    public static final Creator<Chapter> CREATOR = new Creator<Chapter>() {
        @Override
        public Chapter createFromParcel(Parcel source) {
            return new Chapter(source);
        }

        @Override
        public Chapter[] newArray(int size) {
            return new Chapter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
