/*
 * Binds a three-button bottom menu (learn, flashcard, test) for an alphabet list, each button an
 * included item layout. The fixed icons, texts and click listeners are applied only on a full
 * refresh (bit 4). Fragment and presenter changes set bits 2 and 1 but alter nothing on screen.
 * Clicks come back through onItemClick with id 1, 2 or 3, which reads the current fragment and
 * presenter at click time and asks the presenter to open the matching screen for the fragment's
 * alphabet type.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.screen.alphabet.list.AlphabetListFragment;

public class AlphabetMenuBinding extends AlphabetBinding3 implements ClickHandler.ClickCallback {
    /**
     * Three includes of item_bottom_menu at slots 1 to 3 under the root at slot 0, with four
     * mapped views in total.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEW_IDS = null;
    private final BottomMenuItemBinding flashcardButton;
    /**
     * Each click listener forwards to onItemClick with a fixed id; all three are created once in
     * the constructor and reused across binds.
     */
    private final View.OnClickListener flashcardClickHandler;
    private final LinearLayout container;
    /**
     * The constructor's invalidateAll replaces this with 4, so the first bind sets up all three
     * buttons.
     */
    private long dirtyFlags = -1;
    private final BottomMenuItemBinding learnButton;
    private final View.OnClickListener learnClickHandler;
    private final BottomMenuItemBinding testButton;
    private final View.OnClickListener testClickHandler;

    static {
        INCLUDES.setIncludes(0, new String[]{"item_bottom_menu", "item_bottom_menu", "item_bottom_menu"}, new int[]{1, 2, 3}, new int[]{R.layout.item_bottom_menu, R.layout.item_bottom_menu, R.layout.item_bottom_menu});
    }

    public AlphabetMenuBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 136 sets the fragment and 117 the presenter; other ids return false.
        if (136 == i) {
            setLetter((AlphabetListFragment) obj);
        } else if (117 != i) {
            return false;
        } else {
            setAlphabetItem((AlphabetPresenterImpl) obj);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Icons, labels and listeners never depend on the fragment or presenter, so they are
        // applied only on a full refresh.
        if ((flags & 4) != 0) {
            this.learnButton.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_learn));
            this.learnButton.setClickListener(this.learnClickHandler);
            this.learnButton.setText(getRoot().getResources().getString(R.string.learn));
            this.flashcardButton.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_flash_card));
            this.flashcardButton.setClickListener(this.flashcardClickHandler);
            this.flashcardButton.setText(getRoot().getResources().getString(R.string.flashcard_alphabet));
            this.testButton.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_test));
            this.testButton.setClickListener(this.testClickHandler);
            this.testButton.setText(getRoot().getResources().getString(R.string.test));
        }
        // Each included button runs its own pending bindings in this pass, after its icon, text
        // and listener have been set.
        ViewDataBinding.executeBindingsOn(this.learnButton);
        ViewDataBinding.executeBindingsOn(this.flashcardButton);
        ViewDataBinding.executeBindingsOn(this.testButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks each included button in turn; any one with pending work makes this binding
        // pending.
        if (this.learnButton.hasPendingBindings()) {
            return true;
        }
        if (this.flashcardButton.hasPendingBindings()) {
            return true;
        }
        if (this.testButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Each included button is invalidated too, so a full refresh reaches them.
        this.learnButton.invalidateAll();
        this.flashcardButton.invalidateAll();
        this.testButton.invalidateAll();
        requestRebind();
    }

    private AlphabetMenuBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observable slot is reserved, slot 0, for the presenter.
        super(dataBindingComponent, view, 1);
        this.learnButton = (BottomMenuItemBinding) bindings[1];
        // Registers each included button as contained by this binding.
        setContainedBinding(this.learnButton);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.flashcardButton = (BottomMenuItemBinding) bindings[2];
        setContainedBinding(this.flashcardButton);
        this.testButton = (BottomMenuItemBinding) bindings[3];
        setContainedBinding(this.testButton);
        setRootTag(view);
        // Ids 1, 2 and 3 map to learn, flashcard and test in onItemClick.
        this.testClickHandler = new ClickHandler(this, 3);
        this.learnClickHandler = new ClickHandler(this, 1);
        this.flashcardClickHandler = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setLetter(AlphabetListFragment alphabetListFragment) {
        this.letter = alphabetListFragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setAlphabetItem(AlphabetPresenterImpl alphabetPresenterImpl) {
        // Observes the presenter in slot 0; a later whole-object change sets bit 1 through
        // onChangeItem.
        updateRegistration(0, alphabetPresenterImpl);
        this.alphabetItem = alphabetPresenterImpl;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only slot 0 with field id 0 is handled; anything else returns false.
        if (i != 0) {
            return false;
        }
        return onChangeItem((AlphabetPresenterImpl) obj, fieldId);
    }

    private boolean onChangeItem(AlphabetPresenterImpl alphabetPresenterImpl, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        AlphabetListFragment alphabetListFragment;
        AlphabetPresenterImpl alphabetPresenterImpl;
        // Id 1 opens writing, 2 opens flashcards and 3 calls onLessonClick, each with the
        // fragment's alphabet type. Nothing happens if the fragment or presenter is null, or for
        // any other id.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    alphabetListFragment = this.letter;
                    alphabetPresenterImpl = this.alphabetItem;
                    if ((alphabetPresenterImpl != null ? 1 : 0) != 0 && (alphabetListFragment != null ? 1 : 0) != 0) {
                        alphabetPresenterImpl.onLessonClick(alphabetListFragment.getAlphabetType());
                    }
                }
            } else {
                alphabetListFragment = this.letter;
                alphabetPresenterImpl = this.alphabetItem;
                if ((alphabetPresenterImpl != null ? 1 : 0) != 0 && (alphabetListFragment != null ? 1 : 0) != 0) {
                    alphabetPresenterImpl.openFlashCards(alphabetListFragment.getAlphabetType());
                }
            }
        } else {
            alphabetListFragment = this.letter;
            alphabetPresenterImpl = this.alphabetItem;
            if ((alphabetPresenterImpl != null ? 1 : 0) != 0 && (alphabetListFragment != null ? 1 : 0) != 0) {
                alphabetPresenterImpl.openWriting(alphabetListFragment.getAlphabetType());
            }
        }
    }
}
