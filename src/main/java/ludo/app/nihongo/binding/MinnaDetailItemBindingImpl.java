/*
 * Fills one list row from three Question objects, showing the prompt, answer and explanation of
 * each in its own text view, and hides groups of views according to two ObservableBoolean flags on
 * a MultipleReibunViewHolder. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits and refreshes only the views
 * whose bits are set. Observed slots 0 to 4 hold the primary item, the tertiary item, the
 * translation flag, the secondary item and the note flag. A missing tertiary item also hides the
 * divider and the detail layout.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.data.model.Question;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunAdapter.MultipleReibunViewHolder;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class MinnaDetailItemBindingImpl extends MinnaKotobaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final FontableTextView romajiText;
    private final FontableTextView tagText;
    private final FontableTextView kanaText;
    private final FontableTextView pitchText;
    private final FontableTextView meaningText;
    private final FontableTextView noteText;
    private final FontableTextView titleText;
    private final FontableTextView exampleText;
    private final FontableTextView sourceText;
    private final View divider;
    private final LinearLayout detailLayout;

    /**
     * Bit map: 0x1 is the primary item, 0x2 the slot 1 item, 0x8 the slot 3 item, 0x4 and 0x10 the
     * two flags, 0x20 the view model, 0x40 to 0x4000 single item properties, and 0x8000
     * invalidate-all. The constructor's call to invalidateAll replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public MinnaDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and eleven child views at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MinnaDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.romajiText = (FontableTextView) bindings[1];
        this.romajiText.setTag(null);
        this.kanaText = (FontableTextView) bindings[10];
        this.kanaText.setTag(null);
        this.meaningText = (FontableTextView) bindings[11];
        this.meaningText.setTag(null);
        this.titleText = (FontableTextView) bindings[2];
        this.titleText.setTag(null);
        this.pitchText = (FontableTextView) bindings[3];
        this.pitchText.setTag(null);
        this.exampleText = (FontableTextView) bindings[4];
        this.exampleText.setTag(null);
        this.noteText = (FontableTextView) bindings[5];
        this.noteText.setTag(null);
        this.tagText = (FontableTextView) bindings[6];
        this.tagText.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        this.detailLayout = (LinearLayout) bindings[8];
        this.detailLayout.setTag(null);
        this.sourceText = (FontableTextView) bindings[9];
        this.sourceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is part of every mask in executeBindings, so one full pass refreshes all
            // texts and visibilities.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 76, 78 and 73 choose the primary, tertiary and secondary item setters, and 117 the
        // view model; unknown ids return false.
        if (76 == variableId) {
            setPrimaryItem((Question) variable);
        }
        else if (78 == variableId) {
            setTertiaryItem((Question) variable);
        }
        else if (73 == variableId) {
            setSecondaryItem((Question) variable);
        }
        else if (117 == variableId) {
            setViewModel((MultipleReibunViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MultipleReibunViewHolder ViewModel) {
        // The view model itself is not registered. Only the two flags read from it in
        // executeBindings are observed, so bit 0x20 makes that pass read both fields again.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 4 :
                return onOtherFlagChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onTertiaryItemChanged((Question) object, fieldId);
            case 2 :
                return onMinnaFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondaryItemChanged((Question) object, fieldId);
            case 0 :
                return onPrimaryItemChanged((Question) object, fieldId);
        }
        return false;
    }

    public void setPrimaryItem(Question item) {
        // Observing the item through slot 0 lets its property changes reach onPrimaryItemChanged.
        updateRegistration(0, item);
        this.firstItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void setSecondaryItem(Question item) {
        // Slot 3 and bit 0x8 feed exampleText, noteText and tagText.
        updateRegistration(3, item);
        this.secondItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public void setTertiaryItem(Question item) {
        // Slot 1 and bit 0x2 feed sourceText, kanaText and meaningText, and also the visibility of
        // the divider and the detail layout.
        updateRegistration(1, item);
        this.thirdItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock; bits set during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String primaryItemPrompt = null;
        String primaryItemAnswer = null;
        String primaryItemExplanation = null;
        int minnaTitleVisibility = 0;
        String tertiaryItemPrompt = null;
        String tertiaryItemAnswer = null;
        String tertiaryItemExplanation = null;
        // Fields are read once into locals, so the whole pass works on one consistent set of
        // items.
        Question primaryItem = this.firstItem;
        int minnaToranslationVisibility = 0;
        Question tertiaryItem = this.thirdItem;
        String secondaryItemPrompt = null;
        Question secondaryItem = this.secondItem;
        int minnaTranslationVisibility = 0;
        String secondaryItemAnswer = null;
        String secondaryItemExplanation = null;
        MultipleReibunViewHolder viewModel = this.viewModel;
        ObservableBoolean translationVisibleField = null;
        ObservableBoolean noteVisibleField = null;
        // 0x81c1 covers the primary item's set bit, its three property bits and the full
        // invalidate. Each inner mask then narrows to one getter: a change with field id 69 sets
        // 0x40 and reads only getPrompt again.
        if ((dirtyFlags & 0x81c1L) != 0) {
            if ((dirtyFlags & 0x8041L) != 0) {
                // A null item leaves the string null, which blanks the text view.
                if (primaryItem != null) {
                    primaryItemPrompt = primaryItem.getPrompt();
                }
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                if (primaryItem != null) {
                    primaryItemAnswer = primaryItem.getAnswer();
                }
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                if (primaryItem != null) {
                    primaryItemExplanation = primaryItem.getExplanation();
                }
            }
        }
        if ((dirtyFlags & 0x8e02L) != 0) {
            if ((dirtyFlags & 0x8802L) != 0) {
                if (tertiaryItem != null) {
                    tertiaryItemExplanation = tertiaryItem.getExplanation();
                }
            }
            if ((dirtyFlags & 0x8202L) != 0) {
                if (tertiaryItem != null) {
                    tertiaryItemPrompt = tertiaryItem.getPrompt();
                }
            }
            if ((dirtyFlags & 0x8402L) != 0) {
                if (tertiaryItem != null) {
                    tertiaryItemAnswer = tertiaryItem.getAnswer();
                }
            }
            // Example: setTertiaryItem(null) sets 0x2, so tertiaryItemMissing is true and the
            // visibility becomes 8 (View.GONE), hiding the divider and the detail layout; a
            // non-null item gives 0 (View.VISIBLE).
            if ((dirtyFlags & 0x8002L) != 0) {
                boolean tertiaryItemMissing = tertiaryItem == null;
                if ((dirtyFlags & 0x8002L) != 0) {
                    if (tertiaryItemMissing) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                minnaTitleVisibility = tertiaryItemMissing ? 8 : 0;
            }
        }
        if ((dirtyFlags & 0xf008L) != 0) {
            if ((dirtyFlags & 0xa008L) != 0) {
                if (secondaryItem != null) {
                    secondaryItemAnswer = secondaryItem.getAnswer();
                }
            }
            if ((dirtyFlags & 0x9008L) != 0) {
                if (secondaryItem != null) {
                    secondaryItemPrompt = secondaryItem.getPrompt();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                if (secondaryItem != null) {
                    secondaryItemExplanation = secondaryItem.getExplanation();
                }
            }
        }
        if ((dirtyFlags & 0x8034L) != 0) {
            if ((dirtyFlags & 0x8024L) != 0) {
                if (viewModel != null) {
                    translationVisibleField = viewModel.translationVisibleField;
                }
                // Registering again on each pass keeps slot 2 on whatever field the current view
                // model holds, so flipping that field later triggers onMinnaFlagChanged.
                updateRegistration(2, translationVisibleField);
                // A missing view model or field counts as false, so the flag is off and the views
                // stay visible.
                boolean translationFlagOff = !(translationVisibleField != null ? translationVisibleField.get() : false);
                if ((dirtyFlags & 0x8024L) != 0) {
                    if (translationFlagOff) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // A true flag gives 8 and hides kanaText, titleText and noteText; a false flag
                // gives 0 and shows them.
                minnaToranslationVisibility = translationFlagOff ? 0 : 8;
            }
            if ((dirtyFlags & 0x8030L) != 0) {
                if (viewModel != null) {
                    noteVisibleField = viewModel.noteVisibleField;
                }
                // Slot 4 follows the same pattern for the note flag, which drives meaningText,
                // pitchText and tagText.
                updateRegistration(4, noteVisibleField);
                boolean noteFlagOff = !(noteVisibleField != null ? noteVisibleField.get() : false);
                if ((dirtyFlags & 0x8030L) != 0) {
                    if (noteFlagOff) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                minnaTranslationVisibility = noteFlagOff ? 0 : 8;
            }
        }
        // Each view is written only when a bit in its own mask is set, so an unrelated change such
        // as the note flag leaves these texts alone.
        if ((dirtyFlags & 0x8041L) != 0) {
            TextViewBindingAdapter.setText(this.romajiText, primaryItemPrompt);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
            TextViewBindingAdapter.setText(this.kanaText, tertiaryItemAnswer);
        }
        if ((dirtyFlags & 0x8024L) != 0) {
            this.kanaText.setVisibility(minnaToranslationVisibility);
            this.titleText.setVisibility(minnaToranslationVisibility);
            this.noteText.setVisibility(minnaToranslationVisibility);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            TextViewBindingAdapter.setText(this.meaningText, tertiaryItemExplanation);
        }
        if ((dirtyFlags & 0x8030L) != 0) {
            this.meaningText.setVisibility(minnaTranslationVisibility);
            this.pitchText.setVisibility(minnaTranslationVisibility);
            this.tagText.setVisibility(minnaTranslationVisibility);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, primaryItemAnswer);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            TextViewBindingAdapter.setText(this.pitchText, primaryItemExplanation);
        }
        if ((dirtyFlags & 0x9008L) != 0) {
            TextViewBindingAdapter.setText(this.exampleText, secondaryItemPrompt);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, secondaryItemAnswer);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, secondaryItemExplanation);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            // Both views share the tertiary-presence visibility computed above.
            this.divider.setVisibility(minnaTitleVisibility);
            this.detailLayout.setVisibility(minnaTitleVisibility);
        }
        if ((dirtyFlags & 0x8202L) != 0) {
            TextViewBindingAdapter.setText(this.sourceText, tertiaryItemPrompt);
        }
    }
    /**
     * Field id 0 marks the whole item. Ids 69, 40 and 154 set the bits that executeBindings pairs
     * with getPrompt, getAnswer and getExplanation.
     */
    private boolean onPrimaryItemChanged(Question primaryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives changes from slot 1, the item set by setTertiaryItem, so its bits 0x2, 0x200, 0x400
     * and 0x800 drive the tertiary views.
     */
    private boolean onSecondaryItemChanged(Question secondaryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives changes from slot 3, the item set by setSecondaryItem; bits 0x8, 0x1000, 0x2000 and
     * 0x4000 drive exampleText, noteText and tagText.
     */
    private boolean onTertiaryItemChanged(Question tertiaryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the translation flag; its change sets 0x4, which the 0x8024 mask turns into a
     * visibility update.
     */
    private boolean onMinnaFlagChanged(ObservableBoolean minnaFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the note flag, and bit 0x10 falls under the 0x8030 mask.
     */
    private boolean onOtherFlagChanged(ObservableBoolean otherFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
