/*
 * Binds an alphabet list screen: a grid RecyclerView shows either the hiragana or the katakana
 * adapter, and an included bottom-menu layout receives the same fragment and presenter. Setters
 * and observable callbacks OR bits into dirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits under the lock, then refreshes only the parts whose bits are set. Bit 1
 * marks the include, 2 the presenter, 4 the fragment and 8 a full refresh; bits 16 and 32 record
 * during a bind which adapter was chosen.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.screen.alphabet.list.AlphabetAdapter;
import ludo.app.nihongo.screen.alphabet.list.AlphabetListFragment;
import ludo.app.nihongo.utils.ViewBindings;

public class AlphabetBottomMenuBinding extends AlphabetListBinding {
    /**
     * Describes the one include: layout_alphabet_bottom_menu at binding slot 2 inside the root at
     * slot 0, with 3 mapped views in total.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS = null;
    private final RelativeLayout container;
    /**
     * The constructor's invalidateAll replaces this with 8, which the masks 14, 12 and 10 all
     * match, so the first bind refreshes the grid and the include.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_alphabet_bottom_menu"}, new int[]{2}, new int[]{R.layout.layout_alphabet_bottom_menu});
    }

    public AlphabetBottomMenuBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 136 routes to the fragment setter and 117 to the presenter setter; any other
        // id returns false so the caller knows the variable is not used here.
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
        AlphabetListFragment alphabetListFragment = this.letter;
        AlphabetPresenterImpl alphabetPresenterImpl = this.alphabetItem;
        // Mask 14 covers the presenter, the fragment and a full refresh, the inputs that decide
        // which adapter is shown.
        long typeFlags = flags & 14;
        boolean isHiragana = false;
        if (typeFlags != 0) {
            // A null fragment yields type 0, which selects katakana; only type 1 selects hiragana.
            isHiragana = (alphabetListFragment != null ? alphabetListFragment.getAlphabetType() : 0) == 1;
            if (typeFlags != 0) {
                if (isHiragana) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
        }
        long itemFlags = flags & 10;
        AlphabetAdapter hiraganaAdapter;
        AlphabetAdapter katakanaAdapter;
        if ((flags & 48) != 0) {
            // Only the adapter for the chosen type is fetched. For example, type 1 sets bit 32, so
            // getHiraganaAdapter is called and katakanaAdapter stays null.
            hiraganaAdapter = (flags & 32) != 0 && alphabetPresenterImpl != null ? alphabetPresenterImpl.getHiraganaAdapter() : null;
            katakanaAdapter = (flags & 16) != 0 && alphabetPresenterImpl != null ? alphabetPresenterImpl.getKatakanaAdapter() : null;
        } else {
            hiraganaAdapter = null;
            katakanaAdapter = null;
        }
        long adapterFlags = flags & 14;
        AlphabetAdapter adapter = adapterFlags != 0 ? (isHiragana ? hiraganaAdapter : katakanaAdapter) : null;
        if (adapterFlags != 0) {
            // Five columns with 1dp spacing; the adapter is null when no presenter is set.
            ViewBindings.setupRecyclerView(this.recyclerView, adapter, 5, R.dimen.dp_1, true);
        }
        // The include gets the fragment on a fragment change or a full refresh, and the presenter
        // on mask 10, which is a presenter change or a full refresh.
        if ((flags & 12) != 0) {
            this.alphabetInclude.setLetter(alphabetListFragment);
        }
        if (itemFlags != 0) {
            this.alphabetInclude.setAlphabetItem(alphabetPresenterImpl);
        }
        // Runs the included binding's pending work now, so both layouts update in the same pass.
        ViewDataBinding.executeBindingsOn(this.alphabetInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (this.alphabetInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.alphabetInclude.invalidateAll();
        requestRebind();
    }

    private AlphabetBottomMenuBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is the RecyclerView and slot 2 the included menu. Two observable slots are
        // reserved: 0 for the include and 1 for the presenter.
        super(dataBindingComponent, view, 2, (RecyclerView) bindings[1], (AlphabetBinding3) bindings[2]);
        this.recyclerView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLetter(AlphabetListFragment alphabetListFragment) {
        this.letter = alphabetListFragment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setAlphabetItem(AlphabetPresenterImpl alphabetPresenterImpl) {
        // Observes the presenter in slot 1 so that its property changes reach onFieldChange.
        updateRegistration(1, alphabetPresenterImpl);
        this.alphabetItem = alphabetPresenterImpl;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Slot 0 is the include and slot 1 the presenter. Only whole-object changes (field id 0)
        // mark bits; other field ids return false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeItem((AlphabetPresenterImpl) obj, fieldId);
        }
        return onChangeIncludedBinding((AlphabetBinding3) obj, fieldId);
    }

    private boolean onChangeIncludedBinding(AlphabetBinding3 alphabetBinding3, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItem(AlphabetPresenterImpl alphabetPresenterImpl, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
