/*
 * Holds one question record: correct and wrong counts, a total, and question, answer, source and
 * notes text. It can be passed through an Android Parcel. It does not extend ObservableModel, so
 * setters send no binding notifications.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Record implements Parcelable {
    /**
     * The counts are stored exactly as set; nothing ties total to correct plus wrong.
     */
    private int correct,wrong;
    private String question,answer,source,notes;
    private int total;
    public Record(){}

    public String getSource() {
        return source;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.correct);
        dest.writeInt(this.wrong);
        dest.writeInt(this.total);
        dest.writeString(this.question);
        dest.writeString(this.answer);
        dest.writeString(this.source);
        dest.writeString(this.notes);
    }



    /**
     * Each read must match the write at the same position in writeToParcel.
     */
    protected Record(Parcel in) {
        this.correct = in.readInt();
        this.wrong = in.readInt();
        this.total = in.readInt();
        this.question = in.readString();
        this.answer = in.readString();
        this.source = in.readString();
        this.notes = in.readString();
    }

    /**
     * Android uses this creator to rebuild records, and arrays of records, from a Parcel.
     */
    public static final Creator<Record> CREATOR = new Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel source) {
            return new Record(source);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };

    public void setSource(String source) {
        this.source = source;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
