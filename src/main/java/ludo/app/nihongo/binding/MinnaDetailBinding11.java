/*
 * Binds a detail screen layout to two presenters. A KotobaPresenter2 drives the play button icon,
 * and a MarkedKotobaPresenter drives the list, progress bar, title, ad and an included bottom menu
 * binding. Setters and observable callbacks only OR bits into the shared dirtyFlags mask and
 * request a rebind; executeBindings later takes and clears that mask and updates only the views
 * whose masks intersect it. Bit 0x100 comes from invalidateAll and is in every mask, so a full
 * invalidation rebinds everything, click listeners included. Play button and toolbar navigation
 * clicks come back through onItemClick with source ids 2 and 1.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.markedkotoba.MarkedKotobaPresenter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class MinnaDetailBinding11 extends MarkedListBinding implements ClickHandler.ClickCallback {

    //region Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    //endregion
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 6, the container LinearLayout, includes the bottom menu layout, and its binding
        // lands in slot 8 of the nine-slot array handed to the superclass.
        sIncludes.setIncludes(6, new String[]{"layout_marked_kotoba_bottom_menu"},
                new int[]{8},
                new int[]{ludo.app.nihongo.R.layout.layout_marked_kotoba_bottom_menu});
        // With no id table, mapBindings fills the slots only from the layout's tagged views and
        // the include.
        sViewsWithIds = null;
    }

    //region Views
    private final ProgressBar progressBar;
    private final CoordinatorLayout coordinator;
    private final FloatingActionButton playButton;
    private final FontableTextView titleView;

    /**
     * Created in the constructor; executeBindings wires id 1 to toolbar navigation and id 2 to the
     * play button.
     */
    private final View.OnClickListener markedClickListener;
    private final View.OnClickListener playClickListener;
    //endregion

    private long dirtyFlags = -1;

    public MinnaDetailBinding11(DataBindingComponent itemBinding, View view) {
        // The nine slots come back in the order that the private constructor's casts index into.
        this(itemBinding, view, ViewDataBinding.mapBindings(itemBinding, view, 9, sIncludes, sViewsWithIds));
    }

    private MinnaDetailBinding11(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The superclass is given three local observable field ids: 0 for detail, 1 for the bottom
        // menu and 2 for marked. These are the ids that onFieldChange switches on.
        super(bindingComponent, root, 3,
                (RecyclerView) bindings[2],
                (AdView) bindings[7],
                (LinearLayout) bindings[6],
                (MarkedKotobaBinding) bindings[8],
                (Toolbar) bindings[1]);

        //region Views
        this.container.setTag(null);
        // Each view is cast out of its slot and has its binding tag cleared, so the tags are not
        // left on the views after mapping.
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.adView.setTag(null);
        this.titleView = (FontableTextView) bindings[3];
        this.titleView.setTag(null);
        this.playButton = (FloatingActionButton) bindings[5];
        this.playButton.setTag(null);
        this.toolbar.setTag(null);
        //endregion

        setRootTag(root);

        // The source ids 1 and 2 are what onItemClick switches on to choose back navigation or the
        // auto-play toggle.
        this.markedClickListener = new ClickHandler(this, 1);
        this.playClickListener = new ClickHandler(this, 2);

        // This must run after super() has set bottomMenu, because invalidateAll also invalidates
        // the included binding. It replaces the initial all-ones dirtyFlags with 0x100, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown variable id returns false, telling the caller that this binding did not take
        // the variable.
        switch (variableId) {
            case 96: // detail
                setDetail((KotobaPresenter2) variable);
                break;
            case 117: // marked
                setMarked((MarkedKotobaPresenter) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setDetail(KotobaPresenter2 detail) {
        // Registers detail as local field 0 so its property changes reach onChangeMinnaDetail; bit
        // 0x1 then schedules the play icon block.
        updateRegistration(0, detail);

        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setMarked(MarkedKotobaPresenter marked) {
        // Registers marked as local field 2. Bit 0x4 is in every marked mask, so replacing the
        // presenter refreshes all of its views.
        updateRegistration(2, marked);

        this.marked = marked;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMinnaDetail((KotobaPresenter2) object, fieldId);
            case 1:
                return onChangeBottomMenu((MarkedKotobaBinding) object, fieldId);
            case 2:
                return onChangeMarkedKotoba((MarkedKotobaPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMinnaDetail(KotobaPresenter2 detail, int detailId) {
        // Field 0 means the whole object changed, and field 152 sets 0x8. Both bits lie in the
        // 0x109 mask, so either one rereads isAutoPlaying and swaps the play icon.
        if (detailId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        } else if (detailId == 152) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBottomMenu(MarkedKotobaBinding bottomMenu, int bottomMenuId) {
        // Only a whole-object change of the included binding is tracked, and it marks bit 0x2.
        if (bottomMenuId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each marked field maps to its bits: 30 (loaded)→0x10 and 0x40, 145→0x20, 92→0x40, 44→0x80.
     * Field id 0 sets 0x4, which every marked mask includes.
     */
    private boolean onChangeMarkedKotoba(MarkedKotobaPresenter marked, int markedId) {
        if (markedId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        } else if (markedId == 30) {
            synchronized (this) {
                dirtyFlags |= 0x50L;
                return true;
            }
        } else if (markedId == 145) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        } else if (markedId == 92) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        } else if (markedId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        KotobaPresenter2 detailItem = this.detail;
        MarkedKotobaPresenter markedItem = this.marked;

        boolean detailAutoPlay = false;
        boolean markedLoading = false;
        int markedTitleVisibleInt = 0;
        int markedProgressBarAndRecyclerViewVisibleInt = 0;
        int bottomMenuBottomMenuVisibleInt = 0;
        Drawable detailAutoPlayToPlayDrawableToPauseDrawable = null;
        boolean markedShowProgressBar = false;
        boolean detailAutoPlaying = false;
        boolean markedTitleVisible = false;
        boolean markedTitleVisibleAndLoading = false;
        boolean markedAdVisible = false;
        AdStateListener markedObserveBottomMenuVisibility = null;
        KotobaAdapter markedRepository = null;
        int markedAdVisibleInt = 0;

        // Example: if detail is null or not auto-playing, detailAutoPlay is true and ic_play is
        // shown; while it is auto-playing, ic_pause is shown.
        if ((dirtyFlags & 0x109L) != 0) {
            if (detailItem != null) {
                // read detail.autoPlaying
                detailAutoPlaying = detailItem.isAutoPlaying();
            }
            // read !detail.autoPlaying
            detailAutoPlay = !detailAutoPlaying;
            // read !detail.autoPlaying ? @drawable/ic_play : @drawable/ic_pause
            detailAutoPlayToPlayDrawableToPauseDrawable = ((detailAutoPlay) ? (ViewDataBinding.getDrawableFromResource(playButton, R.drawable.ic_play)) : (ViewDataBinding.getDrawableFromResource(playButton, R.drawable.ic_pause)));
        }
        // 0x1f4 is the union of all marked masks. When marked is null, every read below falls back
        // to false or null.
        if ((dirtyFlags & 0x1f4L) != 0) {

            // The bits OR'd in here go only into the local copy. They decide whether the 0x8400
            // block reads isLoading: 0x8000 is set when the progress bar is hidden.
            if ((dirtyFlags & 0x134L) != 0) {
                // read !marked.loaded: the progress bar shows until the favourites arrive
                markedShowProgressBar = markedItem != null ? !markedItem.isLoaded() : false;
                // marked.loading is only needed when the progress bar is hidden
                dirtyFlags |= markedShowProgressBar ? 0x10000L : 0x8000L;
                if ((dirtyFlags & 0x114L) != 0) {
                    // read !marked.loaded ? View.VISIBLE : View.GONE
                    markedProgressBarAndRecyclerViewVisibleInt = markedShowProgressBar ? View.VISIBLE : View.GONE;
                }
            }

            // When loaded, 0x400 lets the 0x8400 block read isLoading for the title. When not
            // loaded, only 0x200 is set and loading stays false.
            if ((dirtyFlags & 0x164L) != 0) {
                // read marked.loaded
                markedTitleVisible = markedItem != null ? markedItem.isLoaded() : false;
                // marked.loading is only needed when the title may be shown
                dirtyFlags |= markedTitleVisible ? 0x400L : 0x200L;
            }

            if ((dirtyFlags & 0x104L) != 0) {

                // With a null marked, setupRecyclerView and setAdStateListener below are given a
                // null repository and a null listener.
                if (markedItem != null) {
                    // read marked.repository
                    markedRepository = markedItem.getRepository();
                    // read marked.observeFavorites
                    markedObserveBottomMenuVisibility = markedItem.observeFavorites();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read marked.visible (the ad flag)
                markedAdVisible = markedItem != null ? markedItem.isVisible() : false;
                // read marked.visible ? View.VISIBLE : View.GONE
                markedAdVisibleInt = markedAdVisible ? View.VISIBLE : View.GONE;
            }
        }
        // isLoading is read only when a branch above asked for it in this pass. Otherwise
        // markedLoading stays false, which cannot change either result, because loaded has already
        // fixed both to GONE.
        if ((dirtyFlags & 0x8400L) != 0) {

            if (markedItem != null) {
                // read marked.loading
                markedLoading = markedItem.isLoading();
            }
        }

        if ((dirtyFlags & 0x164L) != 0) {
            // read marked.loaded && marked.loading ? View.VISIBLE : View.GONE
            markedTitleVisibleAndLoading = markedTitleVisible ? markedLoading : false;
            // Example: loaded true and loading true gives VISIBLE. Loaded true and loading false,
            // or not loaded, gives GONE.
            markedTitleVisibleInt = markedTitleVisibleAndLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x134L) != 0) {
            // read !marked.loaded || marked.loading ? View.GONE : View.VISIBLE
            bottomMenuBottomMenuVisibleInt = (markedShowProgressBar || markedLoading) ? View.GONE : View.VISIBLE;
        }

        // The listeners never change, so they are attached only on a full invalidation. The
        // throttled wrappers feed ClickHandler ids 2 and 1.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindings.setThrottledClickListener(this.playButton, playClickListener);
            ViewBindings.setThrottledNavigationListener(this.toolbar, markedClickListener);
        }
        if ((dirtyFlags & 0x134L) != 0) {
            // The recycler view takes the bottom-menu value computed above: it is hidden while the
            // data is not loaded or is still loading.
            this.recyclerView.setVisibility(bottomMenuBottomMenuVisibleInt);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindings.setupRecyclerView(this.recyclerView, markedRepository, 0, true, R.dimen.dp_10);
            ViewBindings.setAdStateListener(this.adView, markedObserveBottomMenuVisibility);
            // Hands the marked presenter to the included bottom menu binding whenever marked is
            // set or replaced.
            this.bottomMenu.setViewModel(markedItem);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.adView.setVisibility(markedAdVisibleInt);
        }
        if ((dirtyFlags & 0x164L) != 0) {
            this.titleView.setVisibility(markedTitleVisibleInt);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // The progress bar is VISIBLE only while marked is non-null and not yet loaded.
            this.progressBar.setVisibility(markedProgressBarAndRecyclerViewVisibleInt);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playButton, detailAutoPlayToPlayDrawableToPauseDrawable);
        }
        // Runs the included binding's own pending bindings after the parent's, on every pass.
        ViewDataBinding.executeBindingsOn(this.bottomMenu);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR: 0x100 alone is enough because it is part of every
            // mask.
            this.dirtyFlags = 0x100;
        }
        bottomMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means this binding has any dirty bit set, or the included bottom menu still
            // has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Each case reads its field once and does nothing when that presenter is null; an
                // unknown source id is ignored.
                MarkedKotobaPresenter markedItem = marked;
                boolean markedJavaLangObjectNull = false;


                markedJavaLangObjectNull = (markedItem) != (null);
                if (markedJavaLangObjectNull) {


                    markedItem.onBackPressed();
                }
                break;
            }
            case 2: {
                KotobaPresenter2 detailItem = detail;
                boolean detailJavaLangObjectNull = false;


                detailJavaLangObjectNull = (detailItem) != (null);
                if (detailJavaLangObjectNull) {


                    detailItem.toggleAutoPlay();
                }
                break;
            }
        }
    }

}
