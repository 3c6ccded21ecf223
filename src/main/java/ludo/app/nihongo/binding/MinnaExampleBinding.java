/*
 * Binds one conversation line of a lesson item: a speaker title, Japanese and furigana lines, a
 * romaji line and a translation line, all read from observable fields of a MessageViewModel.
 * executeBindings registers each observable in its own slot, 0 to 6, so a later change arrives in
 * onFieldChange with that slot and sets one bit. setItemModel and invalidateAll set broader bits
 * that re-read every field. Two observable booleans drive visibility: the furigana flag shows or
 * hides the Japanese and furigana lines together, and the romaji flag shows or hides the view
 * holding the translation.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.screen.minnadetail.item.sections.MessageViewModel;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class MinnaExampleBinding extends MinnaItemBinding {

    private static final ViewDataBinding.IncludedLayouts NO_IDS = null;
    private static final SparseIntArray NO_VIEWS = null;

    /**
     * Bits 0x1 to 0x40 match observable slots 0 to 6: speaker name, furigana text, furigana flag,
     * Japanese text, romaji text, romaji flag and translation. 0x80 means item model replaced and
     * 0x100 full refresh. 0x200 to 0x1000 only record visibility branches on the local copy.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final FontableTextView titleText;
    private final FontableTextView readingText;
    private final FontableTextView meaningText;
    private final FontableTextView exampleText;
    private final FontableTextView noteText;

    public MinnaExampleBinding(DataBindingComponent bindingComponent, View view) {
        // The six tagged views map to indices 0 to 5, in the order the private constructor casts
        // them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, NO_IDS, NO_VIEWS));
    }

    private MinnaExampleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 7 observed slots, one for each observable field registered in executeBindings.
        super(bindingComponent, view, 7);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (FontableTextView) bindings[1];
        this.titleText.setTag(null);
        this.readingText = (FontableTextView) bindings[2];
        this.readingText.setTag(null);
        this.meaningText = (FontableTextView) bindings[3];
        this.meaningText.setTag(null);
        this.exampleText = (FontableTextView) bindings[4];
        this.exampleText.setTag(null);
        this.noteText = (FontableTextView) bindings[5];
        this.noteText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Only id 117 is handled; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 117:
                setItemModel((MessageViewModel) variableValue);
            break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(MessageViewModel ItemModel) {
        // No updateRegistration here, because only the model's fields are observed.
        // executeBindings registers them on each pass that reads them.
        this.itemModel = ItemModel;
        synchronized (this) {
                dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemModelTitleObservableC = null;
        String itemModelReadingObservableC = null;
        String itemModelMeaningObservableC = null;
        boolean itemModelFuriganaItemModelFuriganaVisibleCViewVISIBLEViewGONE = false;
        boolean itemModelFuriganaItemModelRomajiVisibleCViewGONEViewVISIBLE = false;
        ObservableField<String> itemModelTitleObservable = null;
        ObservableField<String> itemModelMeaningObservable = null;
        String itemModelNoteObservableC = null;
        String itemModelExampleObservableC = null;
        ObservableField<String> itemModelNoteObservable = null;
        ObservableField<String> itemModelReadingObservable = null;
        MessageViewModel itemModel = this.itemModel;
        int itemModelFuriganaVisibleViewGONEViewVISIBLE = 0;
        int itemModelRomajiVisibleViewGONEViewVISIBLE = 0;
        boolean itemModelRomajiVisible = false;
        ObservableField<String> itemModelExampleObservable = null;
        boolean itemModelFuriganaVisible = false;
        ObservableBoolean itemModelRomajiVisible_ = null;
        ObservableBoolean itemModelFuriganaVisible_ = null;

        // 0x1ff covers all slot bits plus item replaced and full refresh. Each block below uses
        // 0x180 plus its slot bit, for example 0x181 for the speaker name, so a change to one
        // field re-reads only that field.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x181L) != 0)) {

                if (itemModel != null) {
                    // read item.speakerName
                    itemModelTitleObservable = itemModel.speakerName;
                }
                // Points slot 0 at the current field object, so a field that comes with a new item
                // model is observed from this pass on.
                updateRegistration(0, itemModelTitleObservable);


                if (itemModelTitleObservable != null) {
                    // read item.speakerName.get()
                    itemModelTitleObservableC = itemModelTitleObservable.get();
                }
            }
            if (((dirtyFlags & 0x184L) != 0)) {

                if (itemModel != null) {
                    // read item.furiganaVisible
                    itemModelFuriganaVisible_ = itemModel.furiganaVisible;
                }
                updateRegistration(2, itemModelFuriganaVisible_);


                if (itemModelFuriganaVisible_ != null) {
                    // read item.furiganaVisible.get()
                    itemModelFuriganaVisible = itemModelFuriganaVisible_.get();
                }
                // The flag is inverted. furiganaVisible true gives GONE for the Japanese and
                // furigana lines, and false gives VISIBLE.
                itemModelFuriganaItemModelFuriganaVisibleCViewVISIBLEViewGONE = !itemModelFuriganaVisible;
                if (((dirtyFlags & 0x184L) != 0)) {
                    if (itemModelFuriganaItemModelFuriganaVisibleCViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read item.furiganaVisible.get() ? View.GONE : View.VISIBLE
                itemModelFuriganaVisibleViewGONEViewVISIBLE = ((itemModelFuriganaItemModelFuriganaVisibleCViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x190L) != 0)) {

                if (itemModel != null) {
                    // read item.romajiText
                    itemModelNoteObservable = itemModel.romajiText;
                }
                updateRegistration(4, itemModelNoteObservable);


                if (itemModelNoteObservable != null) {
                    // read item.romajiText.get()
                    itemModelNoteObservableC = itemModelNoteObservable.get();
                }
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {

                if (itemModel != null) {
                    // read item.romajiVisible
                    itemModelRomajiVisible_ = itemModel.romajiVisible;
                }
                updateRegistration(5, itemModelRomajiVisible_);


                if (itemModelRomajiVisible_ != null) {
                    // read item.romajiVisible.get()
                    itemModelRomajiVisible = itemModelRomajiVisible_.get();
                }
                // Romaji uses the same inversion: romajiVisible true gives GONE for the note view.
                itemModelFuriganaItemModelRomajiVisibleCViewGONEViewVISIBLE = !itemModelRomajiVisible;
                if (((dirtyFlags & 0x1a0L) != 0)) {
                    if (itemModelFuriganaItemModelRomajiVisibleCViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read item.romajiVisible.get() ? View.GONE : View.VISIBLE
                itemModelRomajiVisibleViewGONEViewVISIBLE = ((itemModelFuriganaItemModelRomajiVisibleCViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x1c0L) != 0)) {

                if (itemModel != null) {
                    // read item.translationText
                    itemModelMeaningObservable = itemModel.translationText;
                }
                updateRegistration(6, itemModelMeaningObservable);


                if (itemModelMeaningObservable != null) {
                    // read item.translationText.get()
                    itemModelMeaningObservableC = itemModelMeaningObservable.get();
                }
            }
            if (((dirtyFlags & 0x188L) != 0)) {

                if (itemModel != null) {
                    // read item.japaneseText
                    itemModelReadingObservable = itemModel.japaneseText;
                }
                updateRegistration(3, itemModelReadingObservable);


                if (itemModelReadingObservable != null) {
                    // read item.japaneseText.get()
                    itemModelReadingObservableC = itemModelReadingObservable.get();
                }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                if (itemModel != null) {
                    // read item.furiganaText
                    itemModelExampleObservable = itemModel.furiganaText;
                }
                updateRegistration(1, itemModelExampleObservable);


                if (itemModelExampleObservable != null) {
                    // read item.furiganaText.get()
                    itemModelExampleObservableC = itemModelExampleObservable.get();
                }
            }
        }
        // The reading and example views share the visibility driven by the furigana flag.
        if ((dirtyFlags & 0x184L) != 0) {

            this.readingText.setVisibility(itemModelFuriganaVisibleViewGONEViewVISIBLE);
            this.exampleText.setVisibility(itemModelFuriganaVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemModelTitleObservableC);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.readingText, itemModelReadingObservableC);
        }
        // The note view shows translationText, while its visibility, set further down, follows
        // romajiVisible.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, itemModelMeaningObservableC);
        }
        // The meaning view shows romajiText.
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.meaningText, itemModelNoteObservableC);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.exampleText, itemModelExampleObservableC);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.noteText.setVisibility(itemModelRomajiVisibleViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x100 alone passes every mask in executeBindings, so all fields are re-read and
                // re-registered.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings, and each handler
        // below sets the bit whose block reads that slot. For example, slot 0 holds the speaker
        // name and sets 0x1, which re-reads it and updates titleText.
        switch (localFieldId) {
            case 0 :
                return onChangeItemExampleObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemReadingObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemMeaningObservable((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemTitleObservable((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemVisibleFlag((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemNoteObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExampleObservable(ObservableField<String> ItemExampleObservable, int fieldId) {
        // Field 0 is a change to the observable's own value; other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemReadingObservable(ObservableField<String> ItemReadingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFlag(ObservableBoolean ItemFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMeaningObservable(ObservableField<String> ItemMeaningObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleObservable(ObservableField<String> ItemTitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisibleFlag(ObservableBoolean ItemVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNoteObservable(ObservableField<String> ItemNoteObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
