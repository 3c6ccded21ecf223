/*
 * Binds a phrase row to a Course2 item and a PhrasePlaybackView. The item supplies the title,
 * subtitle and detail texts, the title colour, the star icon and the volume icon; the view decides
 * whether the subtitle and the detail are hidden. Both objects are registered as observables, and
 * onFieldChange maps single property ids to their own dirty bits, so executeBindings rewrites only
 * the views tied to the property that changed. Bit 0x200 means a full rebind and is part of every
 * mask. Taps on the two icons arrive in onItemClick as source ids 1 and 2 and are forwarded to the
 * view together with the current item.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Course2;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.phrase.playback.PhrasePlaybackView;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * Bits 0x1 and 0x2 mark a replaced item or view. The per-property bits 0x4 to 0x100 are assigned
 * in onChangeItem and onChangeViewModel.
 */
public class PhraseItemBinding3 extends PhraseBinding2 implements ClickHandler.ClickCallback {

    public PhraseItemBinding3 (DataBindingComponent bindingComponent, View root) {
        // Six slots, filled from container at 0 to secondIcon at 5. No id-only views are looked
        // up.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhraseItemBinding3 (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for the view.
        super (bindingComponent, root, 2
        );
        this.container = (LinearLayout)bindings[0];
        this.container.setTag (null);
        this.titleText = (FontableTextView)bindings[1];
        this.titleText.setTag (null);
        this.subtitleText = (FontableTextView)bindings[2];
        this.subtitleText.setTag (null);
        this.detailText = (FontableTextView)bindings[3];
        this.detailText.setTag (null);
        this.firstIcon = (ImageView)bindings[4];
        this.firstIcon.setTag (null);
        this.secondIcon = (ImageView)bindings[5];
        this.secondIcon.setTag (null);
        setRootTag (root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // The constructor leaves only 0x200 set, and every mask tests it, so the first pass binds
        // all views and attaches both listeners.
        invalidateAll ();
    }
    @Override
    public void invalidateAll () {
        synchronized(this) {
                // Replaces any partial bits, since 0x200 alone already selects every block.
                mDirtyFlags = 0x200L;
        }
        requestRebind ();
    }
    @Override
    public boolean hasPendingBindings () {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable (int variableId, Object variable)  {
        boolean variableSet = true;
        if (153 == variableId) {
            setItem ((Course2) variable);
        }
        else if (117 == variableId) {
            setViewModel ((PhrasePlaybackView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 registration lets later property events from the item reach onChangeItem. Bit 0x1 is
     * in every item mask, so replacing the item rereads all item-derived values.
     */
    public void setItem (Course2 Item) {
        updateRegistration (0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged (153);
        super.requestRebind ();
    }
    /**
     * Bit 0x2 is in both visibility masks, so replacing the view calls hideRomajiView and
     * hideMeaningView again.
     */
    public void setViewModel (PhrasePlaybackView ViewModel) {
        updateRegistration (1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged (117);
        super.requestRebind ();
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a setter mid-pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetFormatString = null;
        int viewModelHideRomajiViewViewGONEViewVISIBLE = 0;
        boolean viewModelHideRomajiView = false;
        java.lang.String itemGetMeaningStringString = null;
        Course2 item = mItem;
        int viewModelHideMeaningViewViewGONEViewVISIBLE = 0;
        boolean viewModelHideMeaningView = false;
        Drawable itemIsStarredItemIsStarredImageViewAndroidDrawableIcStarFilledYellowImageViewAndroidDrawableIcStarBorder = null;
        boolean itemIsStarred = false;
        java.lang.String itemGetNameString = null;
        boolean itemShouldEnableWord = false;
        Drawable itemShouldEnableWordSecondIconAndroidDrawableIcVolumeYellowSecondIconAndroidDrawableIcVolume = null;
        int itemShouldEnableWordTitleTextAndroidColorYellowTitleTextAndroidColorOrange = 0;
        PhrasePlaybackView viewModel = mViewModel;

        // 0x27d is the union of every bit that feeds an item read. For example, with only 0x80
        // set, 0x80 & 0x27d is 0 and the whole item section is skipped.
        if ((dirtyFlags & 0x27dL) != 0) {

            // Detail text comes from getTitle under 0x221, which is item property 68, a replaced
            // item or a full rebind.
            if ((dirtyFlags & 0x221L) != 0) {
                if (item != null) {
                    // read item.getTitle()
                    itemGetMeaningStringString = item.getTitle();
                }
            }
            // The star is filled only when getTotal() is exactly 1. A total of 2, or a null item,
            // gives ic_star_border.
            if ((dirtyFlags & 0x241L) != 0) {

                if (item != null) {
                    // read item.getTotal() == 1
                    itemIsStarred = item.getTotal() == 1;
                }
                if(itemIsStarred) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                itemIsStarredItemIsStarredImageViewAndroidDrawableIcStarFilledYellowImageViewAndroidDrawableIcStarBorder = ((itemIsStarred) ? (getDrawableFromResource (firstIcon, R.drawable.ic_star_filled_yellow)) : (getDrawableFromResource (firstIcon, R.drawable.ic_star_border)));
            }
            // Subtitle text comes from getIconPath under 0x211, which is property 47.
            if ((dirtyFlags & 0x211L) != 0) {
                if (item != null) {
                    // read item.getIconPath()
                    itemGetFormatString = item.getIconPath();
                }
            }
            // Title text comes from getImagePath under 0x205, which is property 95.
            if ((dirtyFlags & 0x205L) != 0) {
                if (item != null) {
                    // read item.getImagePath()
                    itemGetNameString = item.getImagePath();
                }
            }
            // One isEnabled read picks both the title colour and the volume icon: yellow with
            // ic_volume_yellow when true, orange with ic_volume otherwise. A null item counts as
            // false.
            if ((dirtyFlags & 0x209L) != 0) {

                if (item != null) {
                    // read item.isEnabled()
                    itemShouldEnableWord = item.isEnabled();
                }
                if(itemShouldEnableWord) {
                        dirtyFlags |= 0x400L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x20000L;
                }
                itemShouldEnableWordSecondIconAndroidDrawableIcVolumeYellowSecondIconAndroidDrawableIcVolume = ((itemShouldEnableWord) ? (getDrawableFromResource (secondIcon, R.drawable.ic_volume_yellow)) : (getDrawableFromResource (secondIcon, R.drawable.ic_volume)));
                itemShouldEnableWordTitleTextAndroidColorYellowTitleTextAndroidColorOrange = ((itemShouldEnableWord) ? (getColorFromResource (titleText, R.color.yellow)) : (getColorFromResource (titleText, R.color.orange)));
            }
        }
        // 0x382 covers a replaced view, properties 100 and 147, and a full rebind. Each view is
        // GONE when its hide call returns true and VISIBLE otherwise, including when the view is
        // null.
        if ((dirtyFlags & 0x382L) != 0) {
            if ((dirtyFlags & 0x282L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hideRomajiView()
                    viewModelHideRomajiView = viewModel.hideRomajiView();
                }
                if(viewModelHideRomajiView) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                viewModelHideRomajiViewViewGONEViewVISIBLE = ((viewModelHideRomajiView) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hideMeaningView()
                    viewModelHideMeaningView = viewModel.hideMeaningView();
                }
                if(viewModelHideMeaningView) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                viewModelHideMeaningViewViewGONEViewVISIBLE = ((viewModelHideMeaningView) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each write below uses the same mask as the read that produced its value, so a default
        // left by a skipped read is never applied.
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText (this.titleText, itemGetNameString);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // Colour and icon are written together because both come from the 0x209 read.
            this.titleText.setTextColor(itemShouldEnableWordTitleTextAndroidColorYellowTitleTextAndroidColorOrange);
            ImageViewBindingAdapter.setImageDrawable (this.secondIcon, itemShouldEnableWordSecondIconAndroidDrawableIcVolumeYellowSecondIconAndroidDrawableIcVolume);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText (this.subtitleText, itemGetFormatString);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.subtitleText.setVisibility(viewModelHideRomajiViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText (this.detailText, itemGetMeaningStringString);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.detailText.setVisibility(viewModelHideMeaningViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            ImageViewBindingAdapter.setImageDrawable (this.firstIcon, itemIsStarredItemIsStarredImageViewAndroidDrawableIcStarFilledYellowImageViewAndroidDrawableIcStarBorder);
        }
        // Both listeners are attached only on a full rebind. The callbacks read mItem and
        // mViewModel at tap time.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindings.setThrottledClickListener (this.firstIcon, mCallback1);
            ViewBindings.setThrottledClickListener (this.secondIcon, mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // model
        Course2 model = mItem;
        // viewModel
        PhrasePlaybackView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view the tap is ignored. A null item is still passed to onStarClick or
        // onSoundClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
            switch(sourceId) {
        case 1: {
            if(viewModelJavaLangObjectNull) {
                viewModel.onStarClick(model);
            }
            break;
        }
        case 2: {
            if(viewModelJavaLangObjectNull) {
                viewModel.onSoundClick(model);
            }
            break;
        }
    }
    }
    /**
     * No included layouts and no id-only views, so both tables are null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // one bit per variable or observed property that still has to be bound
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout container;
    private final FontableTextView titleText;
    private final FontableTextView subtitleText;
    private final FontableTextView detailText;
    private final ImageView firstIcon;
    private final ImageView secondIcon;

    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    /**
     * A true return makes the framework rebind, and only the blocks whose masks contain the bits
     * just set are rerun.
     */
    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItem ((Course2) object, fieldId);
        case 1 :
            return onChangeViewModel ((PhrasePlaybackView) object, fieldId);

        }
        return false;
    }
    /**
     * Property id to bit: 0 gives 0x1, 95 gives 0x4, 120 gives 0x8, 47 gives 0x10, 68 gives 0x20
     * and 36 gives 0x40. For example, an event with id 36 sets 0x40, and only the star block under
     * mask 0x241 reruns. Any other id returns false.
     */
    private boolean onChangeItem (Course2 Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id to bit: 0 gives 0x2, 100 gives 0x80 (subtitle visibility) and 147 gives 0x100
     * (detail visibility). Any other id returns false.
     */
    private boolean onChangeViewModel (PhrasePlaybackView ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
}
