/*
 * Binds the alphabet screen: a coordinator layout holding a toolbar, tab layout, view pager and
 * banner ad view, driven by an AlphabetPresenterImpl set as the view model. setViewModel and the
 * property-change callbacks record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views tied
 * to them. Bit 1 means a new or wholly changed view model, bit 2 a change of its visible property,
 * and bit 4 a full invalidation. A back tap on the toolbar comes back through ClickHandler to
 * onItemClick, which forwards it to the view model.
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

import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.tablayout.FontableTabLayout;

public class ActivityAlphabetBinding extends AlphabetBinding implements ClickHandler.ClickCallback {

    /**
     * Both null: the layout has no included sub-layouts and no id-only views to map.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CoordinatorLayout coordinatorLayout;

    // one bit per bound value that needs rebinding
    private long dirtyFlags = -1;
    /**
     * Built once in the constructor with source id 1, and attached to the toolbar only during a
     * full rebind (bit 4).
     */
    private final View.OnClickListener backClickListener;

    public ActivityAlphabetBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // mapBindings collects 5 views of root into an array, and the private constructor reads
        // indexes 0 to 4 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 117: id of the viewModel variable
        if (117 == variableId) {
            setViewModel((AlphabetPresenterImpl) variable);
        } else {
            // Any id other than the view model's is refused with false, so callers can tell the
            // value was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes flagged while this pass runs
        // are kept for the next pass instead of lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field
        final AlphabetPresenterImpl viewModel = this.viewModel;
        // These defaults hold when the view model is null: the ad view gets 0 (shown) and the
        // listeners and adapter are bound as null.
        int viewModelIsVisibleVisible = 0;
        AdStateListener viewModelAdStateListener = null;
        FragmentTabAdapter viewModelPagerAdapter = null;
        IndexListener viewModelPositionListener = null;

        boolean viewModelIsVisible = false;

        // dirty flag
        if ((dirtyFlags & 7) != 0) {
            // Listeners and adapter are re-read only for a new view model or a full invalidation
            // (bits 1 or 4), not when only visible changed.
            if ((dirtyFlags & 5) != 0) {
                if (viewModel != null) {
                    viewModelAdStateListener = viewModel.getAdStateListener();
                    viewModelPagerAdapter = viewModel.getPagerAdapter();
                    viewModelPositionListener = viewModel.getPositionListener();
                }
            }
            if (viewModel != null) {
                viewModelIsVisible = viewModel.isVisible();
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelIsVisible) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, after only the visible property
            // changes dirtyFlags is 2, so 2 & 7 is nonzero and the ad view's visibility is
            // refreshed, while 2 & 5 and 2 & 4 are zero and nothing else is touched.
            viewModelIsVisibleVisible = viewModelIsVisible ? 0 : 8;
        }

        if ((dirtyFlags & 7) != 0) {
            this.adView.setVisibility(viewModelIsVisibleVisible);
        }
        if ((dirtyFlags & 5) != 0) {
            ViewBindings.setAdStateListener(this.adView, viewModelAdStateListener);
            ViewBindings.setPageListener(this.viewPager, viewModelPositionListener);
            ViewBindings.setPagerAdapter(this.viewPager, viewModelPagerAdapter);
        }
        // Bit 4 is set only by invalidateAll, so this wiring runs on the first bind and after each
        // full invalidation: tabs follow the pager, toolbar back taps go to backClickListener, and
        // the pager gets an offscreen limit of 2.
        if ((dirtyFlags & 4) != 0) {
            this.tabLayout.setupWithViewPager(this.viewPager);
            ViewBindings.setThrottledNavigationListener(this.toolbar, this.backClickListener);
            ViewBindings.setOffscreenLimit(this.viewPager, 2);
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
            // The flags are replaced, not ORed. Bit 4 alone passes every mask in executeBindings
            // (4 & 7, 4 & 5 and 4 & 4), so all views are rebound.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private ActivityAlphabetBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // localFieldCount 1 gives one observation slot, slot 0, used for the view model. Array
        // index 0 is the root layout, 1 the toolbar, 2 the tab layout, 3 the pager and 4 the ad
        // view.
        super(bindingComponent, root, 1, (AdView) bindings[4],
                (FontableTabLayout) bindings[2],
                (Toolbar) bindings[1],
                (ViewPager) bindings[3]
        );
        // Tags are cleared on each mapped view, and setRootTag links root to this binding.
        this.adView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        this.backClickListener = new ClickHandler(this, 1);
        // Schedules the first full bind; it comes last because executeBindings reads every view
        // field and backClickListener.
        invalidateAll();
    }

    @Override
    public void setViewModel(final AlphabetPresenterImpl viewModel) {
        // Registers the new view model in slot 0, so its property changes reach onFieldChange; any
        // earlier registration in that slot is replaced.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers of this binding learn that the view model variable changed, then a rebind is
        // requested that will see bit 1.
        notifyPropertyChanged(117);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AlphabetPresenterImpl) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(final AlphabetPresenterImpl ViewModel, final int fieldId) {
        // fieldId 0 stands for all properties at once, so it is treated like a new view model (bit
        // 1) and every dependent view rebinds.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 44) {
            // 44: the visible property
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(final int sourceId, final View callbackTarget) {
        // inlined field variable
        final AlphabetPresenterImpl viewModel = this.viewModel;
        // derived
        final boolean viewModelNotNull;
        // The view model is read once into a local, so the null check and the call see the same
        // object; a tap with no view model does nothing.
        viewModelNotNull = viewModel != null;

        if (viewModelNotNull) {
            viewModel.handleBackPressed();
        }
    }

}
