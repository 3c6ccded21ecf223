/*
 * Binds a BasicKanjiPresenterImpl to a screen that has a recycler list, a progress bar, a title
 * view and an included bottom-menu footer. setViewModel, or a change to a presenter field, marks
 * dirty bits and requests a rebind. executeBindings then takes those bits under the lock and reads
 * only the presenter values they need. It then writes the adapter and three visibilities. The
 * footer is a nested binding: it gets the same presenter, shares invalidation and pending checks
 * with this binding, and has its own bindings run at the end of every pass.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenterImpl;
import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;
import ludo.app.nihongo.widget.textview.FontableTextView;
import ludo.app.nihongo.utils.ViewBindings;

/**
 * Dirty bits: 0x1 footer, 0x2 view model, 0x4 loading, 0x8 loaded, 0x10 list-empty, 0x20 full
 * rebind; higher bits only record branch choices.
 */
public class KanjiBasicBinding3 extends RecyclerBinding {
    /**
     * Declares the bottom-menu layout as included under the root view (index 0) and stored at
     * bindings index 4. The constructor casts that slot to KanjiBasicBottomMenuBinding and passes
     * it on as the footer; 5 is the size of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);

    static {
        sIncludes.setIncludes(0, new String[]{"layout_kanji_basic_item_bottom_menu"},
                new int[]{4}, new int[]{R.layout.layout_kanji_basic_item_bottom_menu});
    }

    /**
     * Null, so mapBindings gets no id-to-index table here, and the constructor reads only indices
     * 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    @NonNull
    private final android.widget.ProgressBar progressBar;

    @NonNull
    private final FontableTextView titleView;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x20, so
     * the first pass runs every branch.
     */
    private long dirtyFlags = -1;

    public KanjiBasicBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Accepts only variable id 117, whose value must be a BasicKanjiPresenterImpl or the cast
     * throws. Any other id returns false and changes nothing.
     */
    @Override public boolean setVariable(int index, Object variable) {
        boolean variableSet = false;

        if (117 == index) {
            setViewModel((BasicKanjiPresenterImpl) variable);
            variableSet = true;
        }

        return variableSet;
    }

    /**
     * The dirty bits are copied and cleared under the lock. A change marked while this pass runs
     * therefore sets fresh bits and gets its own pass. Each value is read only when one of its
     * input bits is set, and each view is written under the same mask that computed its value.
     */
    @Override protected void executeBindings() {
        long dirtyFlags;

        KanjiResultAdapter adapter = null;
        int hasResults = 0;
        boolean loading = false;
        boolean loaded = false;
        boolean editable = false;
        boolean listEmpty = false;
        int loader = 0;
        BasicKanjiPresenterImpl presenter;
        int result = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Every local is reset to its default. With a null presenter the adapter is null, and the
        // progress bar, title and footer all end up GONE: loaded false gives editable true.
        presenter = this.viewModel;
        adapter = null;
        hasResults = 0;
        loading = false;
        loaded = false;
        editable = false;
        loader = 0;
        result = 0;

        // 0x3e is every input bit except the footer's 0x1. Bit 0x1 appears in no mask here, so a
        // footer-only change reaches just the executeBindingsOn call at the end.
        if ((dirtyFlags & 0x3e) != 0) {

            if ((dirtyFlags & 0x22) != 0) {

                if (presenter != null) {
                    adapter = presenter.getAdapter();
                }
            }
            // Loading is read when the view model, the loading flag or a full rebind is dirty
            // (0x26). It drives the progress bar and, further down, the footer.
            if ((dirtyFlags & 0x26) != 0) {

                if (presenter != null) {
                    loading = presenter.isLoading();
                }
                if ((dirtyFlags & 0x26) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                loader = loading ? View.VISIBLE : View.GONE;
            }

            // the loaded state feeds both the title and the footer visibility
            if (presenter != null) {
                loaded = presenter.isLoaded();
            }
            // The 0x200 bit recorded here when loaded is true is what allows the list-empty read
            // below; 0x100 records the not-loaded branch.
            if ((dirtyFlags & 0x3a) != 0) {
                if (loaded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // editable starts as the opposite of loaded. When loaded is true, the 0x400 bit set
            // here triggers the second loading read below.
            if ((dirtyFlags & 0x2e) != 0) {

                editable = !loaded;
                if ((dirtyFlags & 0x2e) != 0) {
                    if (editable) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // This covers passes where only loaded changed (bit 0x8) without 0x26, which would leave
        // loading false. Example: loaded turns true while isLoading() is true; this read returns
        // true, and the footer stays GONE.
        if ((dirtyFlags & 0x400L) != 0) {

                if (presenter != null) {
                    loading = presenter.isLoading();
                }
            if((dirtyFlags & 0x26) != 0) {
                if (loading) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x200 means loaded; the empty state is fetched only then because a list not yet loaded
        // never shows the empty title.
        if ((dirtyFlags & 0x200L) != 0) {

                if (presenter != null) {
                    listEmpty = presenter.isListEmpty();
                }
        }
        if ((dirtyFlags & 0x3a) != 0) {

                // Example: loaded false forces false so the title stays GONE; loaded true with
                // an empty list makes it VISIBLE.
                listEmpty = loaded ? listEmpty : false;
                if ((dirtyFlags & 0x3a) != 0) {
                    if (listEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                hasResults = listEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2e) != 0) {

                // The footer hides until the content is loaded and while loading, and shows only
                // for content that has finished loading.
                editable = editable ? true : loading;
                if ((dirtyFlags & 0x2e) != 0) {
                    if (editable) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: loaded true and loading false give editable false and a VISIBLE footer;
                // loaded true and loading true give GONE.
                result = editable ? View.GONE : View.VISIBLE;
        }

        // The adapter is fetched and set only under 0x22 (view model, whole-object change or full
        // rebind). No presenter field id handled below maps to it on its own.
        if ((dirtyFlags & 0x22) != 0) {
            // view.setupRecyclerView(recyclerView,adapter,gridSpan,hasFixedSize,extraSpaceBottom)
            ViewBindings.setupRecyclerView(this.recyclerView, adapter, 0, true, R.dimen.dp_10);
            this.footer.setViewModel(presenter);
        }
        if ((dirtyFlags & 0x2e) != 0) {
            // view.setVisibility(id)
            this.footer.getRoot().setVisibility(result);
        }
        if ((dirtyFlags & 0x26) != 0) {
            // view.setVisibility(id)
            this.progressBar.setVisibility(loader);
        }
        if ((dirtyFlags & 0x3a) != 0) {
            // view.setVisibility(id)
            this.titleView.setVisibility(hasResults);
        }
        // Runs the included footer's pending bindings on every pass, whatever bits were set, so
        // its views update in step with this layout.
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    /**
     * Reports pending work if this binding has dirty bits or the included footer reports pending
     * bindings.
     */
    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 0x20 rather than OR-ing, and every mask in executeBindings contains
     * 0x20. It also invalidates the footer before scheduling a pass.
     */
    @Override public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    /**
     * bindings holds the views by index: 0 root layout, 1 recycler view, 2 progress bar, 3 title,
     * 4 footer binding. The 2 is the observed local field count, matching the two cases of
     * onFieldChange.
     */
    private KanjiBasicBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (android.support.v7.widget.RecyclerView) bindings[1],
                (KanjiBasicBottomMenuBinding) bindings[4]);

        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.titleView = (FontableTextView) bindings[3];
        this.titleView.setTag(null);

        setRootTag(root);

        // Marks a full rebind so that the first pass sets every view and hands the presenter to
        // the footer.
        invalidateAll();
    }

    /**
     * Registers the new presenter as observed local field 1, so its later changes arrive in
     * onFieldChange case 1.
     */
    @Override public void setViewModel(@Nullable BasicKanjiPresenterImpl ViewModel) {
        updateRegistration(1, ViewModel);

        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a field was registered under: 0 carries the footer binding and 1
     * the presenter. Returning true tells the base class a rebind is needed.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onChangeBottomMenu((KanjiBasicBottomMenuBinding) object, fieldId);
        }
        case 1: {
            return onChangeViewModel((BasicKanjiPresenterImpl) object, fieldId);
        }
        }
        return false;
    }

    /**
     * Only fieldId 0 counts here. Any other footer field returns false and schedules nothing.
     */
    private boolean onChangeBottomMenu(KanjiBasicBottomMenuBinding BottomMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 92 (loading), 30 (loaded) and 145 map to bits 0x4, 0x8 and 0x10 in that order.
     */
    private boolean onChangeViewModel(BasicKanjiPresenterImpl ViewModel, int fieldId) {
        // fieldId 0 marks the same 0x2 bit as setViewModel, so every presenter-derived value is
        // recomputed. Ids not listed here return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
