/*
 * Binds a bottom menu of three included item_bottom_menu rows (learn, flash card and test) under a
 * linear layout, with an AdvancedKanjiViewImpl as view model. The rows' icons, texts and click
 * listeners use no view model value, so they are set only on a full invalidation (bit 2). A new or
 * changed view model sets bit 1, which updates no views here. Taps come back through three
 * ClickHandler objects, told apart by source ids 1 to 3, to onItemClick, which calls the matching
 * view model action at tap time. Each pass also runs the three row bindings.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;

public class LayoutKanjiAdvancedItemBottomMenuBinding extends KanjiItemBinding2 implements ClickHandler.ClickCallback {

    /**
     * IncludedLayouts is sized for the 4 mapped views; setIncludes places the three rows inside
     * view 0, the root, at binding indexes 1, 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        includes.setIncludes(0,
                new String[]{"item_bottom_menu", "item_bottom_menu", "item_bottom_menu"},
                new int[]{1, 2, 3},
                new int[]{R.layout.item_bottom_menu, R.layout.item_bottom_menu, R.layout.item_bottom_menu});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Child bindings of the included rows, registered with setContainedBinding in the constructor.
     */
    private final BottomMenuItemBinding learnItem;
    private final BottomMenuItemBinding flashCardItem;
    private final BottomMenuItemBinding testItem;

    // one bit per bound value that needs rebinding
    private long dirtyFlags = -1;
    /**
     * Source ids are 1 for learn, 2 for flash card and 3 for test, and onItemClick switches on
     * them.
     */
    private final View.OnClickListener testClickListener;
    private final View.OnClickListener learnClickListener;
    private final View.OnClickListener flashCardClickListener;

    public LayoutKanjiAdvancedItemBottomMenuBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // mapBindings fills 4 slots: index 0 is the root layout and 1 to 3 are the row bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 117: id of the viewModel variable
        if (117 == variableId) {
            setViewModel((AdvancedKanjiViewImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // dirty flag
        if ((dirtyFlags & 2) != 0) {
            // Only invalidateAll sets bit 2. setViewModel and onChangeViewModel set bit 1, which
            // skips this block, because the rows show fixed resources and the listeners look up
            // the view model only when tapped.
            final Drawable learnItemIcon;
            learnItemIcon = getDrawableFromResource(getRoot(), R.drawable.ic_learn);
            this.learnItem.setIcon(learnItemIcon);
            this.learnItem.setClickListener(learnClickListener);

            final String learnItemText;
            learnItemText = getRoot().getResources().getString(R.string.learn);
            this.learnItem.setText(learnItemText);

            final Drawable viewModelViewFlashCardItemIcon;
            viewModelViewFlashCardItemIcon = getDrawableFromResource(getRoot(), R.drawable.ic_flash_card);
            this.flashCardItem.setIcon(viewModelViewFlashCardItemIcon);
            this.flashCardItem.setClickListener(flashCardClickListener);

            final String viewModelViewFlashCardItemText;
            viewModelViewFlashCardItemText = getRoot().getResources().getString(R.string.flashcard_kanji);
            this.flashCardItem.setText(viewModelViewFlashCardItemText);

            final Drawable viewModelViewTestItemIcon;
            viewModelViewTestItemIcon = getDrawableFromResource(getRoot(), R.drawable.ic_test);
            this.testItem.setIcon(viewModelViewTestItemIcon);
            this.testItem.setClickListener(testClickListener);

            final String viewModelViewTestItemText;
            viewModelViewTestItemText = getRoot().getResources().getString(R.string.test);
            this.testItem.setText(viewModelViewTestItemText);
        }
        // These calls sit outside the flag check, so each row's own pending changes are applied on
        // every pass of this binding.
        executeBindingsOn(learnItem);
        executeBindingsOn(flashCardItem);
        executeBindingsOn(testItem);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has flags set or any of the three rows still has unapplied
        // changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (learnItem.hasPendingBindings()) {
            return true;
        }
        if (flashCardItem.hasPendingBindings()) {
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
            // Sets bit 2 and also invalidates each row, so a full refresh reaches the included
            // layouts too.
            dirtyFlags = 2;
        }
        learnItem.invalidateAll();
        flashCardItem.invalidateAll();
        testItem.invalidateAll();
        requestRebind();
    }

    private LayoutKanjiAdvancedItemBottomMenuBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // One observation slot, slot 0, for the view model.
        super(bindingComponent, root, 1);
        learnItem = (BottomMenuItemBinding) bindings[1];
        setContainedBinding(this.learnItem);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        flashCardItem = (BottomMenuItemBinding) bindings[2];
        setContainedBinding(this.flashCardItem);
        testItem = (BottomMenuItemBinding) bindings[3];
        setContainedBinding(this.testItem);
        setRootTag(root);
        this.testClickListener = new ClickHandler(this, 3);
        this.learnClickListener = new ClickHandler(this, 1);
        this.flashCardClickListener = new ClickHandler(this, 2);
        // Last step, because invalidateAll calls into the three row fields and executeBindings
        // uses the listeners, so all of them must be assigned first.
        invalidateAll();
    }

    @Override
    public void setViewModel(final AdvancedKanjiViewImpl viewModel) {
        // Observes the new view model in slot 0, so its changes come back through onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(117);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AdvancedKanjiViewImpl) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(final AdvancedKanjiViewImpl ViewModel, final int fieldId) {
        // Only fieldId 0 (all properties) marks bit 1; a single property change returns false
        // because no view here reads any property.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(final int sourceId, final View callbackTarget) {
        // inlined field variable
        final AdvancedKanjiViewImpl viewModel = this.viewModel;
        // The view model is read once before the switch, and each case does nothing when it is
        // null; an unknown source id takes no action. For example, a tap on the test row arrives
        // with sourceId 3 and calls showTestTypeDialog.
        switch (sourceId) {
            case 3: {

                // derived
                final boolean viewModelNotNull;
                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {
                    viewModel.showTestTypeDialog();
                }
                break;
            }
            case 1: {

                // derived
                final boolean viewModelNotNull;
                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {
                    viewModel.startWriting();
                }
                break;
            }
            case 2: {

                // derived
                final boolean viewModelNotNull;
                viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {
                    viewModel.startFlashCard();
                }
                break;
            }
        }
    }

}
