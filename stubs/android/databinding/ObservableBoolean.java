// Stand-in for the Data Binding runtime (com.android.databinding:library), which no registry here serves.
package android.databinding;

/** A boolean that notifies its listeners when it changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
