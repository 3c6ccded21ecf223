package ludo.app.nihongo.utils;

import android.support.v7.widget.RecyclerView;

/**
 * The binding field is never assigned here, so getBinding returns null.
 */
public final class DataBindingHolder extends RecyclerView.d0 {
    public android.databinding.i getBinding() {
        return binding;
    }

    private android.databinding.i binding;

    protected DataBindingHolder() {
        super(null);
    }
}
