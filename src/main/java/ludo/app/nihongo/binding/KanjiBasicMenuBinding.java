/*
 * Binds a bottom menu of three included item_bottom_menu rows (learn, flashcard, test) to a
 * BasicKanjiPresenterImpl. A full rebind fills each row's icon, text and click listener. Every
 * executeBindings pass then runs the three child bindings, so pending state is tracked across the
 * parent and its children together. Taps come back through ClickHandler ids into onItemClick,
 * which calls whatever presenter is current at tap time.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenterImpl;

public class KanjiBasicMenuBinding extends KanjiBasicBottomMenuBinding implements ClickHandler.ClickCallback {

    /**
     * Index 0 is the container the three includes sit in. The includes take binding indices 1, 2
     * and 3, all from the same layout, and the size 4 matches the number of entries mapBindings
     * returns.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0
            , new String[] {"item_bottom_menu", "item_bottom_menu", "item_bottom_menu"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.item_bottom_menu, R.layout.item_bottom_menu,
                R.layout.item_bottom_menu});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is set when the presenter is replaced or reports a whole-object change, and 0x2 by
     * invalidateAll. Only 0x2 changes any view.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout container;
    private final BottomMenuItemBinding flashcardButton;
    private final BottomMenuItemBinding learnButton;
    private final BottomMenuItemBinding testButton;
    // callback impls
    private final android.view.View.OnClickListener flashcardClick;
    private final android.view.View.OnClickListener learnClick;
    private final android.view.View.OnClickListener testClick;

    public KanjiBasicMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 117 is accepted; other ids return false.
        if (117 == variableId) {
            setViewModel((BasicKanjiPresenterImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rows need only static icons, strings and listeners, so they are set on a full rebind
        // (0x2). A presenter change (0x1) leaves the rows untouched because the click path reads
        // the presenter later.
        if ((dirtyFlags & 0x2L) != 0) {

            this.flashcardButton.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_flash_card));
            this.flashcardButton.setClickListener(flashcardClick);
            this.flashcardButton.setText(getRoot().getResources().getString(R.string.flashcard_kanji));
            this.learnButton.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_learn));
            this.learnButton.setClickListener(learnClick);
            this.learnButton.setText(getRoot().getResources().getString(R.string.learn));
            this.testButton.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_test));
            this.testButton.setClickListener(testClick);
            this.testButton.setText(getRoot().getResources().getString(R.string.test));
        }
        // The three child bindings run on every pass, whatever this binding's own bits, so values
        // just set on them are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.flashcardButton);
        ViewDataBinding.executeBindingsOn(this.learnButton);
        ViewDataBinding.executeBindingsOn(this.testButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole menu pending, which matches executeBindings always
        // running the children.
        if (this.flashcardButton.hasPendingBindings()) {
            return true;
        }
        if (this.learnButton.hasPendingBindings()) {
            return true;
        }
        if (this.testButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The children are invalidated too, so a full rebind also refreshes what the row
                // bindings bind themselves.
                mDirtyFlags = 0x2L;
        }
        this.flashcardButton.invalidateAll();
        this.learnButton.invalidateAll();
        this.testButton.invalidateAll();
        requestRebind();
    }

    private KanjiBasicMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // One observer slot is reserved, and setViewModel uses it for the presenter.
        super(bindingComponent, root, 1);
        // Binding index order differs from field order: 1 learn, 2 flashcard, 3 test.
        // setContainedBinding attaches each child to this binding's lifecycle.
        this.flashcardButton = (BottomMenuItemBinding) bindings[2];
        setContainedBinding(this.flashcardButton);
        this.learnButton = (BottomMenuItemBinding) bindings[1];
        setContainedBinding(this.learnButton);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        this.testButton = (BottomMenuItemBinding) bindings[3];
        setContainedBinding(this.testButton);
        setRootTag(root);
        // listeners
        flashcardClick = new ClickHandler(this, 2);
        testClick = new ClickHandler(this, 3);
        learnClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(BasicKanjiPresenterImpl ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BasicKanjiPresenterImpl) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModel(BasicKanjiPresenterImpl ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A null presenter makes every tap a no-op. Id 1 (learn row) calls startWriting, 2
        // (flashcard row) calls startFlashCard, and 3 (test row) calls chooseTest.
        switch(sourceId) {
            case 2: {
                // viewModel.startFlashCard()
                BasicKanjiPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startFlashCard();
                }
                break;
            }
            case 3: {
                // viewModel.chooseTest()
                BasicKanjiPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.chooseTest();
                }
                break;
            }
            case 1: {
                // viewModel.startWriting()
                BasicKanjiPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startWriting();
                }
                break;
            }
        }
    }
}
