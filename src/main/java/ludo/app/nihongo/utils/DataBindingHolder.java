package ludo.app.nihongo.utils;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * The binding field is never assigned here, so getBinding returns null.
 */
public final class DataBindingHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding getBinding() {
        return binding;
    }

    private ViewDataBinding binding;

    protected DataBindingHolder() {
        super(null);
    }
}
