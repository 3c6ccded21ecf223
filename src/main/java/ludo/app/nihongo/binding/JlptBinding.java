/*
 * Connects a JLPT screen, made of a toolbar and five included item_jlpt rows, to a
 * JlptResultPresenter. A full invalidation gives each row its level label, a selected flag and
 * three click handlers, and gives the toolbar its navigation handler. All sixteen ClickHandler
 * listeners carry their own source id and call back into onItemClick, which turns the id into a
 * presenter call. The presenter is read only when a click arrives, so setting it does not change
 * any view. Each pass also runs the rows' own pending bindings.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.jlpt.JlptResultPresenter;
import ludo.app.nihongo.utils.ViewBindings;

/**
 * Implements ClickCallback so that its own ClickHandler listeners report clicks back to
 * onItemClick.
 */
public class JlptBinding extends ToolbarJlptBinding implements ClickHandler.ClickCallback {

    /**
     * Seven bound views: index 0 is the root container, 1 the toolbar, and 2 to 6 the five rows,
     * which setIncludes attaches under index 0 with the same layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0,
                new String[]{"item_jlpt", "item_jlpt", "item_jlpt", "item_jlpt", "item_jlpt"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{R.layout.item_jlpt, R.layout.item_jlpt, R.layout.item_jlpt,
                        R.layout.item_jlpt, R.layout.item_jlpt});
    }

    private final LinearLayout container;
    /**
     * The number in each listener's name equals the source id passed to its ClickHandler.
     */
    private final View.OnClickListener clickListener10;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener16;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener14;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener12;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener13;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener15;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener11;
    /**
     * The rows run from N5 to N1: itemOne gets string n5 and itemFive gets n1.
     */
    private final ClickHandlersBinding itemOne;
    private final ClickHandlersBinding itemTwo;
    private final ClickHandlersBinding itemThree;
    private final ClickHandlersBinding itemFour;
    private final ClickHandlersBinding itemFive;
    /**
     * Bit 0x1 is set when the view model changes and 0x2 by invalidateAll; the initial -1 keeps
     * everything pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public JlptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 117 leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 117 is the same id setViewModel passes to notifyPropertyChanged.
        if (117 == variableId) {
            setViewModel((JlptResultPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included rows and the toolbar are set up only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // Row k, counted 1 to 5, gets handler ids 3k+1 as first, 3k as second and 3k-1 as
            // third; for itemTwo, k=2 gives 7, 6 and 5.
            this.itemOne.setThirdHandler(clickListener2);
            // The selected flags alternate true, false, true, false, true from itemOne to
            // itemFive.
            this.itemOne.setSelected(true);
            this.itemOne.setSecondHandler(clickListener3);
            this.itemOne.setFirstHandler(clickListener4);
            this.itemOne.setText(getRoot().getResources().getString(R.string.n5));
            this.itemTwo.setThirdHandler(clickListener5);
            this.itemTwo.setSelected(false);
            this.itemTwo.setSecondHandler(clickListener6);
            this.itemTwo.setFirstHandler(clickListener7);
            this.itemTwo.setText(getRoot().getResources().getString(R.string.n4));
            this.itemThree.setThirdHandler(clickListener8);
            this.itemThree.setSelected(true);
            this.itemThree.setSecondHandler(clickListener9);
            this.itemThree.setFirstHandler(clickListener10);
            this.itemThree.setText(getRoot().getResources().getString(R.string.n3));
            this.itemFour.setThirdHandler(clickListener11);
            this.itemFour.setSelected(false);
            this.itemFour.setSecondHandler(clickListener12);
            this.itemFour.setFirstHandler(clickListener13);
            this.itemFour.setText(getRoot().getResources().getString(R.string.n2));
            this.itemFive.setThirdHandler(clickListener14);
            this.itemFive.setSelected(true);
            this.itemFive.setSecondHandler(clickListener15);
            this.itemFive.setFirstHandler(clickListener16);
            this.itemFive.setText(getRoot().getResources().getString(R.string.n1));
            ViewBindings.setThrottledNavigationListener(toolbar, clickListener1);
        }
        // Runs on every pass whatever the flags, so each row applies the values just set and any
        // pending changes of its own.
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemTwo);
        executeBindingsOn(this.itemThree);
        executeBindingsOn(this.itemFour);
        executeBindingsOn(this.itemFive);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any row has work; the rows are asked in order and the first
        // true returns at once.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags, dropping any pending 0x1, then invalidates each row so the whole
            // tree rebinds on the next pass.
            mDirtyFlags = 0x2L;
        }
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        itemFive.invalidateAll();
        requestRebind();
    }

    private JlptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which setViewModel uses for the presenter;
        // bindings[1] goes to the parent as its toolbar.
        super(bindingComponent, root, 1, (android.support.v7.widget.Toolbar) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.itemOne = (ClickHandlersBinding) bindings[2];
        // setContainedBinding links each row binding as a child of this one.
        setContainedBinding(this.itemOne);
        this.itemTwo = (ClickHandlersBinding) bindings[3];
        setContainedBinding(this.itemTwo);
        this.itemThree = (ClickHandlersBinding) bindings[4];
        setContainedBinding(this.itemThree);
        this.itemFour = (ClickHandlersBinding) bindings[5];
        setContainedBinding(this.itemFour);
        this.itemFive = (ClickHandlersBinding) bindings[6];
        setContainedBinding(this.itemFive);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first full pass hands real
        // handlers to the rows.
        this.clickListener10 = new ClickHandler(this, 10);
        this.clickListener8 = new ClickHandler(this, 8);
        this.clickListener16 = new ClickHandler(this, 16);
        this.clickListener6 = new ClickHandler(this, 6);
        this.clickListener14 = new ClickHandler(this, 14);
        this.clickListener4 = new ClickHandler(this, 4);
        this.clickListener12 = new ClickHandler(this, 12);
        this.clickListener1 = new ClickHandler(this, 1);
        this.clickListener13 = new ClickHandler(this, 13);
        this.clickListener9 = new ClickHandler(this, 9);
        this.clickListener7 = new ClickHandler(this, 7);
        this.clickListener5 = new ClickHandler(this, 5);
        this.clickListener3 = new ClickHandler(this, 3);
        this.clickListener15 = new ClickHandler(this, 15);
        this.clickListener2 = new ClickHandler(this, 2);
        this.clickListener11 = new ClickHandler(this, 11);
        invalidateAll();
    }

    @Override
    public void setViewModel(JlptResultPresenter viewModel) {
        // Registers the presenter in slot 0 so that its property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings tests only 0x2, so this bit only makes hasPendingBindings true;
            // clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter registered in setViewModel; any other slot returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged(
                        (JlptResultPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(JlptResultPresenter viewModel, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 7: {
                // Copying the field to a local means a concurrent setViewModel cannot change it
                // between the null check and the call.
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startJlptReview(4);
                }
                break;
            }
            case 4: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startJlptReview(5);
                }
                break;
            }
            case 9: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startVocabTest(3);
                }
                break;
            }
            case 6: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startVocabTest(4);
                }
                break;
            }
            case 12: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startVocabTest(2);
                }
                break;
            }
            case 8: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startJlptLesson(3);
                }
                break;
            }
            case 10: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startJlptReview(3);
                }
                break;
            }
            case 11: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startJlptLesson(2);
                }
                break;
            }
            case 15: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startVocabTest(1);
                }
                break;
            }
            case 16: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startJlptReview(1);
                }
                break;
            }
            case 3: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startVocabTest(5);
                }
                break;
            }
            case 1: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBack();
                }
                break;
            }
            case 13: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startJlptReview(2);
                }
                break;
            }
            case 14: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startJlptLesson(1);
                }
                break;
            }
            case 2: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startJlptLesson(5);
                }
                break;
            }
            case 5: {
                JlptResultPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startJlptLesson(4);
                }
                break;
            }
        }
    }
}
