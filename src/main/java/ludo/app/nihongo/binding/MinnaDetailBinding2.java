/*
 * Binds the lesson detail screen: a recycler view and a progress bar driven by an item model, plus
 * an included seek-bar layout driven by an audio player model. Setters and onFieldChange only set
 * bits in dirtyFlags and request a rebind. executeBindings copies and clears the bits, reads only
 * the properties whose bits are set, and pushes the values into the views and the child binding.
 * The child binding is executed at the end of each pass and is included in hasPendingBindings and
 * invalidateAll. Taps on the three seek-bar buttons come back through onItemClick, and seek-bar
 * drags go through SeekBarListener to the player model.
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
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiViewImpl;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.utils.ViewBindings;

public class MinnaDetailBinding2 extends MinnaDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The layout included inside the view at index 3 has its binding stored at index 4 of the
        // bindings array.
        INCLUDES.setIncludes(3, new String[]{"layout_seekbar_progress"}, new int[]{4},
                new int[]{R.layout.layout_seekbar_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        // view_dummy is found by id and stored at index 5, which the constructor passes to the
        // parent binding.
        VIEWS_WITH_IDS.put(R.id.view_dummy, 5);
    }

    /**
     * Bits: 0x1 player model replaced, 0x4 to 0x200 one player property each, 0x2 item model
     * replaced, 0x400 to 0x1000 one item property each, and 0x2000 full refresh. 0x4000 to 0x20000
     * are set only on the local copy, to record which visibility branch a pass took.
     */
    private long dirtyFlags = -1;
    private final RecyclerView recyclerView;
    private final ProgressBar progressBar;
    private final RelativeLayout rootLayout;
    private final LinearLayout seekBarContainer;
    private final SeekbarProgressBinding seekBarProgress;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerTwo;
    /**
     * Created the first time it is needed and reused across passes, rebound each time to whichever
     * player model is current.
     */
    private SeekBarListener progressListener;

    public MinnaDetailBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }


    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        switch (variableId) {
            case 77:
                setLesson((AudioPlayerView) variableValue);
                return true;
            case 117:
                setItem((BunkeiViewImpl) variableValue);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AudioPlayerView lessonModel = this.lessonModel;
        RecyclerView.Adapter itemModelAdapter = null;
        boolean lessonModelSupportsPlaybackSpeed = false;
        BunkeiViewImpl itemModel = this.itemModel;
        SeekBarListener viewModelProgressListener = null;
        String lessonModelTotalTime = null;
        int lessonModelBuffer = 0;
        int lessonModelMProgress = 0;
        boolean lessonModelIsPlaying = false;
        boolean lessonModelIsLoading = false;
        String lessonModelSpeed = null;
        String lessonModelCurrentTime = null;
        boolean lessonModelIsCached = false;
        int itemModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean itemModelIsLoading = false;
        int itemModelIsPlayerVisibleViewVISIBLEViewGONE = 0;
        boolean itemModelIsPlayerVisible = false;

        // 0x23fd is the full-refresh bit plus 0x1 and every player-property bit from 0x4 to 0x200.
        // Each block below adds 0x2001 to its own property bit, for example 0x2101 for total time,
        // so a change to only that property calls only that getter.
        if ((dirtyFlags & 0x23fdL) != 0) {


            if (((dirtyFlags & 0x2101L) != 0)) {

                if (lessonModel != null) {
                    // read lesson.totalTime
                    lessonModelTotalTime = lessonModel.getTotalTime();
                }
            }
            if (((dirtyFlags & 0x2081L) != 0)) {

                if (lessonModel != null) {
                    // read lesson.buffer
                    lessonModelBuffer = lessonModel.getBuffer();
                }
            }
            // Playback-speed support and the seek listener are read only when the model is
            // replaced or on a full refresh, since no property bit is tied to them. With a null
            // model both keep their defaults, false and null, so the seek bar gets no listener.
            if (((dirtyFlags & 0x2001L) != 0)) {

                if (lessonModel != null) {
                    // read lesson.supportsPlaybackSpeed()
                    lessonModelSupportsPlaybackSpeed = lessonModel.supportsPlaybackSpeed();

                    // For a non-null model, bind returns the listener itself, so the child
                    // receives the same instance on every pass.
                    viewModelProgressListener = ((progressListener == null) ? (progressListener = new SeekBarListener()) : progressListener).bind(lessonModel);
                }
            }
            if (((dirtyFlags & 0x2005L) != 0)) {

                if (lessonModel != null) {
                    // read lesson.isCached()
                    lessonModelIsCached = lessonModel.isCached();
                }
            }
            if (((dirtyFlags & 0x2011L) != 0)) {

                if (lessonModel != null) {
                    // read lesson.isPlaying()
                    lessonModelIsPlaying = lessonModel.isPlaying();
                }
            }
            if (((dirtyFlags & 0x2021L) != 0)) {

                if (lessonModel != null) {
                    // read lesson.progress
                    lessonModelMProgress = lessonModel.getProgress();
                }
            }
            if (((dirtyFlags & 0x2009L) != 0)) {

                if (lessonModel != null) {
                    // read lesson.isLoading()
                    lessonModelIsLoading = lessonModel.isLoading();
                }
            }
            if (((dirtyFlags & 0x2201L) != 0)) {

                if (lessonModel != null) {
                    // read lesson.speed
                    lessonModelSpeed = lessonModel.getSpeed();
                }
            }
            if (((dirtyFlags & 0x2041L) != 0)) {

                if (lessonModel != null) {
                    // read lesson.currentTime
                    lessonModelCurrentTime = lessonModel.getCurrentTime();
                }
            }
        }
        // 0x3c02 covers the full-refresh bit, item replaced (0x2) and the adapter, loading and
        // loaded bits. A null item hides both the progress bar and the seek-bar container and
        // passes a null adapter.
        if ((dirtyFlags & 0x3c02L) != 0) {


            if (((dirtyFlags & 0x2802L) != 0)) {

                if (itemModel != null) {
                    // read item.isLoading()
                    itemModelIsLoading = itemModel.isLoading();
                }
                if (((dirtyFlags & 0x2802L) != 0)) {
                    if (itemModelIsLoading) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read item.isLoading() ? View.VISIBLE : View.GONE
                itemModelIsLoadingViewVISIBLEViewGONE = ((itemModelIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x3002L) != 0)) {

                if (itemModel != null) {
                    // read item.isLoaded()
                    itemModelIsPlayerVisible = itemModel.isLoaded();
                }
                if (((dirtyFlags & 0x3002L) != 0)) {
                    if (itemModelIsPlayerVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read item.isLoaded() ? View.VISIBLE : View.GONE
                itemModelIsPlayerVisibleViewVISIBLEViewGONE = ((itemModelIsPlayerVisible) ? (View.VISIBLE) : (View.GONE));
            }

            if (((dirtyFlags & 0x2402L) != 0)) {

                if (itemModel != null) {
                    // read item.adapter
                    itemModelAdapter = itemModel.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            ViewBindings.setupRecyclerView(this.recyclerView, itemModelAdapter, 0, true, R.dimen.dp_10);
        }
        // The progress bar follows item.isLoading() and the seek-bar container follows
        // item.isLoaded(). The two are set separately, so both can be visible at once.
        if ((dirtyFlags & 0x2802L) != 0) {

            this.progressBar.setVisibility(itemModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.seekBarContainer.setVisibility(itemModelIsPlayerVisibleViewVISIBLEViewGONE);
        }
        // Player values map onto the child as follows: showHint from playback-speed support,
        // showTimer from isCached, showRepeat from isLoading, showProgress from isPlaying, count
        // from progress, title from current time, position from buffer, label from total time and
        // subtitle from speed.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.seekBarProgress.setShowHint(lessonModelSupportsPlaybackSpeed);
            this.seekBarProgress.setItem(viewModelProgressListener);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.seekBarProgress.setShowTimer(lessonModelIsCached);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            this.seekBarProgress.setShowRepeat(lessonModelIsLoading);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            this.seekBarProgress.setShowProgress(lessonModelIsPlaying);
        }
        // The handlers depend only on the full-refresh bit. Primary is source 1 (download),
        // tertiary is source 2 (togglePlay) and secondary is source 3 (toggleSpeed).
        if ((dirtyFlags & 0x2000L) != 0) {

            this.seekBarProgress.setPrimaryClick(this.clickListenerOne);
            this.seekBarProgress.setTertiaryClick(this.clickListenerTwo);
            this.seekBarProgress.setSecondaryClick(this.clickListenerThree);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            this.seekBarProgress.setCount(lessonModelMProgress);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.seekBarProgress.setTitle(lessonModelCurrentTime);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.seekBarProgress.setPosition(lessonModelBuffer);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.seekBarProgress.setLabel(lessonModelTotalTime);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            this.seekBarProgress.setSubtitle(lessonModelSpeed);
        }
        // Runs the child's pending bindings now, so the values set above reach the seek-bar views
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.seekBarProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included seek-bar binding has work left.
        if (seekBarProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2000 alone passes every mask in executeBindings. The child is invalidated as
                // well, so it also does a full pass.
                dirtyFlags = 0x2000L;
        }
        seekBarProgress.invalidateAll();
        requestRebind();
    }


    private MinnaDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 observed slots: 0 for the player model and 1 for the item model. bindings[5] is the
        // view_dummy view found by id.
        super(bindingComponent, view, 2
              , (android.view.View) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.seekBarContainer = (LinearLayout) bindings[3];
        this.seekBarContainer.setTag(null);
        this.seekBarProgress = (SeekbarProgressBinding) bindings[4];
        // Registers this binding as the container of the included seek-bar binding.
        setContainedBinding(this.seekBarProgress);
        setRootTag(view);

        this.clickListenerOne = new ClickHandler(this, 1);
        this.clickListenerThree = new ClickHandler(this, 3);
        this.clickListenerTwo = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setLesson(AudioPlayerView Lesson) {
        // Observes the new player model in slot 0, so its property changes reach
        // onChangeViewModel. Bit 0x1 then re-reads every player property.
        updateRegistration(0, Lesson);
        this.lessonModel = Lesson;
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setItem(BunkeiViewImpl Item) {
        // Observes the new item model in slot 1. Bit 0x2 then re-reads the adapter and the loading
        // and loaded state.
        updateRegistration(1, Item);
        this.itemModel = Item;
        synchronized (this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AudioPlayerView) object, fieldId);
            case 1 :
                return onChangeItem((BunkeiViewImpl) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AudioPlayerView ViewModel, int fieldId) {
        // Field 0 means the whole model changed. Each other id sets the one bit whose block in
        // executeBindings reads that property. For example, 75 sets 0x20, which re-reads progress
        // and calls setCount. Unknown ids return false.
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
        return false;
    }
    /**
     * Field 0 maps to bit 0x2, 22 to 0x400 (adapter), 92 to 0x800 (isLoading) and 30 to 0x1000
     * (isLoaded).
     */
    private boolean onChangeItem(BunkeiViewImpl Item, int fieldId) {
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

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source ids match the ClickHandler instances built in the constructor. Each case reads
        // lessonModel at tap time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // Lesson
                AudioPlayerView Lesson = this.lessonModel;
                // Lesson != null
                boolean LessonJavaLangObjectNull = false;



                LessonJavaLangObjectNull = (Lesson) != (null);
                if (LessonJavaLangObjectNull) {


                    Lesson.download();
                }
                break;
            }
            case 3: {
                // Lesson
                AudioPlayerView Lesson = this.lessonModel;
                // Lesson != null
                boolean LessonJavaLangObjectNull = false;



                LessonJavaLangObjectNull = (Lesson) != (null);
                if (LessonJavaLangObjectNull) {


                    Lesson.toggleSpeed(true);
                }
                break;
            }
            case 2: {
                // Lesson
                AudioPlayerView Lesson = this.lessonModel;
                // Lesson != null
                boolean LessonJavaLangObjectNull = false;



                LessonJavaLangObjectNull = (Lesson) != (null);
                if (LessonJavaLangObjectNull) {


                    Lesson.togglePlay();
                }
                break;
            }
        }
    }
    /**
     * Connects the seek bar's progress callback to the player model's seekToPercent.
     */
    public static class SeekBarListener implements ViewBindings.ProgressListener{
        private  AudioPlayerView lesson;

        /**
         * Returns null for a null lesson, so in that case the caller passes no listener to the
         * seek bar.
         */
        public SeekBarListener bind(AudioPlayerView lesson){
            this.lesson = lesson;
            return lesson == null ? null : this;
        }

        @Override
        public void onProgress(int progress) {
          // Needs an earlier bind with a non-null lesson. The progress value is passed on
          // unchanged as a percent.
          lesson.seekToPercent(progress);
        }
    }
}
