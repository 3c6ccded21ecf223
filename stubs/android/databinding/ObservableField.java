// Stand-in for the Data Binding runtime (com.android.databinding:library), which no registry here serves.
package android.databinding;

/** A value that notifies its listeners when it is set to something else. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
