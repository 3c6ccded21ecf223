/*
 * Parcelable bundle of ten typed lists over five element types, plus a completed flag. Each list
 * is written with writeTypedList and read back with the CREATOR of its element type. Several lists
 * share an element type: units and quizzes, lessons and tags, phrases and bookmarks, words and
 * history, questions and scores. The fixed write and read order is therefore the only thing that
 * keeps each pair apart in the parcel.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Course extends ObservableModel implements Parcelable {

    private List<ExampleSentence> units;
    private List<Word2> lessons;
    private List<Phrase> phrases;
    private List<Chapter> words;
    private List<Summary> questions;
    private List<ExampleSentence> quizzes;
    private List<Word2> tags;
    private List<Phrase> bookmarks;
    private List<Chapter> history;
    private List<Summary> scores;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false; any nonzero byte reads back as true.
     */
    private boolean completed;

    /**
     * All lists start null; a null list is written as a marker and read back as null.
     */
    public Course() {
    }

    public void setUnits(List<ExampleSentence> units) {
        this.units = units;
    }

    public void setLessons(List<Word2> lessons) {
        this.lessons = lessons;
    }

    public void setPhrases(List<Phrase> phrases) {
        this.phrases = phrases;
    }

    public void setWords(List<Chapter> words) {
        this.words = words;
    }

    public void setQuestions(List<Summary> questions) {
        this.questions = questions;
    }

    public void setQuizzes(List<ExampleSentence> quizzes) {
        this.quizzes = quizzes;
    }

    public void setTags(List<Word2> tags) {
        this.tags = tags;
    }

    public void setBookmarks(List<Phrase> bookmarks) {
        this.bookmarks = bookmarks;
    }

    public void setHistory(List<Chapter> history) {
        this.history = history;
    }

    public void setScores(List<Summary> scores) {
        this.scores = scores;
    }

    public List<ExampleSentence> getUnits() {
        return units;
    }

    public List<Word2> getLessons() {
        return lessons;
    }

    public List<Phrase> getPhrases() {
        return phrases;
    }

    public List<Chapter> getWords() {
        return words;
    }

    public List<Summary> getQuestions() {
        return questions;
    }

    public List<ExampleSentence> getQuizzes() {
        return quizzes;
    }

    public List<Word2> getTags() {
        return tags;
    }

    public List<Phrase> getBookmarks() {
        return bookmarks;
    }

    public List<Chapter> getHistory() {
        return history;
    }

    public List<Summary> getScores() {
        return scores;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor field for field; swapping units and quizzes
        // would still read without any error, since both are ExampleSentence lists, but their
        // contents would be silently exchanged.
        dest.writeTypedList(this.units);
        dest.writeTypedList(this.lessons);
        dest.writeTypedList(this.phrases);
        dest.writeTypedList(this.words);
        dest.writeTypedList(this.questions);
        dest.writeTypedList(this.quizzes);
        dest.writeTypedList(this.tags);
        dest.writeTypedList(this.bookmarks);
        dest.writeTypedList(this.history);
        dest.writeTypedList(this.scores);
        dest.writeByte(this.completed ? (byte) 1 : (byte) 0);
    }

    protected Course(Parcel in) {
        this.units = in.createTypedArrayList(ExampleSentence.CREATOR);
        this.lessons = in.createTypedArrayList(Word2.CREATOR);
        this.phrases = in.createTypedArrayList(Phrase.CREATOR);
        // words and history use Chapter.CREATOR, so they come back as Chapter objects, while
        // lessons and tags use Word2.CREATOR.
        this.words = in.createTypedArrayList(Chapter.CREATOR);
        this.questions = in.createTypedArrayList(Summary.CREATOR);
        this.quizzes = in.createTypedArrayList(ExampleSentence.CREATOR);
        this.tags = in.createTypedArrayList(Word2.CREATOR);
        this.bookmarks = in.createTypedArrayList(Phrase.CREATOR);
        this.history = in.createTypedArrayList(Chapter.CREATOR);
        this.scores = in.createTypedArrayList(Summary.CREATOR);
        this.completed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Course> CREATOR = new Parcelable.Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
