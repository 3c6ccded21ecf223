/*
 * Binds a row of three included bottom-menu items to a KotobaPresenter2 and sends their clicks to
 * it. The constructor maps the root layout and the three item bindings, creates one click listener
 * per item and calls invalidateAll. That call marks the fixed icons, texts and listeners for the
 * next executeBindings pass. executeBindings applies them only when invalidateAll's bit is
 * pending, and it runs the included items' bindings on every pass. Setting the presenter registers
 * it for change callbacks, and onItemClick reads the presenter when the click happens, not when
 * the row was bound.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;

public class BottomMenuBinding2 extends MinnaDetailHeaderBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: slot 0 is the root layout, and setIncludes places three
        // item_bottom_menu includes inside it at slots 1, 2 and 3, which the constructor casts to
        // BottomMenuItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_bottom_menu", "item_bottom_menu", "item_bottom_menu"}, new int[]{1, 2, 3}, new int[]{R.layout.item_bottom_menu, R.layout.item_bottom_menu, R.layout.item_bottom_menu});
        sViewsWithIds = null;
    }

    private final LinearLayout menuLayout;
    private final BottomMenuItemBinding listeningItem;
    private final BottomMenuItemBinding flashcardItem;
    private final BottomMenuItemBinding testItem;

    /**
     * Created once in the constructor and handed to the items in executeBindings; the ids 1, 2 and
     * 3 given to their ClickHandler constructors match the cases in onItemClick.
     */
    private final View.OnClickListener listeningClickListener;
    private final View.OnClickListener flashcardClickListener;
    private final View.OnClickListener testClickListener;
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full refresh; the constructor's invalidateAll
     * replaces the starting -1 with 0x2.
     */
    private long dirtyFlags = -1;
    public BottomMenuBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.listeningItem = (BottomMenuItemBinding) bindings[1];
        setContainedBinding(this.listeningItem);
        this.menuLayout = (LinearLayout) bindings[0];
        this.menuLayout.setTag(null);
        this.flashcardItem = (BottomMenuItemBinding) bindings[2];
        setContainedBinding(this.flashcardItem);
        this.testItem = (BottomMenuItemBinding) bindings[3];
        setContainedBinding(this.testItem);
        setRootTag(root);
        // listeners

        listeningClickListener = new ClickHandler(this, 1);
        flashcardClickListener = new ClickHandler(this, 2);
        testClickListener = new ClickHandler(this, 3);
        // Must come after the listeners are created, because the pass it schedules hands them to
        // the items.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 117 is the presenter's variable id; any other id returns false so the caller knows it
        // was not taken, and a value of the wrong type throws ClassCastException.
        if (117 == variableId) {
            setViewModel((KotobaPresenter2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks its change for the next pass and the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Icons, texts and listeners depend on no variable, so only bit 0x2 from invalidateAll
        // refreshes them; a presenter change (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {


            // read ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_listening)
            listeningItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_listening));
            listeningItem.setClickListener(listeningClickListener);
            // read getRoot().getResources().getString(R.string.listening)
            listeningItem.setText(getRoot().getResources().getString(R.string.listening));
            // read ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_flash_card)
            flashcardItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_flash_card));
            flashcardItem.setClickListener(flashcardClickListener);
            // read getRoot().getResources().getString(R.string.flashcard_kotoba)
            flashcardItem.setText(getRoot().getResources().getString(R.string.flashcard_kotoba));
            // read ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_test)
            testItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_test));
            testItem.setClickListener(testClickListener);
            // read getRoot().getResources().getString(R.string.test)
            testItem.setText(getRoot().getResources().getString(R.string.test));
        }
        // The included items run their own pending bindings on every pass, whatever this binding's
        // flags are.
        ViewDataBinding.executeBindingsOn(this.listeningItem);
        ViewDataBinding.executeBindingsOn(this.flashcardItem);
        ViewDataBinding.executeBindingsOn(this.testItem);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or if any of the three included items still has
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (listeningItem.hasPendingBindings()) {
            return true;
        }
        if (flashcardItem.hasPendingBindings()) {
            return true;
        }
        if (testItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        listeningItem.invalidateAll();
        flashcardItem.invalidateAll();
        testItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable KotobaPresenter2 viewModel) {
        // Local field 0 observes the presenter, so its change callbacks reach onFieldChange case
        // 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is not in the mask executeBindings checks, so the pass this schedules only
            // re-runs the included items.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((KotobaPresenter2) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(KotobaPresenter2 ViewModel, int fieldId) {
        // Only fieldId 0 marks the presenter dirty; other property ids return false and schedule
        // no rebind.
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
        // viewModel != null
        final KotobaPresenter2 viewModel = this.viewModel;
        // Id 1 calls openTest, 2 openFlashCards and 3 openTestDialog, and each does nothing when
        // no presenter is set.
        switch (sourceId) {
            case 1: {


                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.openTest();
                }
                break;
            }
            case 2: {


                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.openFlashCards();
                }
                break;
            }
            case 3: {


                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.openTestDialog();
                }
                break;
            }
        }
    }
}
