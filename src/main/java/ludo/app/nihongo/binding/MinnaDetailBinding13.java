/*
 * Binds a LessonPresenterImpl to a lesson detail screen with a toolbar, title, tab layout, view
 * pager and ad banner. setViewModel and presenter field changes set dirty bits. executeBindings
 * then reads only the presenter values whose bits are set and pushes them into the views.
 * Tab-to-pager wiring, the toolbar navigation listener and the pager's offscreen limit are set
 * only on a full rebind, while the pager adapter and position follow their own bits. The toolbar's
 * listener is a ClickHandler over this binding, and its onItemClick asks the current presenter to
 * leave.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minnadetail.LessonPresenterImpl;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.tablayout.FontableTabLayout;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class MinnaDetailBinding13 extends AdTabBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps R.id.layout_bottom to bindings index 6, the LinearLayout handed to the superclass
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_bottom, 6);
    }

    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinator;

    @NonNull
    private final FontableTextView titleView;

    @NonNull
    private final android.view.View.OnClickListener clickListener;

    /**
     * All bits are set at first, and the constructor's invalidateAll replaces them with 0x20. The
     * bits are 0x1 view model, 0x2 field 129, 0x4 field 86, 0x8 field 138, 0x10 field 44 and 0x20
     * full rebind; 0x40 and 0x80 only record the ad branch.
     */
    private long dirtyFlags = -1;

    public MinnaDetailBinding13(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only id 117 is handled, and its value must be a LessonPresenterImpl.
     */
    @Override public boolean setVariable(int index, Object variable) {
        boolean variableSet = false;

        if (117 == index) {
            setViewModel((LessonPresenterImpl) variable);
            variableSet = true;
        }

        return variableSet;
    }

    /**
     * The bits are copied and cleared under the lock, so a change marked while this pass runs sets
     * new bits and gets its own pass.
     */
    @Override protected void executeBindings() {
        long dirtyFlags;

        AdStateListener adListener = null;
        int position = 0;
        LessonPresenterImpl presenter;
        FragmentTabAdapter tabs = null;
        int adEnabled = 0;
        String title = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Resetting every local means a null presenter gives position 0, a null listener, adapter
        // and title, and a GONE ad.
        presenter = this.model;
        adListener = null;
        position = 0;
        tabs = null;
        adEnabled = 0;
        title = null;

        // Each value's mask is its own field bit plus 0x1 and 0x20, so a view-model swap or full
        // rebind recomputes all of them. The masks are 0x25 position, 0x23 title, 0x29 tabs and
        // 0x31 ad visibility; the ad listener's 0x21 has no field bit of its own.
        if ((dirtyFlags & 0x3f) != 0) {

            if ((dirtyFlags & 0x25) != 0) {

                if (presenter != null) {
                    position = presenter.getSelectedIndex();
                }
            }
            if ((dirtyFlags & 0x21) != 0) {

                if (presenter != null) {
                    // The ad listener is fetched only when the view model changes or on a full
                    // rebind, never on a single field change.
                    adListener = presenter.createPlaybackSubscription();
                }
            }
            if ((dirtyFlags & 0x23) != 0) {

                if (presenter != null) {
                    title = presenter.getTitle();
                }
            }
            if ((dirtyFlags & 0x29) != 0) {

                if (presenter != null) {
                    tabs = presenter.getSections();
                }
            }
            if ((dirtyFlags & 0x31) != 0) {
                boolean adVisible = false;

                if (presenter != null) {
                    adVisible = presenter.isVisible();
                }
                if ((dirtyFlags & 0x31) != 0) {
                    if (adVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: isVisible true gives VISIBLE; false, or no presenter, gives GONE, so
                // the banner takes no space.
                adEnabled = adVisible ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x31) != 0) {
            // view.setVisibility(id)
            this.adView.setVisibility(adEnabled);
        }
        if ((dirtyFlags & 0x21) != 0) {
            // view.setAdStateListener(view,listener)
            ViewBindings.setAdStateListener(this.adView, adListener);
        }
        if ((dirtyFlags & 0x23) != 0) {
            // view.setText(id)
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        // These calls use no presenter value, so they run only on a full rebind, such as the one
        // the constructor requests. 7 is passed as the pager's offscreen limit.
        if ((dirtyFlags & 0x20L) != 0) {

            // view.setupWithViewPager(id)
            this.tabLayout.setupWithViewPager(this.viewPager);

            // view.setThrottledNavigationListener(view, listener)
            ViewBindings.setThrottledNavigationListener(this.toolbar, this.clickListener);

            // view.setOffscreenLimit(view, limit)
            ViewBindings.setOffscreenLimit(this.viewPager, 7);
        }
        // The adapter is set before the position, so the position applies to the new adapter.
        if ((dirtyFlags & 0x29) != 0) {

            // view.setPagerAdapter(view, adapter)
            ViewBindings.setPagerAdapter(this.viewPager, tabs);
        }
        if ((dirtyFlags & 0x25) != 0) {

            // view.setPagerPosition(view, position)
            ViewBindings.setPagerPosition(this.viewPager, position);
        }
    }

    /**
     * Only this binding's own bits count, since it has no included layouts to ask.
     */
    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the bits with 0x20, which every mask in executeBindings includes, then schedules
     * a pass.
     */
    @Override public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * bindings by index: 0 coordinator, 1 toolbar, 2 title, 3 tab layout, 4 view pager, 5 ad view,
     * 6 bottom layout. The 1 is the observed local field count, matching the single case in
     * onFieldChange.
     */
    private MinnaDetailBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AdView) bindings[5], (LinearLayout) bindings[6],
                (FontableTabLayout) bindings[3], (Toolbar) bindings[1], (ViewPager) bindings[4]);

        this.adView.setTag(null);
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.titleView = (FontableTextView) bindings[2];
        this.titleView.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);

        setRootTag(root);

        // callback adds
        this.clickListener = new ClickHandler(this, 1);

        // Called after clickListener is assigned, so the full-rebind pass it requests can attach
        // that listener to the toolbar. onItemClick does not branch on the id 1.
        invalidateAll();
    }

    /**
     * Registers the presenter as local field 0, so its property changes reach onChangeViewModel. A
     * null presenter makes the next pass apply every default.
     */
    @Override public void setViewModel(@Nullable LessonPresenterImpl ViewModel) {
        updateRegistration(0, ViewModel);

        this.model = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onChangeViewModel((LessonPresenterImpl) object, fieldId);
        }
        }
        return false;
    }

    /**
     * Field ids 129, 86, 138 and 44 set bits 0x2, 0x4, 0x8 and 0x10, which feed the title,
     * position, tabs and ad visibility. fieldId 0 marks 0x1 like setViewModel, and any other id
     * returns false.
     */
    private boolean onChangeViewModel(LessonPresenterImpl ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 138) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The model field is read once into a local, so the null check and onLeave see the same
     * object. With no model, the click does nothing.
     */
    @Override public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        LessonPresenterImpl viewModel = model;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onLeave();
        }
    }
}
