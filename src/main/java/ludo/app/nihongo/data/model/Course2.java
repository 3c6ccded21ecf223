/*
 * Holds the data for one course entry (image and icon paths, title, subtitle, progress against a
 * total, a link and an enabled flag) as a data-binding observable. Each setter stores its value
 * and then calls notifyPropertyChanged with a fixed integer id, so bound views re-read the
 * matching getter. Two extra methods raise ids without changing any field.
 */
package ludo.app.nihongo.data.model;

import android.databinding.BaseObservable;

public class Course2 extends BaseObservable {

    private String imagePath;
    private String iconPath;
    private String title;
    private String subtitle;
    private int progress;
    private int total;
    private String url;
    private boolean enabled;

    /**
     * The field is assigned before notifying, so observers that call getImagePath during the
     * callback see the new value. The notification fires even when the value is unchanged.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        notifyPropertyChanged(95);

    }

    /**
     * The status argument is never read and no field changes; the call only raises its fixed id so
     * that bound views refresh.
     */
    public void notifyStatusChanged(int status) {
        notifyPropertyChanged(156);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(68);

    }

    public int getProgress() {
        return this.progress;
    }

    public String getImagePath() {
        return this.imagePath;
    }


    public String getIconPath() {
        return this.iconPath;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
        notifyPropertyChanged(47);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(16);

    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(81);
    }

    public int getTotal() {
        return this.total;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(120);

    }

    public void setTotal(int total) {
        this.total = total;

        notifyPropertyChanged(36);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;

        notifyPropertyChanged(125);
    }

    /**
     * As with notifyStatusChanged, count is not read; only the fixed id is raised.
     */
    public void notifyRefreshed(int count) {
        notifyPropertyChanged(39);

    }
}
