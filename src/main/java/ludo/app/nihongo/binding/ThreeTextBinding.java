/*
 * Fills three text views in a row with the Japanese text, romaji and meaning of a Phrase. setWord
 * registers the phrase for change events, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x8. executeBindings copies and clears the bits under the lock and rewrites
 * all three texts when either bit is present.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.screen.test.di.TestPresenter;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class ThreeTextBinding extends KanjiItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout container;

    private final FontableTextView firstText;

    private final FontableTextView secondText;

    private final FontableTextView thirdText;

    // values
    private long dirtyFlags = -1L;

    public ThreeTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are located from the root: the container in slot 0 and the three texts in
        // slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 153, 117 and 54 go to the word, alphabet and test setters; any other id returns
        // false.
        boolean variableSet = true;
        if (153 == variableId) {
            setWord((Phrase) variable);
        } else if (117 == variableId) {
            setAlphabet((AlphabetPresenterImpl) variable);
        } else if (54 == variableId) {
            setTest((TestPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a change that arrives during the update set
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Phrase word = this.item;
        java.lang.String wordMeaning = null;
        java.lang.String wordRomaji = null;
        java.lang.String wordJapanese = null;
        // Mask 0x9 combines 0x1 (word set, or its field 0 changed) and 0x8 (full refresh). A null
        // word leaves all three strings null, so all three texts are set to null.
        if ((dirtyFlags & 0x9) != 0) {
            if (word != null) {
                wordMeaning = word.getMeaning();
                wordRomaji = word.getRomaji();
                wordJapanese = word.getJapanese();
            }
        }

        if ((dirtyFlags & 0x9) != 0) {
            // The order is fixed: the Japanese text goes to the first view, romaji to the second
            // and the meaning to the third.
            TextViewBindingAdapter.setText(this.firstText, wordJapanese);
            TextViewBindingAdapter.setText(this.secondText, wordRomaji);
            TextViewBindingAdapter.setText(this.thirdText, wordMeaning);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0x9 mask, so a full refresh rewrites all three texts.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 gives slots 0, 1 and 2, which onFieldChange maps to word, alphabet and test.
        super(bindingComponent, root, 3);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstText = (FontableTextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (FontableTextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (FontableTextView) bindings[3];
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setWord(Phrase word) {
        // Registering the phrase in slot 0 routes its change events to onChangeWord through
        // onFieldChange.
        updateRegistration(0, word);
        this.item = word;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setAlphabet(AlphabetPresenterImpl alphabet) {
    }

    public void setTest(TestPresenter test) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWord((Phrase) object, fieldId);
            case 1:
                return onChangeAlphabet((AlphabetPresenterImpl) object, fieldId);
            case 2:
                return onChangeTest((TestPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWord(Phrase item, int fieldId) {
        // Only field id 0 is handled; it sets 0x1, the same bit as a new word, so all three texts
        // are rewritten, and any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlphabet(AlphabetPresenterImpl item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTest(TestPresenter item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
