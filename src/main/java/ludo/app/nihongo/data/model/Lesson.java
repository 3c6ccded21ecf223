/*
 * Models a lesson: counts of total and completed items, title, description, current and last
 * positions, completed and locked flags, and a list of nested LessonItem entries. Both classes are
 * Parcelable, and Lesson writes its list with writeTypedList and rebuilds it with
 * LessonItem.CREATOR, so the two parcel formats nest. Lesson's setters only assign and send no
 * change notification. In LessonItem, only setReading and setStage notify.
 */
package ludo.app.nihongo.data.model;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Lesson extends ObservableModel implements Parcelable {

    /**
     * createFromParcel delegates to the protected Parcel constructor; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<Lesson> CREATOR = new Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel in) {
            return new Lesson(in);
        }

        @Override
        public Lesson[] newArray(int size) {
            return new Lesson[size];
        }
    };

    private int totalCount;
    private int completedCount;
    private String title;
    private String description;
    private int currentIndex;
    private int lastIndex;
    private boolean completed;
    private boolean locked;

    /**
     * Stays null until setItems is called or the lesson is read from a Parcel. addItem and
     * prependItem need it to be a list that supports add.
     */
    private List<Lesson.LessonItem> items;

    public void setTitle(String title){
        this.title = title;
    }
    public void setTotalCount(int totalCount){

        this.totalCount = totalCount;
    }

    public void setCompletedCount(int completedCount){

        this.completedCount = completedCount;
    }

    public void setLastIndex(int lastIndex){

        this.lastIndex = lastIndex;
    }

    public void setCurrentIndex(int currentIndex){

        this.currentIndex = currentIndex;
    }

    public List<LessonItem> getItems(){
        return items;
    }


    public int getCurrentIndex(){
        return this.currentIndex;
    }

    public boolean isCompleted(){
        return this.completed;
    }

    public boolean isLocked(){
        return this.locked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the contract with the Parcel constructor. Ints and strings interleave,
     * items go in as a typed list (a count followed by each item's own writeToParcel output), and
     * the two flags go last as single bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalCount);
        dest.writeInt(completedCount);
        dest.writeString(description);
        dest.writeInt(currentIndex);
        dest.writeInt(lastIndex);
        dest.writeString(title);
        dest.writeTypedList(items);
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
    }

    /**
     * Mirrors writeToParcel step by step. createTypedArrayList yields a new ArrayList, or null if
     * a null list was written.
     */
    protected Lesson(Parcel in) {
        totalCount = in.readInt();
        completedCount = in.readInt();
        description = in.readString();
        currentIndex = in.readInt();
        lastIndex = in.readInt();
        title = in.readString();
        items = in.createTypedArrayList(Lesson.LessonItem.CREATOR);
        completed = in.readByte() != 0;
        locked = in.readByte() != 0;
    }

    public void setItems(List<LessonItem> items){
        this.items = items;
    }

    public void setDescription(String description){
        this.description = description;
    }


    /**
     * Appends a blank LessonItem with default fields. Throws NullPointerException if items was
     * never set.
     */
    public void addItem() {
        items.add(new LessonItem());
    }

    /**
     * Inserts a blank item at position 0, shifting every existing item one place later.
     * currentIndex and lastIndex are not adjusted here.
     */
    public void prependItem() {
        items.add(0, new LessonItem());
    }

    public String getTitle() {
        return title;
    }

    public void setCompleted(boolean completed){
        this.completed = completed;
    }

    public void setLocked(boolean locked){
        this.locked = locked;
    }

    /**
     * Required next to the Parcel constructor. It leaves items null, so setItems must be called
     * before addItem or prependItem.
     */
    public Lesson(){

    }

    /**
     * One entry of a lesson, observable on its own so that a bound row reacts to setReading and
     * setStage.
     */
    public static class LessonItem extends BaseObservable implements Parcelable {

        public static final Creator<LessonItem> CREATOR = new Creator<LessonItem>() {
            @Override
            public LessonItem createFromParcel(Parcel in) {
                return new LessonItem(in);
            }

            @Override
            public LessonItem[] newArray(int size) {
                return new LessonItem[size];
            }
        };

        private String text;
        private String translation;

        private String reading;
        private int  level;
        private int stage;
        private int count;
        private String example;
        private int order;

        /**
         * addItem and prependItem use this constructor. All strings start null and all ints zero.
         */
        public LessonItem(){

        }

        public void setTranslation(String translation){
            this.translation = translation;
        }

        public void setText(String text){
            this.text = text;
        }

        public int getCount(){
            return this.count;
        }

        public void setReading(String reading){
            this.reading = reading;
            notifyPropertyChanged(8);
        }

        public String getTranslation(){
            return this.translation;
        }

        public String getText(){
            return this.text;
        }

        public int getOrder(){
            return this.order;
        }

        public int getLevel(){
            return this.level;
        }

        public int getStage(){
            return this.stage;
        }

        public String getReading() {
            return reading;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes text, translation, count, example and order in that sequence; the Parcel
         * constructor reads back the same sequence with the same types.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(translation);
            dest.writeInt(count);
            dest.writeString(example);
            dest.writeInt(order);
        }

        protected LessonItem(Parcel in) {
            text = in.readString();
            translation = in.readString();
            count = in.readInt();
            example = in.readString();
            order = in.readInt();
        }

        public void setCount(int count){
            this.count = count;
        }

        public void setExample(String example){
            this.example = example;
        }

        public void setStage(int stage){
            this.stage = stage;
            notifyPropertyChanged(28);
        }

        public void setOrder(int order){
            this.order = order;
        }


        public String getExample() {
            return example;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }


}
