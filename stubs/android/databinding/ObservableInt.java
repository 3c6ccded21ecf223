// Stand-in for the Data Binding runtime (com.android.databinding:library), which no registry here serves.
package android.databinding;

/** An int that notifies its listeners when it changes. */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt() {
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
