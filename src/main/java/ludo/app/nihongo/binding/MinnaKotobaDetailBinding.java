/*
 * Drives the kotoba detail screen from a KotobaPresenter2: a list whose adapter and scroll
 * position come from the presenter, a progress bar, a title shown while progress is shown, a play
 * or pause floating button, and an included header binding that receives the same presenter.
 * setViewModel and each presenter property notification set one dirty bit, and executeBindings
 * recomputes and applies only the views whose mask contains a set bit. Clicks on the floating
 * button reach onItemClick through a ClickHandler, which toggles auto play on whatever presenter
 * is current at click time.
 */
package ludo.app.nihongo.binding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class MinnaKotobaDetailBinding extends MinnaDetailListBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Seven binding slots in total; the layout in slot 1 includes
        // layout_minna_kotoba_bottom_menu, whose binding lands in slot 6 and is handed to the
        // superclass as headerItem.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_minna_kotoba_bottom_menu"}, new int[]{6}, new int[]{R.layout.layout_minna_kotoba_bottom_menu});
    }

    /**
     * Bit 1 is the header, bits 2 to 64 are the presenter and its single fields (see
     * onChangeViewModel), 128 is set by invalidateAll; higher bits are only set on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags;

    private final CoordinatorLayout rootLayout;
    private final RelativeLayout layoutContainer;
    private final ProgressBar progressBar;
    private final FontableTextView textTitle;
    private final FloatingActionButton floatingActionButton;

    /**
     * Created once in the constructor and attached only on a full refresh, which works because it
     * reads the presenter at click time instead of capturing it.
     */
    private final View.OnClickListener mFabClickListener;

    public MinnaKotobaDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes,
                sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Any id other than 117 is reported as unhandled.
        if (117 == variableId) {
            setViewModel((KotobaPresenter2) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        KotobaPresenter2 viewModel = this.viewModel;
        RecyclerView.Adapter adapter = null;
        int textTitleVisibility;
        int pageNumber;
        Drawable drawableFab;
        int progressVisibility;
        // 0xfe covers every stored bit except 1, so a pass triggered only by the header's bit
        // skips all presenter reads and just re-runs the header's own bindings at the end.
        if ((dirtyFlags & 0xfeL) != 0) {
            // 0x92 is bits 2, 16 and 128: a new presenter, its field 92, or a full refresh. For
            // example a field 92 notification gives 0x10, which hits this mask but not 0xa2 or
            // 0xc2, so only the progress bar is updated.
            if ((dirtyFlags & 0x92L) != 0) {
                // A null presenter counts as not loading, which hides the progress bar.
                boolean loading = viewModel != null ? viewModel.isLoading() : false;
                if (loading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                progressVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                boolean showingProgress = viewModel != null ? viewModel.isShowingProgress() : false;
                if (showingProgress) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                textTitleVisibility = showingProgress ? View.VISIBLE : View.GONE;
            } else {
                textTitleVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // The button shows the play icon while auto play is off and the pause icon while
                // it is on; a null presenter counts as not playing, so it gets play.
                boolean showPlay = !(viewModel != null ? viewModel.isAutoPlaying() : false);
                if (showPlay) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                int drawableFabRes;
                if (showPlay) {
                    drawableFabRes = R.drawable.ic_play;
                } else {
                    drawableFabRes = R.drawable.ic_pause;
                }
                drawableFab = ViewDataBinding.getDrawableFromResource(this.floatingActionButton, drawableFabRes);
            } else {
                drawableFab = null;
            }
            // The adapter is read for bits 2, 4 or 128 and the page number for bits 2, 8 or 128;
            // with no presenter they fall back to null and 0.
            if ((dirtyFlags & 0x86L) != 0 && viewModel != null) {
                adapter = viewModel.getAdapter();
            }
            if ((dirtyFlags & 0x8aL) != 0 && viewModel != null) {
                pageNumber = viewModel.getPageNumber();
            } else {
                pageNumber = 0;
            }
        } else {
            adapter = null;
            drawableFab = null;
            progressVisibility = 0;
            pageNumber = 0;
            textTitleVisibility = 0;
        }

        if ((dirtyFlags & 0x8aL) != 0) {
            // When both are dirty, as after a new presenter, the scroll is applied before
            // setupRecyclerView attaches the adapter in this same pass.
            ViewBindings.scrollToPositionIfValid(this.recyclerView, pageNumber);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            ViewBindings.setupRecyclerView(this.recyclerView, adapter, 0, true, R.dimen.dp_10);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The header gets the presenter only when it is replaced or on a full refresh, not for
            // single property changes.
            this.headerItem.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.textTitle.setVisibility(textTitleVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.floatingActionButton, drawableFab);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Guarded by bit 128 alone, so setViewModel, which sets bit 2, does not re-attach the
            // listener.
            ViewBindings.setThrottledClickListener(this.floatingActionButton, mFabClickListener);
        }
        // Runs the header's pending bindings on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.headerItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as pending here too, matching executeBindings, which
        // always runs it.
        if (this.headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 128, a bit every apply mask contains, and invalidates the
            // header as well so both refresh in the same pass.
            mDirtyFlags = 128;
        }
        this.headerItem.invalidateAll();
        requestRebind();
    }

    private MinnaKotobaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 for the header and 1 for the presenter,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[2],
                (MinnaDetailHeaderBinding) bindings[6]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContainer = (RelativeLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.textTitle = (FontableTextView) bindings[4];
        this.textTitle.setTag(null);
        this.floatingActionButton = (FloatingActionButton) bindings[5];
        this.floatingActionButton.setTag(null);
        setRootTag(root);
        // The single source id 1 is the one that onItemClick handles.
        this.mFabClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(KotobaPresenter2 viewModel) {
        // The presenter is observed as local field 1, so its notifications come back through
        // onFieldChange as case 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in every presenter mask, so a new presenter refreshes adapter, page,
            // header, progress bar, title and icon, but not the click listener.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                handled = onChangeBottomMenu((MinnaDetailHeaderBinding) object, fieldId);
                break;
            case 1:
                handled = onChangeViewModel((KotobaPresenter2) object, fieldId);
                break;
        }
        return handled;
    }

    private boolean onChangeBottomMenu(MinnaDetailHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each presenter field id to its own bit: 0 (all properties) to 2, 22 to 4 (adapter), 134
     * to 8 (page number), 92 to 16 (progress bar), 145 to 32 (title visibility) and 152 to 64
     * (button icon). Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(KotobaPresenter2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because the handler made in the constructor is the only
        // ClickHandler created here; nothing happens when no presenter is set.
        KotobaPresenter2 listener = this.viewModel;
        if (listener != null) {
            listener.toggleAutoPlay();
        }
    }
}
