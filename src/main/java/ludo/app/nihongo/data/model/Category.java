/*
 * Parcelable category model: a title, an icon URL, three display counters, a position and a list
 * of nested CategoryItem entries, each holding an id and a label. Parcel is read positionally, so
 * writeToParcel and the Parcel constructor must list the fields in exactly the same order: title,
 * items, iconUrl, lessonCount, sortOrder, colorIndex, position. A new field has to go in at the
 * same place in both. CategoryItem follows the same pattern, and its CREATOR is what Category uses
 * to read back its typed list.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Category extends ObservableModel implements Parcelable {

    private String title;
    private List<CategoryItem> items;
    private int lessonCount;
    private int sortOrder;
    private String iconUrl;
    private int position;
    private int colorIndex;

    /**
     * Leaves items and the strings null and the ints zero; writeTypedList writes a null list as a
     * marker that createTypedArrayList turns back into null, so a null items list survives a round
     * trip.
     */
    public Category() {
    }

    public void setItems(List<CategoryItem> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CategoryItem> getItems() {
        return items;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeTypedList writes each item through its own writeToParcel without recording a class
        // name, so the reader must use CategoryItem.CREATOR.
        dest.writeTypedList(this.items);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.lessonCount);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.colorIndex);
        dest.writeInt(this.position);
    }

    /**
     * Mirrors writeToParcel step by step; reading one field out of place shifts every later field,
     * for example putting the iconUrl string into title's neighbour.
     */
    protected Category(Parcel in) {
        this.title = in.readString();
        this.items = in.createTypedArrayList(CategoryItem.CREATOR);
        this.iconUrl = in.readString();
        this.lessonCount = in.readInt();
        this.sortOrder = in.readInt();
        this.colorIndex = in.readInt();
        this.position = in.readInt();
    }

    /**
     * Android looks up a Parcelable's static CREATOR field by this exact name when rebuilding a
     * Category.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Nested entry of a category, written id then label and read back in the same order.
     */
    public static class CategoryItem implements Parcelable {
        private int id;
        private String label;

        public CategoryItem() {
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.label);
        }

        protected CategoryItem(Parcel in) {
            this.id = in.readInt();
            this.label = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CategoryItem> CREATOR = new Creator<CategoryItem>() {
            @Override
            public CategoryItem createFromParcel(Parcel source) {
                return new CategoryItem(source);
            }

            @Override
            public CategoryItem[] newArray(int size) {
                return new CategoryItem[size];
            }
        };
    }
}
