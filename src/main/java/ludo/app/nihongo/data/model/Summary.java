/*
 * Holds a result summary with attempts, correct count and streak, plus topic, label and comment
 * text. It can be passed through an Android Parcel. Although it extends ObservableModel, its
 * setters only store values and send no change notifications.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Summary extends ObservableModel implements Parcelable {
    /**
     * The counts are stored as given, with no range check or check against each other.
     */
    private int attempts,correct,streak;
    private String topic,label,comment;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public String getComment() {
        return comment;
    }

    public String getTopic() {
        return topic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.attempts);
        dest.writeInt(this.correct);
        dest.writeInt(this.streak);
        dest.writeString(this.topic);
        dest.writeString(this.label);
        dest.writeString(this.comment);
    }

    public Summary() {
    }

    /**
     * Reordering these reads without changing writeToParcel would swap values between fields of
     * the same type.
     */
    protected Summary(Parcel in) {
        this.attempts = in.readInt();
        this.correct = in.readInt();
        this.streak = in.readInt();
        this.topic = in.readString();
        this.label = in.readString();
        this.comment = in.readString();
    }

    /**
     * Android uses this creator to rebuild summaries, and arrays of summaries, from a Parcel.
     */
    public static final Creator<Summary> CREATOR = new Creator<Summary>() {
        @Override
        public Summary createFromParcel(Parcel source) {
            return new Summary(source);
        }

        @Override
        public Summary[] newArray(int size) {
            return new Summary[size];
        }
    };

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getStreak() {
        return streak;
    }

    public String getLabel() {
        return label;
    }
}
