/*
 * Recycler view holder that exposes a data binding and an observable loading flag that a layout
 * can watch.
 */
package ludo.app.nihongo.utils;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public final class DataBindingHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding getBinding() {
        return binding;
    }

    private ViewDataBinding binding;

    /**
     * Shown by item_progress (ItemProgressBinding) while true.
     */
    private final ObservableBoolean loading = new ObservableBoolean();

    /**
     * The same ObservableBoolean instance is returned every time, so a binding that observes it
     * sees later set calls.
     */
    public ObservableBoolean getLoading() {
        return loading;
    }

    protected DataBindingHolder() {
        super(null);
    }
}
