/*
 * Holds a tip's caption, title and description for data binding. Each setter assigns and then
 * raises a fixed id. Two notify methods raise ids without changing fields or reading their
 * argument.
 */
package ludo.app.nihongo.data.model;

public class Tip extends ObservableModel {

    private String caption;
    private String title;
    private String description;

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(95);
    }

    /**
     * The argument is unused here and in notifySecondaryChanged; only the fixed id is sent to
     * observers.
     */
    public void notifyPrimaryChanged(int type){
        notifyPropertyChanged(16);
    }

    public void notifySecondaryChanged(int score) {
        notifyPropertyChanged(148);
    }

    public String getDescription() {
        return description;
    }

    public String getCaption() {
        return caption;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(40);
    }

    public String getTitle() {
        return title;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        notifyPropertyChanged(68);
    }
}
