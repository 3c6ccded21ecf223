/*
 * Setting the view object, or a whole-object change to it, marks bit 1; a change of its field 92
 * marks bit 2; a full refresh marks bit 4. executeBindings snapshots and clears these bits under
 * the lock and reads the adapter from getFragment and the state from isLoading. It then sets up
 * the recycler on bits 1 or 4 and the progress bar on any of the three. Bits 8 and 16 record the
 * loading result during a bind.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbAdapter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbViewImpl;
import ludo.app.nihongo.utils.ViewBindings;

/**
 * Binds the te/ta verb reference list: the recycler adapter and a progress bar that is visible
 * only while loading.
 */
public class ReferenceListBinding2 extends ReferenceBinding3 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the view_dummy id to binding slot 3 so that view is found by id; it is passed to the
     * parent constructor.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final ProgressBar progressBar;
    private final RecyclerView recyclerView;
    private final RelativeLayout rootLayout;
    /**
     * The constructor's invalidateAll replaces this with 4, so the first bind sets up both the
     * recycler and the progress bar.
     */
    private long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.view_dummy, 3);
    }

    public ReferenceListBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only id 117 is known here; it sets the view object.
        if (117 != i) {
            return false;
        }
        setReference((TuThaVerbViewImpl) obj);
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        TuThaVerbAdapter tuThaVerbAdapter;
        boolean loading;
        int visibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TuThaVerbAdapter boundAdapter = null;
        TuThaVerbViewImpl tuThaVerbViewImpl = this.reference;
        // Bits 1 (reference set), 2 (field 92, loading, changed) and 4 (invalidate all) decide
        // the progress bar's visibility.
        long referenceFlags = flags & 7;
        if (referenceFlags != 0) {
            // The adapter is reread only on bit 1 or 4. A change to field 92 alone leaves
            // boundAdapter null, but the recycler is then left untouched as well.
            if ((flags & 5) == 0 || tuThaVerbViewImpl == null) {
                tuThaVerbAdapter = null;
            } else {
                tuThaVerbAdapter = tuThaVerbViewImpl.getFragment();
            }
            if (tuThaVerbViewImpl != null) {
                loading = tuThaVerbViewImpl.isLoading();
            } else {
                loading = false;
            }
            if (referenceFlags != 0) {
                if (loading) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            if (loading) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the bar shows only while loading.
                visibility = 0;
            } else {
                visibility = 8;
            }
            boundAdapter = tuThaVerbAdapter;
        } else {
            // When none of bits 1, 2 or 4 is set, this value is never applied, because the
            // visibility step below is skipped as well.
            visibility = 0;
        }
        if ((flags & 5) != 0) {
            // Runs only on bit 1 or 4, so a loading change never resets the recycler; a null
            // adapter is passed when there is no view object.
            ViewBindings.setupRecyclerView(this.recyclerView, boundAdapter, 0, true, R.dimen.dp_10);
        }
        if ((flags & 7) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    private ReferenceListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observable slot, 0, for the view object; the dummy view from slot 3 goes to the
        // parent.
        super(dataBindingComponent, view, 1, (View) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setReference(TuThaVerbViewImpl tuThaVerbViewImpl) {
        // Registers the reference as observed field 0. Field id 0 triggers a full refresh, while
        // field id 92 (loading) only refreshes the progress bar.
        updateRegistration(0, tuThaVerbViewImpl);
        this.reference = tuThaVerbViewImpl;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only slot 0 is ever registered here, so any other slot returns false.
        if (i != 0) {
            return false;
        }
        return onChangeReferenceModel((TuThaVerbViewImpl) obj, fieldId);
    }

    private boolean onChangeReferenceModel(TuThaVerbViewImpl tuThaVerbViewImpl, int i) {
        // Any field id other than 0 or 92 returns false and marks nothing.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 92) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
