/*
 * Binds a reference list layout to a VerbalAspectViewImpl. The layout has a RecyclerView, set up
 * with the VerbalAspectAdapter returned by the view model's getFragment method, and a progress bar
 * that follows isLoading. View model callbacks set dirty bits. executeBindings sets up the list
 * only on a new view model, field 0 or full invalidation, and updates the progress bar on those or
 * on a loading change.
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
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectAdapter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectViewImpl;
import ludo.app.nihongo.utils.ViewBindings;

public class ReferenceListBinding extends ReferenceBinding2 {
    /**
     * There are no included layouts. view_dummy has an id but no binding, so sparseViews gives it
     * slot 3, which the constructor passes to the superclass.
     */
    private static final ViewDataBinding.IncludedLayouts sparseIncludes;
    private static final SparseIntArray sparseViews;
    private final RelativeLayout rootLayout;
    private final RecyclerView referenceList;
    private final ProgressBar progressView;
    
    /**
     * Bit 0x1 marks a view model set or field 0, 0x2 a loading change (field 92) and 0x4
     * invalidateAll. The value is -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sparseIncludes = null;
        sparseViews = new SparseIntArray();
        ReferenceListBinding.sparseViews.put(R.id.view_dummy, 3);
    }
    
    public ReferenceListBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, ReferenceListBinding.sparseIncludes, ReferenceListBinding.sparseViews));
    }
    
    private ReferenceListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 is the number of observed local fields, only the view model in slot 0.
        super(dataBindingComponent, view, 1, (View) array[3]);
        this.rootLayout = (RelativeLayout) array[0];
        this.rootLayout.setTag(null);
        this.referenceList = (RecyclerView) array[1];
        this.referenceList.setTag(null);
        this.progressView = (ProgressBar) array[2];
        this.progressView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 117 is accepted; any other id is rejected with false.
        if (117 == variableId) {
            this.setViewModel((VerbalAspectViewImpl) variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(final VerbalAspectViewImpl viewModel) {
        // Registers slot 0 so property changes reach onChangeViewModel; bit 0x1 lies in both group
        // masks, so the list and the progress bar are refreshed.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, int fieldId) {
        // The fieldId parameter is reused to carry the result as 1 or 0; an unknown slot yields
        // false.
        switch (localFieldId) {
            default: {
                fieldId = 0;
                break;
            }
            case 0: {
                fieldId = (this.onChangeViewModel((VerbalAspectViewImpl) variable, fieldId) ? 1 : 0);
                break;
            }
        }
        return fieldId != 0;
    }
    
    private boolean onChangeViewModel(final VerbalAspectViewImpl viewModel, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            // Field id 92 (loading) sets 0x2, which refreshes only the progress bar; the adapter is
            // rebound only on 0x1 or 0x4.
            case 92: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerbalAspectAdapter adapter = null;
        final VerbalAspectViewImpl viewModel = this.viewModel;
        // 0x7, every bit, is the progress group; 0x5 is the list group, which leaves out the
        // loading bit.
        final long loadingFlags = dirtyFlags & 0x7L;
        int progressVisibility;
        if (loadingFlags != 0x0L) {
            if ((dirtyFlags & 0x5L) != 0x0L && viewModel != null) {
                adapter = viewModel.getFragment();
            }
            boolean loading;
            if (viewModel != null) {
                loading = viewModel.isLoading();
            }
            else {
                loading = false;
            }
            if (loadingFlags != 0x0L) {
                // Example: isLoading true marks 16 on the local copy and gives progress 0
                // (visible); false marks 8 and gives 8 (GONE). With no view model, loading is
                // false and the bar is GONE.
                dirtyFlags |= (loading ? 16L : 8L);
            }
            if (!loading) {
                progressVisibility = 8;
            }
            else {
                progressVisibility = 0;
            }
        }
        else {
            progressVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // With no view model, adapter stays null and is passed as is; 0, true and
            // R.dimen.dp_10 are fixed arguments.
            ViewBindings.setupRecyclerView(this.referenceList, adapter, 0, true, R.dimen.dp_10);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.progressView.setVisibility(progressVisibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which lies in both masks, so the next pass sets up the list and the
            // progress bar.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
