/*
 * Binds a KanjiBasicPresenter to the kanji screen: a toolbar, three image buttons, a tab strip, a
 * view pager and an ad banner. Setters and property-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and touches
 * only the views whose bits are set. Taps go through ClickHandler objects that call back into
 * onItemClick with a fixed id, and onItemClick forwards to the presenter held at the moment of the
 * tap. The presenter is the only observed object, in registration slot 0.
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

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.kanjibasic.KanjiBasicPresenter;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.tablayout.FontableTabLayout;

public class KanjiBasicBinding extends KanjiBasicBindingBase implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects only the tagged
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ImageView bottomImage;
    /**
     * Bits: 0x1 presenter replaced, 0x2 selected property, 0x4 listener property, 0x8 ad
     * visibility property, 0x10 full rebind. Starting at -1 marks every bit pending until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;
    private final CoordinatorLayout rootLayout;
    private final ImageView topImage;
    // callback impls
    private final android.view.View.OnClickListener fourthClick;
    private final android.view.View.OnClickListener secondClick;
    private final android.view.View.OnClickListener thirdClick;
    private final android.view.View.OnClickListener firstClick;

    public KanjiBasicBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds 8 tagged views and returns them in an array whose index order the
        // private constructor relies on: 0 root, 1 toolbar, 2 top image, 3 star button, 4 bottom
        // image, 5 tab layout, 6 pager, 7 ad view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (117 == variableId) {
            setViewModel((KanjiBasicPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being updated sets fresh bits in mDirtyFlags, which are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These locals keep their defaults when the presenter is null. A null presenter therefore
        // hides the ad (GONE), shows the empty-star icon, and passes a null adapter, listener and
        // ad state to the views.
        IndexListener ViewModelGetListener = null;
        FragmentTabAdapter ViewModelGetAdapter = null;
        int ViewModelIsAdVisibleVisibleGone = 0;
        boolean ViewModelIsAdVisible = false;
        Drawable viewModelIsMarkedGetStarButtonIcCHECKWHITEStarButtonIcUNSELECTWHITE = null;
        AdStateListener ViewModelSubscribeToSelection = null;
        boolean ViewModelIsMarked = false;
        KanjiBasicPresenter viewModel = this.viewModel;

        // 0x1f is the union of every input bit, and each inner mask adds to 0x11 the one property
        // bit its value depends on. Example: toggling selection raises fieldId 61, giving dirty
        // 0x2. Only 0x13 overlaps it, so just the star icon is recomputed and set.
        if ((dirtyFlags & 0x1fL) != 0) {
                    if ((dirtyFlags & 0x11L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.subscribeToSelection()
                                ViewModelSubscribeToSelection = viewModel.subscribeToSelection();
                                // read viewModel.adapter
                                ViewModelGetAdapter = viewModel.getAdapter();
                            }
                    }
                    if ((dirtyFlags & 0x13L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.isSelected()
                                ViewModelIsMarked = viewModel.isSelected();
                            }
                        if((dirtyFlags & 0x13L) != 0) {
                            if(ViewModelIsMarked) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                            // read viewModel.isSelected() ? R.drawable.ic_star_filled_white : R.drawable.ic_star_border_white
                            viewModelIsMarkedGetStarButtonIcCHECKWHITEStarButtonIcUNSELECTWHITE = ViewDataBinding.getDrawableFromResource(starButton, ViewModelIsMarked ? R.drawable.ic_star_filled_white : R.drawable.ic_star_border_white);
                    }
                    if ((dirtyFlags & 0x15L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getListener()
                                ViewModelGetListener = viewModel.getListener();
                            }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.isVisible()
                                ViewModelIsAdVisible = viewModel.isVisible();
                            }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(ViewModelIsAdVisible) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                            // read viewModel.isVisible() ? View.VISIBLE : View.GONE
                            ViewModelIsAdVisibleVisibleGone = ViewModelIsAdVisible ? View.VISIBLE : View.GONE;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Views are written only after all values are read, each under the same mask used to
            // compute its value, so a view is touched only when one of its inputs changed.
            this.adView.setVisibility(ViewModelIsAdVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ViewBindings.setAdStateListener(this.adView, ViewModelSubscribeToSelection);
            ViewBindings.setPagerAdapter(this.viewPager, ViewModelGetAdapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.starButton, viewModelIsMarkedGetStarButtonIcCHECKWHITEStarButtonIcUNSELECTWHITE);
        }
        // Bit 0x10 is set by invalidateAll. Listeners, tab-to-pager linking and the offscreen page
        // limit of 32 are therefore applied on a full rebind, not when the presenter changes.
        // Within one pass, the adapter block above runs before setupWithViewPager here.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindings.setThrottledClickListener(this.starButton, this.thirdClick);
            ViewBindings.setThrottledClickListener(this.topImage, this.secondClick);
            ViewBindings.setThrottledClickListener(this.bottomImage, this.fourthClick);
            this.tabLayout.setupWithViewPager(this.viewPager);
            ViewBindings.setThrottledNavigationListener(this.toolbar, this.firstClick);
            ViewBindings.setOffscreenLimit(this.viewPager, 32);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindings.setPageListener(this.viewPager, ViewModelGetListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask in executeBindings includes
                // 0x10, so that bit alone re-runs every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private KanjiBasicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The 1 reserves one observer slot, which setViewModel uses for the presenter. Views
        // shared with the base class are passed by array index, and the other three are kept in
        // this class.
        super(bindingComponent, root, 1
            , (AdView) bindings[7]
            , (ImageView) bindings[3]
            , (FontableTabLayout) bindings[5]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[6]
            );
        // Clearing each view's tag removes the marker mapBindings matched on. setRootTag then
        // marks the root as belonging to this binding.
        this.adView.setTag(null);
        this.starButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topImage = (ImageView) bindings[2];
        this.topImage.setTag(null);
        this.bottomImage = (ImageView) bindings[4];
        this.bottomImage.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        fourthClick = new ClickHandler(this, 4);
        secondClick = new ClickHandler(this, 2);
        thirdClick = new ClickHandler(this, 3);
        firstClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(KanjiBasicPresenter ViewModel) {
        // Registering the presenter in slot 0 makes its property changes come back through
        // onFieldChange. notifyPropertyChanged(117) tells observers of this binding that its
        // variable changed.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((KanjiBasicPresenter) object, fieldId);
        }
        return false;
    }
    // besides the whole object (id 0), the marked, listener and ad visibility properties are watched
    private boolean onChangeViewModel(KanjiBasicPresenter ViewModel, int fieldId) {
        // Returning true tells the caller the change was handled and a rebind is needed. Unknown
        // field ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The presenter is read at tap time, so a tap before setViewModel, or after it was set to
        // null, does nothing. Id 4 (bottom image) opens search, 2 (top image) opens combine, 3
        // (star) toggles selection, and 1 (toolbar navigation) goes back.
        switch(sourceId) {
            case 4: {
                // viewModel.openSearch()
                KanjiBasicPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openSearch();
                }
                break;
            }
            case 2: {
                // viewModel.openCombine()
                KanjiBasicPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openCombine();
                }
                break;
            }
            case 3: {
                // viewModel.toggleSelected()
                KanjiBasicPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleSelected();
                }
                break;
            }
            case 1: {
                // viewModel.handleBack()
                KanjiBasicPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleBack();
                }
                break;
            }
        }
    }
}
