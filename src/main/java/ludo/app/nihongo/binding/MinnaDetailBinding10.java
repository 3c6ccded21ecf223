/*
 * Binds an audio player model and a sentence-list model to a layout made of a recycler view, a
 * progress bar and a container that includes a seek-bar layout. Setters and observed property
 * changes each set a bit in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, calls only the getters whose bits are set, and pushes the values into its own views
 * and into the included SeekbarProgressBinding. The three click listeners report back through
 * onItemClick with a source id, which calls into whatever detail model is current.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunViewImpl;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.utils.ViewBindings;

public class MinnaDetailBinding10 extends MinnaDetailBinding9 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    /**
     * Holds one bit per observed property, plus bit 0x2000 for a full rebind. The all-ones value
     * set in the constructor is replaced by 0x2000 when invalidateAll runs.
     */
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    private final RecyclerView recyclerView;

    private final ProgressBar progressBar;

    private final LinearLayout container;

    private final SeekbarProgressBinding seekbarProgress;

    private final View.OnClickListener prevClickListener;

    private final View.OnClickListener nextClickListener;

    private final View.OnClickListener actionClickListener;

    static {
        // Slot 3, the container, includes layout_seekbar_progress, and the binding for that
        // included layout is placed in slot 4.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(3
                , new String[] {"layout_seekbar_progress"}
                , new int[] {4}
                , new int[] {R.layout.layout_seekbar_progress});

        viewsWithIds = new SparseIntArray();
        // view_dummy is given slot 5, the last of the six slots that mapBindings fills, and the
        // private constructor passes it up to the superclass.
        viewsWithIds.put(R.id.view_dummy, 5);
    }

    /**
     * Kept between rebinds, so the same listener instance is reused and only its model is swapped.
     */
    private SeekBarListener detailListener;

    public MinnaDetailBinding10(DataBindingComponent bindingComponent, View root0) {
        // Walks the view tree once and fills six slots: root, recycler, progress bar, container,
        // included seek-bar binding and view_dummy.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 6, includes, viewsWithIds));
    }

    private MinnaDetailBinding10(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Two local fields are observed: slot 0 for detail and slot 1 for item, matching the
        // updateRegistration calls in the setters.
        super(bindingComponent, root0
                , 2
                , (View) bindings[5]);
        dirtyFlags = 0xffffffffffffffffL;

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate each view.
        this.rootLayout.setTag(null);

        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);

        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);

        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);

        this.seekbarProgress = (SeekbarProgressBinding) bindings[4];

        setContainedBinding(this.seekbarProgress);
        setRootTag(root0);

        // Each source id selects a case in onItemClick: 3 calls toggleSpeed(true), 1 calls
        // download and 2 calls togglePlay.
        this.prevClickListener = new ClickHandler(this, 3);
        this.nextClickListener = new ClickHandler(this, 1);
        this.actionClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flags are replaced rather than ORed. 0x2000 on its own is enough, because
                // every mask tested in executeBindings includes it.
                dirtyFlags = 0x2000L;
        }
        // The included seek-bar binding is invalidated too, so its own views are refreshed as
        // well.
        seekbarProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding or the included seek-bar binding still has dirty
            // bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (seekbarProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 77 sets detail and id 117 sets item. Any other id returns false to signal that it was
        // not handled here.
        if (77 == variableId) {
            setDetail((AudioPlayerView) variable);
        }
        else if (117 == variableId) {
            setItem((ReibunViewImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(AudioPlayerView Detail) {
        // Observes the detail model as local field 0, so its property changes arrive in
        // onFieldChange with index 0.
        this.updateRegistration(0, Detail);
        this.detail = Detail;
        synchronized (this) {
            // Bit 0x1 is part of every detail mask, so a new model refreshes every seek-bar value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setItem(ReibunViewImpl Item) {
        this.updateRegistration(1, Item);
        this.item = Item;
        synchronized (this) {
            // Bit 0x2 is part of every item mask, so a new item refreshes the adapter and both
            // visibilities.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the local field slot from updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (index) {
            case 0 :
                return onChangeDetailViewModel((AudioPlayerView) object, fieldId);
            case 1 :
                return onChangeMondaiState((ReibunViewImpl) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailViewModel(AudioPlayerView object, int fieldId) {
        // Field id 0 means all properties changed, so it is handled like a new model by setting
        // 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown field ids return false, so they trigger no rebind.
        return false;
    }
    private boolean onChangeMondaiState(ReibunViewImpl object, int fieldId) {
        // Field 0 is handled like a new item. Field 22 sets 0x400 (adapter), 92 sets 0x800
        // (isLoading, which drives the progress bar) and 30 sets 0x1000 (isLoaded, which drives
        // the container).
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    // Each bit of dirtyFlags marks a changed property; only the views bound to changed bits are updated.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. Changes that arrive during this pass
            // then set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads both models once, so a single pass works on one consistent pair.
        AudioPlayerView detail = this.detail;
        ReibunViewImpl item = this.item;
        boolean detailSupportsPlaybackSpeed;
        SeekBarListener detailSeekBarListener;
        String detailCurrentTime;
        String detailTotalTime;
        int detailBuffer;
        boolean detailIsCached;
        boolean detailIsPlaying;
        int detailProgress;
        boolean detailIsLoading;
        String detailSpeed;

        // 0x23fd is 0x2000 plus every detail bit (0x1 and 0x4 through 0x200). If none of them is
        // set, all detail values take their defaults and no detail setter below runs.
        if ((dirtyFlags & 0x23fdL) != 0) {
            // Each value is read only when its own bit, the model bit 0x1 or 0x2000 is set, and a
            // null detail gives null, 0 or false. For example, if only field 75 changed, the flags
            // are 0x20 and only getProgress is called, through mask 0x2021.
            if ((dirtyFlags & 0x2101L) != 0L && detail != null) {
                detailTotalTime = detail.getTotalTime();
            } else {
                detailTotalTime = null;
            }
            if ((dirtyFlags & 0x2081L) != 0L && detail != null) {
                detailBuffer = detail.getBuffer();
            } else {
                detailBuffer = 0;
            }
            // supportsPlaybackSpeed has no field bit of its own, so it is read again only when the
            // model is replaced or on a full rebind.
            if ((dirtyFlags & 0x2001L) != 0L && detail != null) {
                detailSupportsPlaybackSpeed = detail.supportsPlaybackSpeed();
                SeekBarListener listener = detailListener;
                if (listener == null) {
                    listener = new SeekBarListener();
                    detailListener = listener;
                }
                // Points the cached listener at the current detail. It is returned non-null
                // because detail is non-null in this branch.
                detailSeekBarListener = listener.withViewModel(detail);
            } else {
                detailSeekBarListener = null;
                detailSupportsPlaybackSpeed = false;
            }
            detailIsCached = (dirtyFlags & 0x2005L) != 0L && detail != null ? detail.isCached() : false;
            detailIsPlaying = (dirtyFlags & 0x2011L) != 0L && detail != null ? detail.isPlaying() : false;
            detailProgress = (dirtyFlags & 0x2021L) != 0L && detail != null ? detail.getProgress() : 0;
            detailIsLoading = (dirtyFlags & 0x2009L) != 0L && detail != null ? detail.isLoading() : false;
            detailSpeed = (dirtyFlags & 0x2201L) != 0L && detail != null ? detail.getSpeed() : null;
            if ((dirtyFlags & 0x2041L) != 0L && detail != null) {
                detailCurrentTime = detail.getCurrentTime();
            } else {
                detailCurrentTime = null;
            }
        } else {
            detailSeekBarListener = null;
            detailCurrentTime = null;
            detailTotalTime = null;
            detailSpeed = null;
            detailIsCached = false;
            detailIsLoading = false;
            detailIsPlaying = false;
            detailSupportsPlaybackSpeed = false;
            detailProgress = 0;
            detailBuffer = 0;
        }
        RecyclerView.Adapter itemAdapter;
        int itemProgressVisibility;
        int itemContainerVisibility;
        // 0x3c02 covers 0x2000, the item bit 0x2 and the item field bits 0x400, 0x800 and 0x1000.
        if ((dirtyFlags & 0x3c02L) != 0) {
            long progressVisibleDirty = dirtyFlags & 0x2802L;
            // The container starts as GONE and becomes VISIBLE only when isLoaded() is true, so a
            // null item hides it.
            itemContainerVisibility = View.GONE;
            if (progressVisibleDirty != 0L) {
                boolean itemProgressVisible;
                // The progress bar is visible only while isLoading() is true. For example, an item
                // that is loading but not yet loaded shows the progress bar and hides the
                // container. Once it is loaded and no longer loading, the opposite holds.
                if (item != null) {
                    itemProgressVisible = item.isLoading();
                } else {
                    itemProgressVisible = false;
                }
                if (progressVisibleDirty != 0L) {
                    dirtyFlags |= itemProgressVisible ? 0x20000L : 0x10000L;
                }
                if (!itemProgressVisible) {
                    itemProgressVisibility = View.GONE;
                } else {
                    itemProgressVisibility = View.VISIBLE;
                }
            } else {
                // The VISIBLE defaults used when nothing is dirty are never applied, because the
                // setVisibility calls below test the same masks.
                itemProgressVisibility = View.VISIBLE;
            }
            long containerVisibleDirty = dirtyFlags & 0x3002L;
            if (containerVisibleDirty != 0L) {
                boolean itemContainerVisible;
                if (item != null) {
                    itemContainerVisible = item.isLoaded();
                } else {
                    itemContainerVisible = false;
                }
                if (containerVisibleDirty != 0L) {
                    dirtyFlags |= itemContainerVisible ? 0x8000L : 0x4000L;
                }
                if (itemContainerVisible) {
                    itemContainerVisibility = View.VISIBLE;
                }
            } else {
                itemContainerVisibility = View.VISIBLE;
            }
            // The adapter is fetched only when its own bit, the item bit or the full-rebind bit is
            // set.
            itemAdapter = (dirtyFlags & 0x2402L) != 0L && item != null ? item.getAdapter() : null;
        } else {
            itemAdapter = null;
            itemProgressVisibility = View.VISIBLE;
            itemContainerVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // Reconfigures the recycler through ViewBindings.setupRecyclerView. A null item passes
            // a null adapter.
            ViewBindings.setupRecyclerView(this.recyclerView, itemAdapter, 0, true, R.dimen.dp_12);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            this.progressBar.setVisibility(itemProgressVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.container.setVisibility(itemContainerVisibility);
        }
        // Both values depend only on the model bit, so they share mask 0x2001.
        if ((dirtyFlags & 0x2001L) != 0) {
            this.seekbarProgress.setShowHint(detailSupportsPlaybackSpeed);
            this.seekbarProgress.setItem(detailSeekBarListener);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            this.seekbarProgress.setShowTimer(detailIsCached);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            this.seekbarProgress.setShowRepeat(detailIsLoading);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            this.seekbarProgress.setShowProgress(detailIsPlaying);
        }
        // The click listeners are final, so they are attached only on a full rebind, which the
        // constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.seekbarProgress.setPrimaryClick(this.nextClickListener);
            this.seekbarProgress.setTertiaryClick(this.actionClickListener);
            this.seekbarProgress.setSecondaryClick(this.prevClickListener);
        }
        // The remaining detail values map to seek-bar setters as follows: progress to setCount,
        // current time to setTitle, buffer to setPosition, total time to setLabel and speed to
        // setSubtitle.
        if ((dirtyFlags & 0x2021L) != 0) {
            this.seekbarProgress.setCount(detailProgress);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            this.seekbarProgress.setTitle(detailCurrentTime);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            this.seekbarProgress.setPosition(detailBuffer);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            this.seekbarProgress.setLabel(detailTotalTime);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            this.seekbarProgress.setSubtitle(detailSpeed);
        }
        // Runs the included binding's pending bindings now, within this same pass.
        executeBindingsOn(seekbarProgress);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg0) {
        switch(sourceId) {
            case 1: {
                    // detail != null
                    boolean detailJavaLangObjectNull = false;
                    // detail
                    ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView detail = this.detail;


                    detailJavaLangObjectNull = (detail) != (null);
                    if (detailJavaLangObjectNull) {
                            detail.download();
                    }
                    break;
            }
            case 2: {
                    // detail != null
                    boolean detailJavaLangObjectNull = false;
                    // detail
                    ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView detail = this.detail;


                    detailJavaLangObjectNull = (detail) != (null);
                    if (detailJavaLangObjectNull) {
                            detail.togglePlay();
                    }
                    break;
            }
            case 3: {
                    // detail != null
                    boolean detailJavaLangObjectNull = false;
                    // detail
                    ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView detail = this.detail;


                    detailJavaLangObjectNull = (detail) != (null);
                    if (detailJavaLangObjectNull) {
                            detail.toggleSpeed(true);
                    }
                    break;
            }
        }
    }
    /**
     * Forwards seek-bar progress to seekToPercent on the model most recently passed to
     * withViewModel. withViewModel returns null for a null model, so the seek bar then receives no
     * listener.
     */
    public static class SeekBarListener implements ViewBindings.ProgressListener{
        private AudioPlayerView value;
        public SeekBarListener withViewModel(AudioPlayerView view){
            this.value = view;
            return view == null ? null : this;
        }
        @Override
        public void onProgress(int progress){
            this.value.seekToPercent(progress);
        }
    }
}
