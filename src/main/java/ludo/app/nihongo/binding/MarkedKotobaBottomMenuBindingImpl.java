/*
 * Binds a bottom menu of three included item_bottom_menu layouts inside one linear layout, giving
 * each an icon, a label and a click listener, and sends clicks to a MarkedKotobaPresenter. Views
 * are filled only after the whole binding is invalidated; setting the presenter just stores it and
 * observes it for change events. Each click listener carries a source id that onItemClick matches
 * to a presenter call. The presenter is read at click time, so replacing it takes effect without a
 * rebind.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.markedkotoba.MarkedKotobaPresenter;

public class MarkedKotobaBottomMenuBindingImpl extends MarkedKotobaBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root; its three includes land in binding slots 1 to 3, which the
        // constructor reads as the listening, flash card and test items.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] { "item_bottom_menu", "item_bottom_menu", "item_bottom_menu" },
                new int[] { 1, 2, 3 },
                new int[] { R.layout.item_bottom_menu, R.layout.item_bottom_menu, R.layout.item_bottom_menu });
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final BottomMenuItemBinding flashCardItem;
    private final BottomMenuItemBinding listeningItem;
    private final BottomMenuItemBinding testItem;
    // listeners
    private final View.OnClickListener flashCardClickListener;
    private final View.OnClickListener listeningClickListener;
    private final View.OnClickListener testClickListener;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public MarkedKotobaBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MarkedKotobaBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, used for the presenter.
        super(bindingComponent, root, 1);
        this.listeningItem = (BottomMenuItemBinding) bindings[1];
        setContainedBinding(this.listeningItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flashCardItem = (BottomMenuItemBinding) bindings[2];
        setContainedBinding(this.flashCardItem);
        this.testItem = (BottomMenuItemBinding) bindings[3];
        setContainedBinding(this.testItem);
        setRootTag(root);
        // Source ids 2, 3 and 1 are what onItemClick switches on: the flash card item opens flash
        // cards, the test item calls onTestButtonClicked, and the listening item starts a random
        // test.
        this.flashCardClickListener = new ClickHandler(this, 2);
        this.testClickListener = new ClickHandler(this, 3);
        this.listeningClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings checks before it sets icons, listeners and
            // labels.
            mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated too, so their own views redraw with the values set
        // in the next pass.
        this.listeningItem.invalidateAll();
        this.flashCardItem.invalidateAll();
        this.testItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in any of the three includes counts, and the first hit returns
            // early.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.listeningItem.hasPendingBindings()) {
            return true;
        }
        if (this.flashCardItem.hasPendingBindings()) {
            return true;
        }
        if (this.testItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 117 is accepted; any other id returns false, so the caller knows this layout has
        // no such variable.
        if (117 == variableId) {
            setViewModel((MarkedKotobaPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MarkedKotobaPresenter ViewModel) {
        // Observing the presenter through slot 0 sends its change events to onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the presenter as changed, though executeBindings reads no view values
            // from it.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMarkedKotobaChanged((MarkedKotobaPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onMarkedKotobaChanged(MarkedKotobaPresenter markedKotoba, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made while binding is
            // running are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Static content: the icon, label string and listener for each item, applied only after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.listeningItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_listening));
            this.listeningItem.setClickListener(this.listeningClickListener);
            this.listeningItem.setText(getRoot().getResources().getString(R.string.listening));
            this.flashCardItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_flash_card));
            this.flashCardItem.setClickListener(this.flashCardClickListener);
            this.flashCardItem.setText(getRoot().getResources().getString(R.string.flashcard_kotoba));
            this.testItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_test));
            this.testItem.setClickListener(this.testClickListener);
            this.testItem.setText(getRoot().getResources().getString(R.string.test));
        }
        // This runs outside the flag check, so pending changes inside each included item are
        // flushed on every pass.
        ViewDataBinding.executeBindingsOn(this.listeningItem);
        ViewDataBinding.executeBindingsOn(this.flashCardItem);
        ViewDataBinding.executeBindingsOn(this.testItem);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 3 :
                // With a null presenter the click does nothing.
                if ((viewModel != null)) {
                    viewModel.onTestButtonClicked();
                }
                break;
            case 2 :
                if ((viewModel != null)) {
                    viewModel.openFlashCards();
                }
                break;
            case 1 :
                if ((viewModel != null)) {
                    viewModel.startRandomTest();
                }
                break;
        }
    }
}
