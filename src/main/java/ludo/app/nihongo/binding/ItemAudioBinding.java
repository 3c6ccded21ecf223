/*
 * Connects an audio row's views to thirteen variables declared in the parent class: a play button,
 * title, seek bar, artist, duration text, progress bar and download button, inside a linear
 * layout. Several setters store into a differently named inherited field, and executeBindings
 * reads each field back under a local name that matches the setter. Bit 0x2000 belongs to every
 * mask in executeBindings, and the constructor sets it through invalidateAll, so the first pass
 * writes every view. Seek bar progress comes from count and position, visibility from showHint and
 * showRepeat, and icons from showTimer and showProgress.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import ludo.app.nihongo.R;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * Binds eight views of an audio row. Each setter stores its value, sets one dirty bit and
 * schedules a rebind; executeBindings then pushes only the dirty values to the views.
 */
public class ItemAudioBinding extends SeekbarProgressBinding {

    /**
     * Both are null: mapBindings gets no included layouts and no views that are mapped only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so that every bit is set and hasPendingBindings reports true until the
     * constructor's invalidateAll replaces the flags. Bits by setter: 0x1 showHint, 0x2 position,
     * 0x4 count, 0x8 showRepeat, 0x10 label, 0x20 secondaryClick, 0x40 tertiaryClick, 0x80
     * showProgress, 0x100 subtitle, 0x200 title, 0x400 primaryClick, 0x800 showTimer, 0x1000 item,
     * 0x2000 invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout container;
    private final ludo.app.nihongo.widget.textview.FontableTextView titleView;
    private final SeekBar seekBar;
    private final ludo.app.nihongo.widget.textview.FontableTextView artistView;
    private final ludo.app.nihongo.widget.textview.FontableTextView durationView;
    private final ProgressBar progressBar;
    private final ImageView playButton;
    private final ImageView downloadButton;

    /**
     * mapBindings returns the 8 bound views in binding-index order, and the private constructor
     * unpacks and casts them.
     */
    public ItemAudioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable ids must match the ones each setter passes to notifyPropertyChanged. A wrong cast type
        // here throws ClassCastException, and an unknown id returns false.
        if (variableId == 18) {
            // Casting a null to boolean or int unboxes it and throws NullPointerException, here
            // and for every other primitive id.
            setShowHint((boolean) variable);
        } else if (variableId == 114) {
            setPosition((int) variable);
        } else if (variableId == 75) {
            setCount((int) variable);
        } else if (variableId == 15) {
            setShowRepeat((boolean) variable);
        } else if (variableId == 105) {
            setLabel((String) variable);
        } else if (variableId == 59) {
            setSecondaryClick((View.OnClickListener) variable);
        } else if (variableId == 23) {
            setTertiaryClick((View.OnClickListener) variable);
        } else if (variableId == 103) {
            setShowProgress((boolean) variable);
        } else if (variableId == 62) {
            setSubtitle((String) variable);
        } else if (variableId == 60) {
            setTitle((String) variable);
        } else if (variableId == 24) {
            setPrimaryClick((View.OnClickListener) variable);
        } else if (variableId == 71) {
            setShowTimer((boolean) variable);
        } else if (variableId == 14) {
            setItem((ViewBindings.ProgressListener) variable);
        } else {
            return false;
        }
        // Reached only after a setter ran, so true tells the caller this layout accepted the id.
        return true;
    }

    @Override
    public void setShowHint(boolean showHint) {
        // Stored into showProgress, not showHint. executeBindings reads showProgress back as its showHint, so
        // the pairing is consistent as written.
        this.mShowProgress = showHint;
        // The lock pairs with executeBindings, which reads and clears the flags under the same
        // lock, so a bit set while a pass runs is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // requestRebind only schedules the pass; the views change later, when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void setCount(int count) {
        this.mCount = count;
        synchronized (this) {
            // Bit 0x4 drives the seek bar's primary progress.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 0x2 drives the seek bar's secondary progress.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        // Stored into showTimer. executeBindings reads it back under the same name to choose the play or pause
        // icon.
        this.mShowTimer = showProgress;
        synchronized (this) {
            // Bit 0x80 picks between the pause and play icon on the play button.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, counts as pending; this binding has no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Bit 0x2000 is part of every mask in executeBindings, so this
            // forces every view to rebind.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }
    private ItemAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing is registered through updateRegistration, which is
        // why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.container.setTag(null);
        this.playButton = (ImageView) bindings[1];
        this.playButton.setTag(null);
        this.titleView = (FontableTextView) bindings[2];
        this.titleView.setTag(null);
        this.seekBar = (SeekBar) bindings[3];
        this.seekBar.setTag(null);
        this.artistView = (FontableTextView) bindings[4];
        this.artistView.setTag(null);
        this.durationView = (FontableTextView) bindings[5];
        this.durationView.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.downloadButton = (ImageView) bindings[7];
        this.downloadButton.setTag(null);
        // Must run before invalidateAll(), so that the rebind it schedules has a root to attach to.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTertiaryClick(View.OnClickListener tertiaryClick) {
        // Stored into primaryClick, which executeBindings attaches to playButton under mask 0x2040.
        this.mPrimaryClick = tertiaryClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            // Bit 0x10 drives the artist text under mask 0x2010.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setShowRepeat(boolean showRepeat) {
        this.mShowRepeat = showRepeat;
        synchronized (this) {
            // Bit 0x8 toggles the progress bar and the download button together, always in
            // opposite directions.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Stored into heading, which executeBindings writes to durationView.
        this.mHeading = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // Stored into subtitle, which executeBindings writes to titleView.
        this.mSubtitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClick(View.OnClickListener secondaryClick) {
        this.mSecondaryClick = secondaryClick;
        synchronized (this) {
            // Bit 0x20 attaches this listener to the duration text under mask 0x2020.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClick(View.OnClickListener primaryClick) {
        // Stored into tertiaryClick, which executeBindings attaches to downloadButton.
        this.mTertiaryClick = primaryClick;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setShowTimer(boolean showTimer) {
        // Stored into showHint, which executeBindings reads as showProgress for the download icon and its
        // clickability.
        this.mShowHint = showTimer;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setItem(ViewBindings.ProgressListener item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1000 re-attaches the seek bar's progress listener under mask 0x3000.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, and the fields are read afterwards.
            // A setter that runs in between updates its field and sets a new bit, and the next
            // scheduled pass picks that up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals are named for what each value drives, not for the field that holds it; for
        // example, mShowProgress holds what setShowHint stored.
        boolean showHint = this.mShowProgress;
        int position = this.mPosition;
        int count = this.mCount;
        boolean showRepeat = this.mShowRepeat;
        String label = this.mLabel;
        View.OnClickListener secondaryClick = this.mSecondaryClick;
        View.OnClickListener primaryClick = this.mPrimaryClick;
        boolean showTimer = this.mShowTimer;
        String heading = this.mHeading;
        String subtitle = this.mSubtitle;
        View.OnClickListener tertiaryClick = this.mTertiaryClick;
        boolean showProgress = this.mShowHint;
        ViewBindings.ProgressListener item = this.mItem;
        // Only the views whose variables are dirty get recomputed below.
        long showHintDirty = dirtyFlags & 0x2001L;
        // In the visibility values below, 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        int durationVisibility;
        // Each derived value is computed only when its mask hits. Otherwise it gets a placeholder,
        // and the placeholder is never written because the same mask guards the write further
        // down.
        if (showHintDirty != 0) {
            if (showHintDirty != 0) {
                if (showHint) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // Example: setShowHint(false) sets bit 0x1 and stores false, so durationVisibility
            // becomes 8 and the duration text is hidden by the write under 0x2001.
            if (!showHint) {
                durationVisibility = 8;
            } else {
                durationVisibility = 0;
            }
        } else {
            durationVisibility = 0;
        }
        long showRepeatDirty = dirtyFlags & 0x2008L;
        int progressVisibility;
        int downloadVisibility;
        if (showRepeatDirty != 0) {
            if (showRepeatDirty != 0) {
                if (showRepeat) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            // Example: setShowRepeat(true) gives progressVisibility 0 and downloadVisibility 8, so
            // the progress bar shows and the download button is gone; false does the reverse.
            progressVisibility = showRepeat ? 0 : gone;
            downloadVisibility = showRepeat ? 8 : 0;
        } else {
            progressVisibility = 0;
            downloadVisibility = 0;
        }
        long showTimerDirty = dirtyFlags & 0x2080L;
        Drawable playDrawable;
        if (showTimerDirty != 0) {
            if (showTimerDirty != 0) {
                if (showTimer) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // True shows the pause icon and false the play icon; both drawables load against the
            // play button's context.
            if (showTimer) {
                playDrawable = getDrawableFromResource(playButton, R.drawable.ic_pause);
            } else {
                playDrawable = getDrawableFromResource(playButton, R.drawable.ic_play);
            }
        } else {
            playDrawable = null;
        }
        long showProgressDirty = dirtyFlags & 0x2800L;
        Drawable downloadDrawable;
        boolean downloadClickable;
        if (showProgressDirty != 0) {
            if (showProgressDirty != 0) {
                if (showProgress) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // True shows the grey download icon and makes the button unclickable; false shows the
            // normal icon and makes it clickable.
            downloadClickable = !showProgress;
            if (showProgress) {
                downloadDrawable = getDrawableFromResource(downloadButton, R.drawable.ic_download_grey);
            } else {
                downloadDrawable = getDrawableFromResource(downloadButton, R.drawable.ic_download);
            }
        } else {
            downloadDrawable = null;
            downloadClickable = false;
        }
        // Set by bit 0x1000 from setItem or by 0x2000 from invalidateAll.
        long itemDirty = dirtyFlags & 0x3000L;
        // From here on, each view write is guarded by the bit of the variable it reads plus
        // 0x2000.
        if ((dirtyFlags & 0x2080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(playButton, playDrawable);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            ViewBindings.setThrottledClickListener(playButton, primaryClick);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            TextViewBindingAdapter.setText(titleView, subtitle);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // count feeds the primary progress and position the secondary progress, so each can
            // change without rewriting the other.
            SeekBarBindingAdapter.setProgress(seekBar, count);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            this.seekBar.setSecondaryProgress(position);
        }
        if (itemDirty != 0) {
            ViewBindings.setProgressListener(seekBar, item);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            TextViewBindingAdapter.setText(artistView, label);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            TextViewBindingAdapter.setText(durationView, heading);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.durationView.setVisibility(durationVisibility);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            ViewBindings.setThrottledClickListener(durationView, secondaryClick);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.downloadButton.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.downloadButton.setClickable(downloadClickable);
            ImageViewBindingAdapter.setImageDrawable(downloadButton, downloadDrawable);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            ViewBindings.setThrottledClickListener(downloadButton, tertiaryClick);
        }
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
