/*
 * Binds a reference-screen layout of five views to a DefaultReferencePresenter. Presenter values
 * set the ad's visibility, the ad's state listener and the pager's adapter, and the toolbar's
 * navigation click calls back into the presenter. Setters and property notifications set bits in
 * mDirtyFlags and request a rebind; executeBindings then snapshots and clears those bits and
 * updates only the views they cover. Bit 0x8 comes only from invalidateAll and does the one-time
 * tab, toolbar and pager setup.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.reference.DefaultReferencePresenter;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.tablayout.FontableTabLayout;

public class ReferenceContentBinding extends ReferenceBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final CoordinatorLayout coordinatorLayout;
    /**
     * Kept here because ReferenceBinding exposes no tab layout.
     */
    private final FontableTabLayout tabLayout;

    private final View.OnClickListener clickListener;

    /**
     * Bits are 0x1 for presenter replaced or all properties changed, 0x2 for property 138, 0x4 for
     * property 44 and 0x8 for full setup; the constructor's invalidateAll replaces this all-ones
     * start value with 0x8.
     */
    private long mDirtyFlags = -1;

    public ReferenceContentBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor relies on this index order: 0 coordinator, 1 toolbar, 2 tabs, 3
        // pager, 4 ad.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReferenceContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (com.google.android.gms.ads.AdView) bindings[4],
                (Toolbar) bindings[1],
                (ViewPager) bindings[3]);

        adView.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        tabLayout = (FontableTabLayout) bindings[2];
        tabLayout.setTag(null);
        toolbar.setTag(null);
        viewPager.setTag(null);

        setRootTag(root);

        // The only click listener; onItemClick ignores its id and always calls handleBack.
        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (117 == variableId) {
            setViewModel((DefaultReferencePresenter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(DefaultReferencePresenter viewModel) {
        // Observing the presenter in slot 0 routes its property notifications to onFieldChange,
        // which sets the matching bits.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((DefaultReferencePresenter) object, fieldId);
        }

        return false;
    }

    private boolean onViewModelChange(DefaultReferencePresenter object, int fieldId) {
        // Property 0 means all properties changed, so it marks the presenter bit and every
        // presenter-driven view refreshes; a true result makes the base class request a rebind.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        } else if (fieldId == 138) {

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

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        FragmentTabAdapter helper = null;
        boolean adVisible = false;
        AdStateListener playerListener = null;
        DefaultReferencePresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0x9L) != 0L) {
                if (viewModel != null) {
                    playerListener = viewModel.createPlayerListener();
                }
            }
            // Example: a notification for property 138 sets 0x2. Only 0x2 & 0xb is nonzero, so
            // getHelper is read again and set on the pager while the ad is left untouched.
            if ((dirtyFlags & 0xbL) != 0L) {
                if (viewModel != null) {
                    helper = viewModel.getHelper();
                }
            }
            // A null presenter leaves adVisible false, so the ad is hidden with GONE.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    adVisible = viewModel.isVisible();
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (adVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.adView.setVisibility(adVisible ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setAdStateListener(this.adView, playerListener);
        }

        // In a full pass these run before the adapter block below, so the tabs are linked to the
        // pager before it receives its adapter.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tabLayout.setupWithViewPager(this.viewPager);
            ViewBindings.setThrottledNavigationListener(this.toolbar, clickListener);
            ViewBindings.setOffscreenLimit(this.viewPager, 2);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindings.setPagerAdapter(this.viewPager, helper);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces pending bits; because 0x9, 0xb and 0xd all include 0x8, this
            // still refreshes every view.
            mDirtyFlags = 0x8L;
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
        // There is no branch on sourceId because only one handler exists; clicks made while no
        // presenter is set do nothing.
        boolean viewModelJavaLangObjectNull = false;
        DefaultReferencePresenter viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.handleBack();
        }
    }
}
