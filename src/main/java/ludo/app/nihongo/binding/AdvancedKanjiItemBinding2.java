/*
 * Binds the advanced-kanji detail layout to an AdvancedKanjiViewImpl. The layout holds a
 * RecyclerView fed by the view model's adapter, a progress bar, a title view and an included
 * bottom-menu binding kept as toolbarBinding. Change callbacks from the view model and from the
 * included binding only set bits in mDirtyFlags. executeBindings then takes and clears those bits
 * under the lock and reads the loading, loaded and empty state. It updates only the views whose
 * group mask overlaps the bits it took. The included binding is invalidated, checked for pending
 * work and executed together with this one.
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
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class AdvancedKanjiItemBinding2 extends AdvancedKanjiBinding3 {

    /**
     * Declares one included layout, the bottom menu, inside the root at bindings index 0;
     * mapBindings puts its binding at index 4, which the constructor hands to the superclass.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindingHolder;
    private static final SparseIntArray sparseIncludes;
    private final RelativeLayout rootLayout;
    private final ProgressBar progressView;
    private final FontableTextView titleView;

    /**
     * Bits 0x1 to 0x10 come from change callbacks and 0x20 from invalidateAll; higher bits are set
     * only on the local copy inside executeBindings, to record which branch a value took. It
     * starts at -1 so everything counts as dirty until the constructor's invalidateAll replaces it
     * with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        includedBindingHolder = new ViewDataBinding.IncludedLayouts(5);
        includedBindingHolder.setIncludes(0, new String[] {"layout_kanji_advanced_item_bottom_menu"}, new int[] {4}, new int[] {R.layout.layout_kanji_advanced_item_bottom_menu});
        sparseIncludes = null;
    }

    public AdvancedKanjiItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: indices 0 to 3 are this layout's own views (root, list, progress, title) and
        // index 4 is the included menu binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedBindingHolder, sparseIncludes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included menu binding and 1 is the view model; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedModel((KanjiItemBinding2) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((AdvancedKanjiViewImpl) object, fieldId);
            }
        }
        return false;
    }

    private AdvancedKanjiItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (KanjiItemBinding2) bindings[4]);
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (ProgressBar) bindings[2];
        this.progressView.setTag(null);
        this.titleView = (FontableTextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks the 0x20 group so the first pass fills every view, and also invalidates the
        // included binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 117 is accepted; any other id is rejected with false.
        if (117 == variableId) {
            setViewModel((AdvancedKanjiViewImpl) variable);
            return true;
        }
        return false;
    }

    /**
     * Field 0 of the included binding sets bit 0x1, which no group mask in executeBindings covers,
     * so such a change only leads to a pass in which executeBindingsOn runs the included binding.
     */
    private boolean onChangeIncludedModel(KanjiItemBinding2 includedModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AdvancedKanjiViewImpl viewModel) {
        // Registering in slot 1 routes the view model's property changes to onChangeViewModel; bit
        // 0x2 lies in every group mask, so all four view updates run on the next pass.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    private boolean onChangeViewModel(AdvancedKanjiViewImpl viewModel, int fieldId) {
        switch (fieldId) {
            // Field 0 is handled like replacing the view model: bit 0x2, which refreshes every
            // group.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field ids 92 (loading), 30 (loaded) and 145 map to bits 0x4, 0x8 and 0x10; the group
            // masks read these bits, so a new observed property needs a new bit and updated masks.
            case 92: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 145: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the bits under the lock keeps changes that arrive during the pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AdvancedKanjiAdapter viewModelAdapter = null;
        AdvancedKanjiViewImpl viewModel = this.viewModel;
        int shownVisibility = 0;
        boolean loading;
        int progressVisibility;
        boolean loaded;
        boolean notLoaded;
        // 0x3e is every callback bit except 0x1. The group masks are 0x22 for list setup and the
        // menu's view model, 0x26 for the progress bar, 0x3a for the title and 0x2e for the menu
        // visibility.
        if ((dirtyFlags & 0x3eL) != 0L) {
            if ((dirtyFlags & 0x22L) != 0L && viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
            }
            // isLoading is read here only when the progress group is dirty; otherwise loading
            // stays false and may be read later for the menu.
            long loadingFlags = dirtyFlags & 0x26L;
            if (loadingFlags != 0L) {
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                } else {
                    loading = false;
                }
                if (loadingFlags != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Progress is visible (0) while loading and GONE (8) otherwise.
                progressVisibility = loading ? 0 : 8;
            } else {
                progressVisibility = 0;
                loading = false;
            }
            if (viewModel != null) {
                // loaded is read whenever any group is dirty, because both the title and the menu
                // depend on it.
                loaded = viewModel.isLoaded();
            } else {
                loaded = false;
            }
            // Bit 0x200 records that loaded was true while the title group was dirty; it is the
            // only case in which isEmpty is read below.
            if ((dirtyFlags & 0x3aL) != 0L) {
                if (loaded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x400 records loaded with a dirty menu group. It makes the next block read
            // isLoading even when the progress group was clean, because the menu needs the current
            // value.
            long menuFlags = dirtyFlags & 0x2eL;
            if (menuFlags != 0L) {
                notLoaded = !loaded;
                if (menuFlags != 0L) {
                    if (notLoaded) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                notLoaded = false;
            }
        } else {
            progressVisibility = 0;
            loaded = false;
            loading = false;
            notLoaded = false;
        }

        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                loading = viewModel.isLoading();
            }
            if ((dirtyFlags & 0x26L) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        boolean empty;
        // isEmpty is consulted only when the list is loaded; when it is not loaded, the title
        // treats the list as not empty.
        if ((dirtyFlags & 0x200L) != 0L && viewModel != null) {
            empty = viewModel.isEmpty();
        } else {
            empty = false;
        }

        // The title is shown (0) only when the list is loaded and isEmpty is true, otherwise it is
        // GONE (8). Example: loaded true and isEmpty false gives 8.
        long titleFlags = dirtyFlags & 0x3aL;
        int titleVisibility;
        if (titleFlags != 0L) {
            if (!loaded) {
                empty = false;
            }
            if (titleFlags != 0L) {
                dirtyFlags |= empty ? 0x8000L : 0x4000L;
            }
            if (!empty) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }

        long menuVisibilityFlags = dirtyFlags & 0x2eL;
        int menuVisibility;
        // The menu is hidden (8) when the list is not loaded, because notLoaded forces loading to
        // true, or when it is still loading. Only loaded and not loading gives shownVisibility, 0.
        // Example: invalidateAll with loaded true and loading false sets 0x200, 0x400 and 0x40,
        // and the menu is shown.
        if (menuVisibilityFlags != 0L) {
            if (notLoaded) {
                loading = true;
            }
            if (menuVisibilityFlags != 0L) {
                dirtyFlags |= loading ? 0x80L : 0x40L;
            }
            menuVisibility = loading ? 8 : shownVisibility;
        } else {
            menuVisibility = 0;
        }

        if ((dirtyFlags & 0x22L) != 0L) {
            // The 5 and the dimension are passed to setupRecyclerView along with the adapter; both
            // are refreshed only when the view model is replaced or fully invalidated.
            ViewBindings.setupRecyclerView(this.recyclerView, viewModelAdapter, 5, R.dimen.dp_1, true);
            // The view model reaches the included binding only together with the list setup, so it
            // follows view model replacement and full invalidation, not property changes.
            this.toolbarBinding.setViewModel(viewModel);
        }

        if ((dirtyFlags & 0x2eL) != 0L) {
            this.toolbarBinding.getRoot().setVisibility(menuVisibility);
        }

        if ((dirtyFlags & 0x26L) != 0L) {
            this.progressView.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 0x3aL) != 0L) {
            this.titleView.setVisibility(titleVisibility);
        }

        // Runs the included binding's own pending work on every pass, even when none of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Invalidating the included binding as well keeps both refreshed on the same pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
