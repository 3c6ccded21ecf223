/*
 * Binds a detail screen made of a RecyclerView, a progress bar and a container holding an included
 * seek-bar layout, fed by an AudioPlayerView for player state and a KaiwaPresenterImpl for list
 * state. Setters and property notifications set bits in mDirtyFlags: bit 1 and bits 4 to 512 track
 * the player and its single properties, bit 2 and bits 1024 to 4096 the presenter, and 8192 a full
 * rebind. executeBindings reads only the getters whose bits are set and pushes the values into the
 * views and the SeekbarProgressBinding, then runs that nested binding in the same pass. Taps on
 * the seek bar's three buttons come back through onItemClick and go to the player.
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
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaPresenterImpl;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.utils.ViewBindings;

public class MinnaDetailBinding5 extends MinnaDetailBinding4 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Six view slots in all; slot 3, the container, includes layout_seekbar_progress, whose
        // binding lands in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(3, new String[]{"layout_seekbar_progress"},
                new int[]{4}, new int[]{R.layout.layout_seekbar_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        // view_dummy is looked up by id into slot 5 and handed to the superclass constructor.
        VIEWS_WITH_IDS.put(R.id.view_dummy, 5);
    }

    private final RelativeLayout mRoot;
    private final RecyclerView mRecyclerView;
    private final ProgressBar mProgressBar;
    private final LinearLayout mContainer;
    private final SeekbarProgressBinding mSeekBarBinding;
    private final View.OnClickListener mOnClickPrevious;
    private final View.OnClickListener mOnClickNext;
    private final View.OnClickListener mOnClickEdit;
    private long mDirtyFlags = -1L;
    /**
     * Created on first use and then reused, so each rebind hands the seek bar the same listener
     * object, re-pointed at the current player.
     */
    private MinnaDetailBinding5.MinnaDetailListener mListener;

    public MinnaDetailBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private MinnaDetailBinding5(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // Two observable slots: 0 for the player, 1 for the presenter.
        super(bindingComponent, root, 2, (View) bindings[5]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[1];
        this.mRecyclerView.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[2];
        this.mProgressBar.setTag(null);
        this.mContainer = (LinearLayout) bindings[3];
        this.mContainer.setTag(null);
        this.mSeekBarBinding = (SeekbarProgressBinding) bindings[4];
        // Makes this binding the parent of the included one, which lets executeBindingsOn and
        // hasPendingBindings cover it.
        this.setContainedBinding(this.mSeekBarBinding);
        this.setRootTag(root);
        // The ids given here are the source ids that onItemClick switches on.
        this.mOnClickEdit = new ClickHandler(this, 3);
        this.mOnClickPrevious = new ClickHandler(this, 1);
        this.mOnClickNext = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 77 and 117 are the data-binding variable ids of this layout
        if (77 == variableId) {
            this.setMinnaDetail((AudioPlayerView) variable);
        } else {
            if (117 != variableId) {
                return false;
            }

            this.setMinnaItem((KaiwaPresenterImpl) variable);
        }

        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AudioPlayerView minnaDetailModel = this.minnaDetail;
        KaiwaPresenterImpl minnaItemModel = this.minnaItem;
        boolean speedSupported = false;
        MinnaDetailBinding5.MinnaDetailListener listener = null;
        String totalTime = null;
        int buffer = 0;
        boolean cached = false;
        boolean playing = false;
        int progress = 0;
        boolean loading = false;
        String speed = null;
        String currentTime = null;

        // 9213 is 8192 plus every player bit (1, 4, 8 up to 512) but not bit 2, so a
        // presenter-only change skips this whole block.
        if ((dirtyFlags & 9213L) != 0) {
            // Each mask here is 8192 + 1 + one property bit, e.g. 8449 = 8192 + 1 + 256, so
            // totalTime is re-read only on a full rebind, a new player, or notification 105.
            if ((dirtyFlags & 8449L) != 0) {
                if (minnaDetailModel != null) {
                    totalTime = minnaDetailModel.getTotalTime();
                }
            }

            if ((dirtyFlags & 8321L) != 0) {
                if (minnaDetailModel != null) {
                    buffer = minnaDetailModel.getBuffer();
                }
            }

            // 8193 carries no property bit, so speed support and the listener refresh only when
            // the player object changes or on a full rebind; with a null player listener stays
            // null and the seek bar gets none.
            if ((dirtyFlags & 8193L) != 0) {
                if (minnaDetailModel != null) {
                    speedSupported = minnaDetailModel.supportsPlaybackSpeed();

                    if (this.mListener == null) {
                        this.mListener = new MinnaDetailBinding5.MinnaDetailListener();
                    }

                    listener = this.mListener.bind(minnaDetailModel);
                }
            }

            if ((dirtyFlags & 8197L) != 0) {
                if (minnaDetailModel != null) {
                    cached = minnaDetailModel.isCached();
                }
            }

            if ((dirtyFlags & 8209L) != 0) {
                if (minnaDetailModel != null) {
                    playing = minnaDetailModel.isPlaying();
                }
            }

            if ((dirtyFlags & 8225L) != 0) {
                if (minnaDetailModel != null) {
                    progress = minnaDetailModel.getProgress();
                }
            }

            if ((dirtyFlags & 8201L) != 0) {
                if (minnaDetailModel != null) {
                    loading = minnaDetailModel.isLoading();
                }
            }

            if ((dirtyFlags & 8705L) != 0) {
                if (minnaDetailModel != null) {
                    speed = minnaDetailModel.getSpeed();
                }
            }

            if ((dirtyFlags & 8257L) != 0) {
                if (minnaDetailModel != null) {
                    currentTime = minnaDetailModel.getCurrentTime();
                }
            }
        }

        RecyclerView.Adapter adapter = null;
        int progressVisibility = 0;
        int containerVisibility = 0;

        // 15362 = 8192 + 2 + 1024 + 2048 + 4096, every bit that belongs to the presenter.
        if ((dirtyFlags & 15362L) != 0) {

            if ((dirtyFlags & 10242L) != 0) {
                boolean showProgress = false;
                if (minnaItemModel != null) {
                    showProgress = minnaItemModel.isLoading();
                }

                if ((dirtyFlags & 10242L) != 0) {
                    dirtyFlags |= showProgress ? 131072L : 65536L;
                }

                // isLoading true shows the progress bar (0, VISIBLE); false or a null presenter
                // gives 8 (GONE).
                progressVisibility = showProgress ? 0 : 8;
            }

            if ((dirtyFlags & 12290L) != 0) {
                boolean showPlayer = false;
                if (minnaItemModel != null) {
                    showPlayer = minnaItemModel.isLoaded();
                }

                if ((dirtyFlags & 12290L) != 0) {
                    dirtyFlags |= showPlayer ? 32768L : 16384L;
                }

                // The container holding the seek bar appears only once isLoaded is true, and is
                // decided apart from the progress bar's bit.
                containerVisibility = showPlayer ? 0 : 8;
            }

            // 9218 = 8192 + 2 + 1024, so the adapter is re-read on notification 22; a null
            // presenter passes a null adapter to setupRecyclerView.
            if ((dirtyFlags & 9218L) != 0) {
                if (minnaItemModel != null) {
                    adapter = minnaItemModel.getAdapter();
                }
            }
        }

        if ((dirtyFlags & 9218L) != 0) {
            ViewBindings.setupRecyclerView(this.mRecyclerView, adapter, 0,
                    true, R.dimen.dp_10);
        }

        if ((dirtyFlags & 10242L) != 0) {
            this.mProgressBar.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 12290L) != 0) {
            this.mContainer.setVisibility(containerVisibility);
        }

        // Each value goes to a fixed setter of the included binding: speedSupported to
        // setShowHint, cached to setShowTimer, loading to setShowRepeat, playing to
        // setShowProgress.
        if ((dirtyFlags & 8193L) != 0) {
            this.mSeekBarBinding.setShowHint(speedSupported);
            this.mSeekBarBinding.setItem(listener);
        }

        if ((dirtyFlags & 8197L) != 0) {
            this.mSeekBarBinding.setShowTimer(cached);
        }

        if ((dirtyFlags & 8201L) != 0) {
            this.mSeekBarBinding.setShowRepeat(loading);
        }

        if ((dirtyFlags & 8209L) != 0) {
            this.mSeekBarBinding.setShowProgress(playing);
        }

        // Only a full rebind wires the buttons: primary sends id 1 (download), tertiary id 2
        // (togglePlay), secondary id 3 (toggleSpeed).
        if ((dirtyFlags & 8192L) != 0) {
            this.mSeekBarBinding.setPrimaryClick(this.mOnClickPrevious);
            this.mSeekBarBinding.setTertiaryClick(this.mOnClickNext);
            this.mSeekBarBinding.setSecondaryClick(this.mOnClickEdit);
        }

        // Likewise progress feeds setCount, currentTime setTitle, buffer setPosition, totalTime
        // setLabel and speed setSubtitle.
        if ((dirtyFlags & 8225L) != 0) {
            this.mSeekBarBinding.setCount(progress);
        }

        if ((dirtyFlags & 8257L) != 0) {
            this.mSeekBarBinding.setTitle(currentTime);
        }

        if ((dirtyFlags & 8321L) != 0) {
            this.mSeekBarBinding.setPosition(buffer);
        }

        if ((dirtyFlags & 8449L) != 0) {
            this.mSeekBarBinding.setLabel(totalTime);
        }

        if ((dirtyFlags & 8705L) != 0) {
            this.mSeekBarBinding.setSubtitle(speed);
        }

        // Runs the seek bar's pending bindings now, so values set above reach its views in this
        // same pass rather than a later frame.
        executeBindingsOn(this.mSeekBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work still pending in the included layout counts as pending here, since this binding is
        // the one that executes it.
        if (this.mSeekBarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }

        // The included binding is invalidated too, so its own views are refilled even when none of
        // the values passed to it change.
        this.mSeekBarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeSectionModel((KaiwaPresenterImpl) object, fieldId);
        }
        return onChangeViewModel((AudioPlayerView) object, fieldId);
    }

    @Override
    public void setMinnaDetail(AudioPlayerView minnaDetail) {
        this.updateRegistration(0, minnaDetail);
        this.minnaDetail = minnaDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setMinnaItem(KaiwaPresenterImpl minnaItem) {
        this.updateRegistration(1, minnaItem);
        this.minnaItem = minnaItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }

    private boolean onChangeViewModel(AudioPlayerView modelPlayer, int fieldId) {
        // Id 0 is the whole-object notification; each other id marks one property bit, e.g. 109
        // sets 4, which through mask 8197 re-reads only isCached. Unknown ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSectionModel(KaiwaPresenterImpl sectionModel, int fieldId) {
        // 22 marks the adapter (1024), 92 the loading state (2048) and 30 the loaded state (4096).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        AudioPlayerView modelPlayer;
        // Ids come from the three ClickHandlers built in the constructor; any other id, or a null
        // player, does nothing.
        switch (sourceId) {
            case 1:
                modelPlayer = this.minnaDetail;
                if (modelPlayer != null) {
                    modelPlayer.download();
                }
                break;
            case 2:
                modelPlayer = this.minnaDetail;
                if (modelPlayer != null) {
                    modelPlayer.togglePlay();
                }
                break;
            case 3:
                modelPlayer = this.minnaDetail;
                if (modelPlayer != null) {
                    modelPlayer.toggleSpeed(true);
                }
                break;
        }
    }

    public static class MinnaDetailListener
            implements ViewBindings.ProgressListener {

        private AudioPlayerView mViewModel;

        /**
         * A null model returns null so the seek bar receives no listener; otherwise this same
         * instance comes back, now pointing at the new model.
         */
        public MinnaDetailListener bind(AudioPlayerView value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onProgress(int progress) {
            // On the path through executeBindings the listener is handed out only for a non-null
            // player, and the percentage is passed straight to seekToPercent.
            this.mViewModel.seekToPercent(progress);
        }
    }
}
