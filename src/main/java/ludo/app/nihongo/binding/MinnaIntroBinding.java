/*
 * Binds the introduction screen: a collapsing toolbar with a fixed title and a back navigation
 * listener, and a list whose adapter comes from a MinnaPresenter. setItem registers the presenter
 * as observed slot 0 and marks bit 0x1, while invalidateAll, run by the constructor, marks 0x2 for
 * a full rebind. executeBindings applies the title and listener only on 0x2 and reapplies the
 * adapter on either bit. A navigation tap goes through ClickHandler to onItemClick, which calls
 * goBack on the current presenter.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minna.MinnaPresenter;
import ludo.app.nihongo.utils.ViewBindings;

public class MinnaIntroBinding extends CollapsingToolbarBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;
    private final RecyclerView recyclerView;
    private final View.OnClickListener clickListener;

    public MinnaIntroBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are found by binding tag: 0 coordinator layout, 1 collapsing toolbar, 2
        // toolbar, 3 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only one variable id is recognised; any other returns false.
        boolean variableSet = true;
        if (117 == variableId) {
            setItem((MinnaPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerView.Adapter introductionAdapter = null;
        MinnaPresenter item = this.item;

        // With no presenter the adapter stays null and is still handed to setupRecyclerView.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                introductionAdapter = item.getAdapter();
            }
        }
        // Title and navigation listener never depend on the presenter, so they are set only on the
        // full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setCollapsingTitle(this.collapsingToolbar, R.string.minna_introduction);
            ViewBindings.setThrottledNavigationListener(this.toolbar, clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setupRecyclerView(this.recyclerView, introductionAdapter, 0, R.dimen.dp_1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing is enough, because 0x2 already covers every view
                // step.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private MinnaIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar views go to the parent constructor, which stores them in its public final
        // fields, so their tags are cleared after super returns.
        super(bindingComponent, root, 1
                , (CollapsingToolbarLayout) bindings[1]
                , (Toolbar) bindings[2]
        );
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(MinnaPresenter Item) {
        // Slot 0 observation means a change on the new presenter reaches onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MinnaPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MinnaPresenter Item, int fieldId) {
        // A whole-object change (field 0) marks the presenter bit so the adapter is fetched again
        // on the next pass; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reading item at tap time means a presenter replaced through setItem receives the call; a
        // null presenter makes the tap do nothing.
        MinnaPresenter item = this.item;

        if (item != null) {
            item.goBack();
        }
    }
}
