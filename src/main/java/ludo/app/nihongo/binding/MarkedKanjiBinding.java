/*
 * Binds a marked-kanji screen model to a toolbar, tab layout, view pager and ad view. Setting the
 * model, or a change to its visibility property, ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings then clears the flags and applies only the groups whose bits are set. Bit 0x1
 * (model replaced) refreshes the ad visibility, ad listener, page listener and pager adapter. Bit
 * 0x2 refreshes only the ad visibility. Bit 0x4, set by invalidateAll, also runs the one-time
 * wiring of tabs, toolbar navigation and offscreen limit.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.markedkanji.MarkedKanjiViewModel;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.tablayout.FontableTabLayout;

public class MarkedKanjiBinding extends MarkedKanjiBaseBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CoordinatorLayout mboundView0;
    /**
     * Shown while the model reports visible, otherwise set to GONE so it takes no space.
     */
    private final AdView mboundView4;
    private final View.OnClickListener mCallback1;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change flagged during this pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentTabAdapter viewModelFragmentAdapter = null;
        int viewModelIsVisibleVisibility = 0;
        AdStateListener viewModelAdStateListener = null;
        MarkedKanjiViewModel viewModel = mViewModel;
        IndexListener viewModelIndexListener = null;
        boolean viewModelIsVisible = false;

        // 0x7 covers model replaced, visibility changed and full rebind. With a null model the
        // flag stays false, so the ad view is set to GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                viewModelIsVisibleVisibility = viewModelIsVisible ? View.VISIBLE : View.GONE;
        }
        // 0x5 leaves out 0x2, so a visibility change alone does not re-set the listeners or the
        // adapter. With a null model all three are passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adStateListener
                    viewModelAdStateListener = viewModel.getAdStateListener();
                    // read viewModel.fragmentAdapter
                    viewModelFragmentAdapter = viewModel.getFragmentAdapter();
                    // read viewModel.indexListener
                    viewModelIndexListener = viewModel.getIndexListener();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView4.setVisibility(viewModelIsVisibleVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.setAdStateListener(this.mboundView4, viewModelAdStateListener);
            ViewBindings.setPageListener(this.mViewPager, viewModelIndexListener);
            ViewBindings.setPagerAdapter(this.mViewPager, viewModelFragmentAdapter);
        }
        // Runs only on a full rebind, since these calls use no model value. On that pass the block
        // above has already given the pager its adapter before the tab layout is linked to the
        // pager.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mTabLayout.setupWithViewPager(this.mViewPager);
               ViewBindings.setThrottledNavigationListener(this.mToolbar, mCallback1);
               ViewBindings.setOffscreenLimit(this.mViewPager, 2);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x4 alone; 0x4 is part of every mask, so the next pass applies
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (117 == variableId) {
            setViewModel((MarkedKanjiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MarkedKanjiViewModel ViewModel) {
        // Registering in slot 0 routes the model's property changes to onFieldChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModel((MarkedKanjiViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (whole object) sets 0x1. Field id 44 sets 0x2, which refreshes only the ad
     * visibility. Other ids return false and cause no rebind.
     */
    private boolean onFieldChangeViewModel(MarkedKanjiViewModel ViewModel, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isVisible
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public MarkedKanjiBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: the root, toolbar, tab layout, pager and ad view, at the indexes
        // cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarkedKanjiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used for the screen model.
        super(bindingComponent, root, 1
            , (FontableTabLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AdView) bindings[4];
        this.mboundView4.setTag(null);
        this.mTabLayout.setTag(null);
        this.mToolbar.setTag(null);
        this.mViewPager.setTag(null);
        setRootTag(root);
        // Source id 1 is the toolbar navigation click handled in onItemClick.
        mCallback1 = new ClickHandler(this, 1);
        // Replaces the all-ones starting flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        MarkedKanjiViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onNavigationClick();
        }
    }
}
