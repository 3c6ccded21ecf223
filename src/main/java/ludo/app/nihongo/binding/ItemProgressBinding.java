/*
 * Binds a progress item: a relative layout containing a progress bar shown only while the loading
 * flag of a DataBindingHolder is true. setState stores the holder and flags a rebind.
 * executeBindings reads holder.getLoading(), observes that ObservableBoolean in slot 0, and sets
 * the bar to shown or gone. When the observed boolean changes, onChangeState sets bit 1 so that
 * the next pass re-reads it.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ludo.app.nihongo.utils.DataBindingHolder;

public class ItemProgressBinding extends StateBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ProgressBar progressBar;
    private final RelativeLayout rootLayout;

    // one bit per bound value that needs rebinding
    private long dirtyFlags = -1;

    public ItemProgressBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // mapBindings collects 2 views: index 0 is the root layout and 1 the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 42: id of the state variable
        if (42 == variableId) {
            setState((DataBindingHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field
        final DataBindingHolder state = this.state;
        ObservableBoolean stateLoading = null;
        int stateIsLoadingVisible = 0;

        boolean stateIsLoading = false;

        // dirty flag
        if ((dirtyFlags & 7) != 0) {
            if (state != null) {
                stateLoading = state.getLoading();
            }
            // Bits 1 (boolean changed), 2 (new holder) and 4 (full invalidation) all lead here.
            // Registration is redone on each pass, so a holder that returns a different
            // ObservableBoolean moves the observation to it, and a null holder registers null.
            updateRegistration(0, stateLoading);

            if (stateLoading != null) {
                stateIsLoading = stateLoading.get();
            }

            if ((dirtyFlags & 7) != 0) {
                if (stateIsLoading) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            // A null holder or null boolean counts as not loading and gives 8 (View.GONE); true
            // gives 0 (View.VISIBLE).
            stateIsLoadingVisible = stateIsLoading ? 0 : 8;
        }

        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(stateIsLoadingVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private ItemProgressBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // One observation slot, slot 0, for the loading boolean.
        super(bindingComponent, root, 1);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The holder itself is not observed; only its loading boolean is, once executeBindings has
     * registered it.
     */
    public void setState(final DataBindingHolder state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(final ObservableBoolean State, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
