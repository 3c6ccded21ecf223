/*
 * Binds the main menu layout to a MainPresenterImpl by attaching a click listener to each of
 * eleven menu views. Each listener is a ClickHandler that holds this binding and a handler id. A
 * click comes back to onItemClick, which reads the current view model and calls the matching open
 * method; it does nothing while the view model is null. The listeners are attached once, on the
 * pass after invalidateAll, and are not reattached when the view model changes, because the view
 * model is read at click time rather than captured.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.main.MainPresenterImpl;
import ludo.app.nihongo.utils.ViewBindings;

public class MainMenuBinding extends MainScreenBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts and no id-only views, so every slot mapBindings fills is a
     * view carrying a binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout containerLayout;
    private final LinearLayout firstItemLayout;
    private final LinearLayout secondItemLayout;
    private final LinearLayout thirdItemLayout;
    private final LinearLayout fourthItemLayout;
    private final RelativeLayout headerLayout;
    private final LinearLayout fifthItemLayout;
    private final LinearLayout sixthItemLayout;
    private final LinearLayout seventhItemLayout;
    private final LinearLayout eighthItemLayout;
    private final LinearLayout ninthItemLayout;
    private final LinearLayout tenthItemLayout;
    // listeners
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener ninthClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener seventhClickListener;
    private final View.OnClickListener eighthClickListener;
    private final View.OnClickListener fifthClickListener;
    private final View.OnClickListener sixthClickListener;
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener fifthItemClickListener;
    private final View.OnClickListener fourthItemClickListener;

    // dirty flags
    private long mDirtyFlags = -1L;

    public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: index 0 is the container and 1 to 11 are the clickable views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only the view model in slot 0.
        super(bindingComponent, root, 1);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.firstItemLayout = (LinearLayout) bindings[1];
        this.firstItemLayout.setTag(null);
        this.secondItemLayout = (LinearLayout) bindings[10];
        this.secondItemLayout.setTag(null);
        this.thirdItemLayout = (LinearLayout) bindings[11];
        this.thirdItemLayout.setTag(null);
        this.fourthItemLayout = (LinearLayout) bindings[2];
        this.fourthItemLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.fifthItemLayout = (LinearLayout) bindings[4];
        this.fifthItemLayout.setTag(null);
        this.sixthItemLayout = (LinearLayout) bindings[5];
        this.sixthItemLayout.setTag(null);
        this.seventhItemLayout = (LinearLayout) bindings[6];
        this.seventhItemLayout.setTag(null);
        this.eighthItemLayout = (LinearLayout) bindings[7];
        this.eighthItemLayout.setTag(null);
        this.ninthItemLayout = (LinearLayout) bindings[8];
        this.ninthItemLayout.setTag(null);
        this.tenthItemLayout = (LinearLayout) bindings[9];
        this.tenthItemLayout.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new ClickHandler(this, 11);
        firstClickListener = new ClickHandler(this, 1);
        ninthClickListener = new ClickHandler(this, 9);
        secondClickListener = new ClickHandler(this, 10);
        seventhClickListener = new ClickHandler(this, 7);
        eighthClickListener = new ClickHandler(this, 8);
        fifthClickListener = new ClickHandler(this, 5);
        sixthClickListener = new ClickHandler(this, 6);
        headerClickListener = new ClickHandler(this, 3);
        fifthItemClickListener = new ClickHandler(this, 4);
        fourthItemClickListener = new ClickHandler(this, 2);
        // The listeners are built before invalidateAll so they exist when the first pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 117 is accepted; any other id is rejected with false.
        if (117 == variableId) {
            setViewModel((MainPresenterImpl) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainPresenterImpl viewModel) {
        // Registers the view model in slot 0 so its changes reach onChangeViewModel. Bit 0x1 is
        // not read by executeBindings, so this only schedules a pass that leaves the listeners as
        // they are.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    private boolean onChangeViewModel(MainPresenterImpl viewModel, int fieldId) {
        // Only field 0 is acted on; other property changes of the presenter are ignored because no
        // view here shows its state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MainPresenterImpl) variable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the invalidateAll bit attaches listeners. A new view model alone (0x1) needs no
        // rebinding, since onItemClick reads this.viewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0L) {
            ViewBindings.setThrottledClickListener(this.firstItemLayout, this.firstClickListener);
            ViewBindings.setThrottledClickListener(this.secondItemLayout, this.secondClickListener);
            ViewBindings.setThrottledClickListener(this.thirdItemLayout, this.thirdClickListener);
            ViewBindings.setThrottledClickListener(this.fourthItemLayout, this.fourthItemClickListener);
            ViewBindings.setThrottledClickListener(this.headerLayout, this.headerClickListener);
            ViewBindings.setThrottledClickListener(this.fifthItemLayout, this.fifthItemClickListener);
            // Example: a tap on sixthItemLayout goes through fifthClickListener, handler 5, and
            // calls openAdvancedKanji.
            ViewBindings.setThrottledClickListener(this.sixthItemLayout, this.fifthClickListener);
            ViewBindings.setThrottledClickListener(this.seventhItemLayout, this.sixthClickListener);
            ViewBindings.setThrottledClickListener(this.eighthItemLayout, this.seventhClickListener);
            ViewBindings.setThrottledClickListener(this.ninthItemLayout, this.eighthClickListener);
            ViewBindings.setThrottledClickListener(this.tenthItemLayout, this.ninthClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits and sets only 0x2, the bit that attaches the
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int handlerId, View v) {
        switch (handlerId) {
            case 1: {
                MainPresenterImpl viewModel = this.viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener) {
                    viewModel.openAlphabet();
                }
                break;
            }
            case 2: {
                MainPresenterImpl viewModel = this.viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener) {
                    viewModel.openSearch();
                }
                break;
            }
            case 3: {
                MainPresenterImpl viewModel = this.viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener) {
                    viewModel.openMinna();
                }
                break;
            }
            case 4: {
                MainPresenterImpl viewModel = this.viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener) {
                    viewModel.openBasicKanji();
                }
                break;
            }
            case 5: {
                MainPresenterImpl viewModel = this.viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener) {
                    viewModel.openAdvancedKanji();
                }
                break;
            }
            case 6: {
                MainPresenterImpl viewModel = this.viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener) {
                    viewModel.openMarkedKanji();
                }
                break;
            }
            case 7: {
                MainPresenterImpl viewModel = this.viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener) {
                    viewModel.openMarkedKotoba();
                }
                break;
            }
            case 8: {
                MainPresenterImpl viewModel = this.viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener) {
                    viewModel.openPhrase();
                }
                break;
            }
            case 9: {
                MainPresenterImpl viewModel = this.viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener) {
                    viewModel.openJlpt();
                }
                break;
            }
            case 10: {
                MainPresenterImpl viewModel = this.viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener) {
                    viewModel.openSettings();
                }
                break;
            }
            case 11: {
                MainPresenterImpl viewModel = this.viewModel;
                boolean hasListener = viewModel != null;
                if (hasListener) {
                    viewModel.openReference();
                }
                break;
            }
        }
    }
}
