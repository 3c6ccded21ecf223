/*
 * Binds an advanced-kanji layout of eight views to an AdvancedKanjiPresenterImpl. It pushes
 * presenter values into the views and routes clicks back to presenter methods. Changes are tracked
 * as bits in mDirtyFlags: setViewModel and presenter property notifications set bits and request a
 * rebind, then executeBindings snapshots and clears the bits and updates only the views those bits
 * cover. Bit 0x8 comes only from invalidateAll and triggers the one-time wiring of click
 * listeners, tabs and pager settings. The four click listeners share one callback, onItemClick,
 * which tells them apart by the id each ClickHandler was built with.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.advancedkanji.AdvancedKanjiPresenterImpl;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.tablayout.FontableTabLayout;

public class AdvancedKanjiBinding2 extends AdvancedKanjiBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null, so there are no included layouts and no views found by id alone; mapBindings
     * fills the array only from the layout's tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.ImageView starButton;
    private final android.widget.ImageView backButton;
    private final android.widget.ImageView closeButton;

    private final View.OnClickListener addClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener listClickListener;
    private final View.OnClickListener favoriteClickListener;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with just
     * 0x8. Bits are 0x1 for presenter replaced or all its properties changed, 0x2 for property 61,
     * 0x4 for property 44 and 0x8 for full setup.
     */
    private long mDirtyFlags = -1L;

    public AdvancedKanjiBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for eight views, and the private constructor relies on this index order: 0
        // coordinator, 1 toolbar, 2 back, 3 star, 4 close, 5 tabs, 6 pager, 7 ad.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdvancedKanjiBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the presenter, is used.
        super(bindingComponent, root, 1,
                (com.google.android.gms.ads.AdView) bindings[7],
                (FontableTabLayout) bindings[5],
                (Toolbar) bindings[1],
                (ViewPager) bindings[6]);

        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        adView.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        backButton = (ImageView) bindings[2];
        backButton.setTag(null);
        starButton = (ImageView) bindings[3];
        starButton.setTag(null);
        closeButton = (ImageView) bindings[4];
        closeButton.setTag(null);
        tabLayout.setTag(null);
        toolbar.setTag(null);
        viewPager.setTag(null);

        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);

        // These ids are what onItemClick switches on: 1 calls handleBack, 2 openCombine, 3
        // toggleItem and 4 openSearch.
        addClickListener = new ClickHandler(this, 3);
        favoriteClickListener = new ClickHandler(this, 4);
        closeClickListener = new ClickHandler(this, 1);
        listClickListener = new ClickHandler(this, 2);

        // Schedules the first full pass, which installs these listeners; until it runs, no view
        // has a click listener from this binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 117 is the id of the viewModel variable; any other id returns false.
        if (117 == variableId) {
            setViewModel((AdvancedKanjiPresenterImpl) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(AdvancedKanjiPresenterImpl viewModel) {
        // Registers the presenter as observed slot 0 so its later property notifications reach
        // onFieldChange; passing a new presenter moves the registration to it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((AdvancedKanjiPresenterImpl) object, fieldId);
        }

        return false;
    }

    private boolean onViewModelChange(AdvancedKanjiPresenterImpl object, int fieldId) {
        // Property 0 means all properties changed, so it is treated like a new presenter (bit 0x1)
        // and every presenter-driven view refreshes; returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        } else if (fieldId == 61) {

            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        } else if (fieldId == 44) {

            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }

            return true;
        }

        // Other properties affect nothing in this layout, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Drawable iconRes = null;
        int isVisible = 0;
        boolean selected = false;
        boolean adVisible = false;
        AdStateListener toggleListener = null;
        IndexListener callback = null;
        FragmentTabAdapter adapter = null;
        AdvancedKanjiPresenterImpl viewModel = this.viewModel;

        // 0xf covers every input bit, so no presenter value is read when nothing has changed.
        if ((dirtyFlags & 0xfL) != 0L) {
            // The listener, adapter and page callback are refreshed only when the presenter is
            // replaced (0x1) or on a full pass (0x8).
            if ((dirtyFlags & 0x9L) != 0L) {
                if (viewModel != null) {
                    toggleListener = viewModel.createToggleSubscriber();
                }
                if (viewModel != null) {
                    adapter = viewModel.getAdapter();
                }
                if (viewModel != null) {
                    callback = viewModel.getCallback();
                }
            }
            // Example: a notification for property 61 sets 0x2. Here 0x2 & 0xb is nonzero, while
            // 0x2 & 0x9 and 0x2 & 0xd are both zero, so only the star icon is recomputed and set.
            if ((dirtyFlags & 0xbL) != 0L) {
                if (viewModel != null) {
                    selected = viewModel.isSelected();
                }
                if (selected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // With no presenter, selected stays false and the outlined star is shown.
                iconRes = selected ? ViewDataBinding.getDrawableFromResource(starButton, R.drawable.ic_star_filled_white) : ViewDataBinding.getDrawableFromResource(starButton, R.drawable.ic_star_border_white);
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    adVisible = viewModel.isVisible();
                }
                if (adVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // GONE rather than INVISIBLE, so a hidden ad takes no layout space; a null
                // presenter also hides it.
                isVisible = adVisible ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.adView.setVisibility(isVisible);
        }

        // In a full pass this block runs before the 0x8 block, so the pager already has its
        // adapter when the tab layout is linked to it.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setAdStateListener(this.adView, toggleListener);
            ViewBindings.setPageListener(this.viewPager, callback);
            ViewBindings.setPagerAdapter(this.viewPager, adapter);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Each view gets the listener whose id makes onItemClick call a given presenter
            // method: back uses id 2 (openCombine), star uses 3 (toggleItem), close uses 4
            // (openSearch) and the toolbar navigation icon uses 1 (handleBack).
            ViewBindings.setThrottledClickListener(this.backButton, listClickListener);
            ViewBindings.setThrottledClickListener(this.starButton, addClickListener);
            ViewBindings.setThrottledClickListener(this.closeButton, favoriteClickListener);
            this.tabLayout.setupWithViewPager(this.viewPager);
            ViewBindings.setThrottledNavigationListener(this.toolbar, closeClickListener);
            ViewBindings.setOffscreenLimit(this.viewPager, 26);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            ImageView imageView = this.starButton;
            ImageViewBindingAdapter.setImageDrawable(imageView, iconRes);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x8; a pass with only 0x8
            // still refreshes every view because 0x9, 0xb and 0xd each include it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AdvancedKanjiPresenterImpl viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks are dropped while no presenter is set.
        switch (sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleItem();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openCombine();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSearch();
                }
                break;
            }
        }
    }
}
