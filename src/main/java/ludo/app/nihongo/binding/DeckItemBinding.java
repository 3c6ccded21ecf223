/*
 * Binds an audio player model and a question-section model to a list item made of a RecyclerView
 * and an included seek-bar layout. Setters and property-change callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, reads only the
 * model values whose bits are set, and pushes them into the RecyclerView and the included
 * SeekbarProgressBinding. Clicks on the included layout return through ClickHandler to
 * onItemClick, which acts on the current player model. Bit 0x400 means a full rebind and is part
 * of every mask, so invalidateAll refreshes every view.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;
import ludo.app.nihongo.utils.ViewBindings;

public class DeckItemBinding extends DeckListBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Four bound views in all. Slot 2, the inner LinearLayout, includes layout_seekbar_progress,
     * and that layout's binding fills slot 3 (mboundView3).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    private final SeekbarProgressBinding mboundView3;
    /**
     * Kept across binds so each new player model reuses one listener object instead of allocating
     * a new one per bind.
     */
    private ProgressListenerImpl mItemModelProgressListener;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(2, new String[] {"layout_seekbar_progress"},
            new int[] {3},
            new int[] {R.layout.layout_seekbar_progress});
        sViewsWithIds = null;
    }
    /**
     * Built once in the constructor and handed to the included layout only on a full rebind (bit
     * 0x400).
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change flagged while this method
        // runs sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelTotalTime = null;
        RecyclerView.Adapter sectionModelQuestionAdapter = null;
        int itemModelBuffer = 0;
        MondaiPresenterImpl sectionModel = mSectionModel;
        AudioPlayerView itemModel = mItemModel;
        int itemModelProgress = 0;
        java.lang.String itemModelCurrentTime = null;
        java.lang.String itemModelSpeed = null;
        ProgressListenerImpl itemModelProgressListener = null;
        boolean itemModelIsLoading = false;
        boolean itemModelIsCached = false;
        boolean itemModelIsSeekable = false;
        boolean itemModelIsPlaying = false;

        // 0x7fd is every bit except 0x2, so a change to the section model alone skips all player
        // reads. Each inner mask is 0x400 | 0x1 | one property bit. For example, an isLoading
        // change sets 0x8, mask 0x409 matches, and only isLoading is read and later passed to
        // setShowRepeat.
        if ((dirtyFlags & 0x7fdL) != 0) {

            if ((dirtyFlags & 0x409L) != 0 && itemModel != null) {
                // read itemModel.isLoading
                itemModelIsLoading = itemModel.isLoading();
            }
            if ((dirtyFlags & 0x601L) != 0 && itemModel != null) {
                // read itemModel.totalTime
                itemModelTotalTime = itemModel.getTotalTime();
            }
            if ((dirtyFlags & 0x501L) != 0 && itemModel != null) {
                // read itemModel.buffer
                itemModelBuffer = itemModel.getBuffer();
            }
            // This mask has no property bit of its own. supportsPlaybackSpeed and the listener are
            // refreshed only when the whole player model is replaced or on a full rebind.
            if ((dirtyFlags & 0x401L) != 0 && itemModel != null) {
                // read itemModel.supportsPlaybackSpeed
                itemModelIsSeekable = itemModel.supportsPlaybackSpeed();
                ProgressListenerImpl progressListener = mItemModelProgressListener;
                if (progressListener == null) {
                    progressListener = new ProgressListenerImpl();
                    mItemModelProgressListener = progressListener;
                }
                // Points the shared listener at the current model; the included layout receives
                // that listener as its item.
                itemModelProgressListener = progressListener.setValue(itemModel);
            }
            if ((dirtyFlags & 0x405L) != 0 && itemModel != null) {
                // read itemModel.isCached
                itemModelIsCached = itemModel.isCached();
            }
            if ((dirtyFlags & 0x411L) != 0 && itemModel != null) {
                // read itemModel.isPlaying
                itemModelIsPlaying = itemModel.isPlaying();
            }
            if ((dirtyFlags & 0x441L) != 0 && itemModel != null) {
                // read itemModel.progress
                itemModelProgress = itemModel.getProgress();
            }
            if ((dirtyFlags & 0x421L) != 0 && itemModel != null) {
                // read itemModel.speed
                itemModelSpeed = itemModel.getSpeed();
            }
            if ((dirtyFlags & 0x481L) != 0 && itemModel != null) {
                // read itemModel.currentTime
                itemModelCurrentTime = itemModel.getCurrentTime();
            }
        }
            // 0x402 is 0x400 | 0x2, so the adapter is read on a section-model change or a full
            // rebind. With no section model the adapter passed on below stays null.
            if ((dirtyFlags & 0x402L) != 0) {
                if (sectionModel != null) {
                    // read sectionModel.layoutManager
                    sectionModelQuestionAdapter = sectionModel.getQuestionAdapter();
                }
            }
        if ((dirtyFlags & 0x402L) != 0) {

            ViewBindings.setupRecyclerView(this.mRecyclerView, sectionModelQuestionAdapter, 0, R.dimen.dp_10);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.mboundView3.setShowHint(itemModelIsSeekable);
            this.mboundView3.setItem(itemModelProgressListener);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView3.setShowTimer(itemModelIsCached);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.mboundView3.setShowRepeat(itemModelIsLoading);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.mboundView3.setShowProgress(itemModelIsPlaying);
        }
        // The three click listeners never change, so they are set only on a full rebind. Primary
        // runs download, tertiary runs togglePlay, and secondary runs toggleSpeed.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView3.setTertiaryClick(mCallback3);
            this.mboundView3.setPrimaryClick(mCallback4);
            this.mboundView3.setSecondaryClick(mCallback2);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.mboundView3.setSubtitle(itemModelSpeed);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.mboundView3.setCount(itemModelProgress);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.mboundView3.setTitle(itemModelCurrentTime);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView3.setPosition(itemModelBuffer);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView3.setLabel(itemModelTotalTime);
        }
        // Runs the included binding's pending work right after its setters, instead of leaving it
        // to that binding's own rebind.
        ViewDataBinding.executeBindingsOn(mboundView3);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment sets the flags rather than ORing into them. 0x400 alone already
                // matches every mask in executeBindings. The included binding keeps its own flags,
                // so it is invalidated separately.
                mDirtyFlags = 0x400L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (77 == variableId) {
            setItemModel((AudioPlayerView) variable);
        } else if (117 == variableId) {
            setSectionModel((MondaiPresenterImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(AudioPlayerView ItemModel) {
        // Registering in local slot 0 routes the model's property changes to onFieldChange case 0.
        // Bit 0x1 then forces every player read on the next pass.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setSectionModel(MondaiPresenterImpl SectionModel) {
        // Uses local slot 1 and bit 0x2. Only the RecyclerView adapter block tests bit 0x2.
        updateRegistration(1, SectionModel);
        this.mSectionModel = SectionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // that a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeItemModel((AudioPlayerView) object, fieldId);
            case 1 :
                return onFieldChangeSectionModel((MondaiPresenterImpl) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit, so executeBindings re-reads just that value. Field id
     * 0 means the whole object changed; it sets 0x1, which matches every player mask. Unknown ids
     * return false and cause no rebind.
     */
    private boolean onFieldChangeItemModel(AudioPlayerView ItemModel, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isCached
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isLoading
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isPlaying
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // speed
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // progress
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // currentTime
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // buffer
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // totalTime
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes are tracked here; no single property of the section model has its
     * own bit.
     */
    private boolean onFieldChangeSectionModel(MondaiPresenterImpl SectionModel, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public DeckItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the four bound views, including the included layout's binding, into
        // an array indexed as in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: the player model and the section model.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SeekbarProgressBinding) bindings[3];
        // Links the included binding so that its rebind requests are routed through this binding.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Ids 1, 2 and 3 are the download button, the play button and the speed text, as in
        // onItemClick.
        mCallback2 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        // Replaces the all-ones starting flags with 0x400 and schedules the first full bind.
        invalidateAll();
    }
    /**
     * All bits start set; invalidateAll in the constructor narrows this to 0x400.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        if (sourceId == 1) {
            AudioPlayerView itemModel = mItemModel;
            if (itemModel != null) {
                itemModel.download();
            }
        } else if (sourceId == 2) {
            AudioPlayerView itemModel = mItemModel;
            if (itemModel != null) {
                itemModel.togglePlay();
            }
        } else if (sourceId == 3) {
            AudioPlayerView itemModel = mItemModel;
            if (itemModel != null) {
                // The speed text always moves to the next speed.
                itemModel.toggleSpeed(true);
            }
        }
    }

    // Forwards seek bar progress changes to the bound player model.
    public static class ProgressListenerImpl implements ViewBindings.ProgressListener {
        /**
         * The player model that progress is forwarded to; setValue replaces it in place.
         */
        private AudioPlayerView value;

        /**
         * Returns this so the result can be passed straight to the included layout, or null when
         * given null, so a missing model means no listener.
         */
        public ProgressListenerImpl setValue(AudioPlayerView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onProgress(int progress) {
            // Passes the progress on unchanged to seekToPercent; setValue must have been called
            // with a model first.
            this.value.seekToPercent(progress);
        }
    }
}
