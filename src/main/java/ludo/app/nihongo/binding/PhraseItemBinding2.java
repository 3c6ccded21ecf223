/*
 * Binds one phrase row: three FontableTextViews showing a Word2's meaning, furigana and
 * pronunciation. setPhraseItem stores the item in the inherited item field, registers it in slot 0
 * and sets bit 1, and invalidateAll sets bit 2; executeBindings rewrites all three texts whenever
 * either bit is set.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class PhraseItemBinding2 extends QuizItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mRoot;
    private final FontableTextView mTitle;
    private final FontableTextView mSubtitle;
    private final FontableTextView mNote;
    /**
     * Bit 1 means the item was replaced or notified as a whole, bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public PhraseItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }

    private PhraseItemBinding2(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // One observable slot, index 0, for the Word2.
        super(bindingComponent, root, 1);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (FontableTextView) bindings[1];
        this.mTitle.setTag(null);
        this.mSubtitle = (FontableTextView) bindings[2];
        this.mSubtitle.setTag(null);
        this.mNote = (FontableTextView) bindings[3];
        this.mNote.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 153 is the data-binding variable id of this layout
        if (153 == variableId) {
            this.setPhraseItem((Word2) variable);
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = null;
        String subtitle = null;
        String note = null;
        Word2 phraseItem = this.item;

        // A null item leaves all three strings null, which clears every text view.
        if ((dirtyFlags & 3L) != 0L) {
            if (phraseItem != null) {
                title = phraseItem.getFurigana();
                subtitle = phraseItem.getMeaning();
                note = phraseItem.getPronunciation();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The local names cross over here: mTitle gets getMeaning's value and mSubtitle gets
            // getFurigana's.
            TextViewBindingAdapter.setText(this.mTitle, subtitle);
            TextViewBindingAdapter.setText(this.mSubtitle, title);
            TextViewBindingAdapter.setText(this.mNote, note);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        // Slot 0 is the only registration, so any other local id is rejected.
        return onChangePhraseItem((Word2) object, fieldId);
    }

    public void setPhraseItem(Word2 phraseItem) {
        this.updateRegistration(0, phraseItem);
        this.item = phraseItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    private boolean onChangePhraseItem(Word2 phraseItem, int sourceId) {
        // Only the whole-object notification (id 0) triggers a rebind; a single Word2 property
        // reported as changed returns false and leaves the texts as they are.
        if (sourceId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }
}
