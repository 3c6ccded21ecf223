/*
 * Binds a MondaiViewImpl view model to a screen with a segmented tab, a pager, a content layout
 * and a progress bar. Setters and observed field changes only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks they hit. Bit 0x1 stands for the whole view model, 0x2 and 0x4 for its fields
 * 30 and 139, and 0x8 for a full invalidation, which also runs the pager setup.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.minnadetail.base.mondai.MondaiViewImpl;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.tablayout.segmenttab.SegmentedTab;
import ludo.app.nihongo.widget.viewpager.UnSwipeViewPager;

public class MinnaDetailBinding7 extends MinnaPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps R.id.view_dummy to slot 5 of the bindings array, which the private constructor hands to
     * the superclass as its View argument.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_dummy, 5);
    }

    // views
    private final RelativeLayout rootLayout;

    private final LinearLayout contentLayout;

    private final SegmentedTab segmentedTab;

    private final ProgressBar progressBar;

    // values
    private long dirtyFlags = -1L;

    public MinnaDetailBinding7(DataBindingComponent bindingComponent, View root) {
        // Six views, slots 0 to 5, are located from the root and passed to the private
        // constructor, which casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (117 == variableId) {
            setViewModel((MondaiViewImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MondaiViewImpl viewModel = this.viewModel;

        // fields
        int viewModelVisibility = 0;
        int viewModelVisibility2 = 0;

        // getters
        Boolean viewModelIsLoaded = null;
        IndexListener viewModelIndexListener = null;
        FragmentTabAdapter viewModelHelper = null;
        List<String> viewModelWordList = null;

        // Mask 0xb covers 0x1, 0x2 and 0x8, 0x9 covers 0x1 and 0x8, and 0xd covers 0x1, 0x4 and
        // 0x8. For example, a change of field 30 sets only 0x2, so visibility is recomputed while
        // the adapter, listener and tab titles stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                // A null view model counts as not loaded, which hides the content and shows the
                // progress bar.
                viewModelIsLoaded = (viewModel != null) ? viewModel.isLoaded() : false;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelIsLoaded) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // The content layout is shown once loaded and the progress bar hidden.
                viewModelVisibility = viewModelIsLoaded ? View.VISIBLE : View.GONE;
                viewModelVisibility2 = viewModelIsLoaded ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null view model the helper and listener stay null and are still handed to
                // the pager below.
                if (viewModel != null) {
                    viewModelHelper = viewModel.getHelper();
                    viewModelIndexListener = viewModel.getIndexListener();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelWordList = viewModel.getWordList();
                }
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.contentLayout.setVisibility(viewModelVisibility);
            this.progressBar.setVisibility(viewModelVisibility2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.segmentedTab.setup(viewModelWordList);
        }
        // Bit 0x8 is set only by invalidateAll, so linking the tab to the pager and the offscreen
        // limit of 3 happen after construction and on each full invalidation, not on view model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.segmentedTab.setupWithViewPager(this.pager);
            ViewBindings.setOffscreenLimit(this.pager, 3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setPageListener(this.pager, viewModelIndexListener);
            ViewBindings.setPagerAdapter(this.pager, viewModelHelper);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets just 0x8 rather than all bits; every mask in executeBindings includes 0x8, so
            // this still refreshes every view.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private MinnaDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single registration slot, 0, that setViewModel uses; slot 3 is
        // the pager, later used as this.pager.
        super(bindingComponent, root, 1
                , (View) bindings[5]
                , (UnSwipeViewPager) bindings[3]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker the layout carried so mapBindings could find the
        // view.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.segmentedTab = (SegmentedTab) bindings[2];
        this.segmentedTab.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(MondaiViewImpl viewModel) {
        // Registering in slot 0 makes the view model's property changes arrive in onFieldChange
        // with localFieldId 0; bit 0x1 then marks everything that depends on the model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MondaiViewImpl) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(MondaiViewImpl item, int fieldId) {
        // Field id 0 sets 0x1, the same bit a new view model sets; 30 sets 0x2, read only by mask
        // 0xb for visibility; 139 sets 0x4, read only by mask 0xd for the tab titles; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
