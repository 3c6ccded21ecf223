/*
 * Binds a HeaderViewModel's five observable fields to a row of three texts, reading the fields
 * directly off the view model. Each field sits in its own registration slot, so a set() on one
 * field marks a single dirty bit. executeBindings then re-reads only that field and updates only
 * its view. Replacing the view model marks 0x20, which re-reads all five fields and moves every
 * registration onto the new object's fields; the view model itself is not observed.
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

import ludo.app.nihongo.screen.minnadetail.item.sections.HeaderViewModel;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * Binds one header row: firstText shows the speaker name, secondText shows item.japaneseText, and
 * thirdText shows the translation. Dirty bits: 0x1 japaneseText, 0x2 furiganaVisible, 0x4
 * speakerName, 0x8 romajiVisible, 0x10 translationText, 0x20 item, 0x40 everything.
 */
public class MinnaDetailItemBinding extends MinnaDetailItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final FontableTextView firstText;

    /**
     * Starts at -1 so every bit is pending until the constructor's invalidateAll replaces it with
     * 0x40.
     */
    private long mDirtyFlags = -1;
    private final FontableTextView secondText;
    private final FontableTextView thirdText;
    private final LinearLayout container;

    public MinnaDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
        // This is slot 1, furiganaVisible. 0x2 appears only in 0x62 and 0x7f, so only secondText's
        // visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstText(ObservableField<String> FirstText, int fieldId) {
        // Registration 0 (item.japaneseText) marks bit 0x1, which feeds secondText's text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 117 is the only variable id; others return false.
        if (117 == variableId) {
            setViewModel((HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 is in every mask and so on its own
                // redoes every field.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private MinnaDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Five observer slots, one for each observable field of the view model.
        super(bindingComponent, root, 5);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        this.firstText = (FontableTextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (FontableTextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (FontableTextView) bindings[3];
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(HeaderViewModel Item) {
        // The view model gets no updateRegistration. Bit 0x20 is in every field mask, so the next
        // pass re-reads each field from the new object and re-registers slots 0 to 4 on them.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    private boolean onChangeSecondText(ObservableField<String> SecondText, int fieldId) {
        // This is slot 4, translationText. 0x10 reaches only thirdText's text, through 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so changes made while the views are updated
        // stay set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or null fields, the texts stay null and both visibility flags
        // read false, which leaves secondText and thirdText VISIBLE.
        ObservableField<String> ItemFirstText = null;
        String ItemFirstTextGet = null;
        String ItemSpeakerNameGet = null;
        int FuriganaVisibilityViewVISIBLEViewGONE = 0;
        int RomajiVisibilityViewVISIBLEViewGONE = 0;
        ObservableField<String> ItemSpeakerName = null;
        ObservableBoolean ItemRomajiVisible = null;
        ObservableBoolean ItemFuriganaVisible = null;
        ObservableField<String> ItemSecondText = null;
        boolean ItemFuriganaVisibleGet = false;
        String ItemSecondTextGet = null;
        boolean ItemRomajiVisibleGet = false;
        HeaderViewModel item = this.viewModel;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = all (0x40) | item (0x20) | japaneseText (0x1). The field is re-read when the
            // item is swapped or the field's own value changes.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.japaneseText
                        ItemFirstText = item.japaneseText;
                    }
                    // The registration follows whichever field object was just read, so replacing
                    // the view model moves slot 0's listener to the new field.
                    updateRegistration(0, ItemFirstText);


                    if (ItemFirstText != null) {
                        // read item.japaneseText.get()
                        ItemFirstTextGet = ItemFirstText.get();
                    }
            }
            // Example: furiganaVisible.set(true) marks 0x2. 0x62 matches, the flag reads true and
            // secondText becomes GONE, while its text and the other views are left as they were.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.furiganaVisible
                        ItemFuriganaVisible = item.furiganaVisible;
                    }
                    updateRegistration(1, ItemFuriganaVisible);


                    if (ItemFuriganaVisible != null) {
                        // read item.furiganaVisible.get()
                        ItemFuriganaVisibleGet = ItemFuriganaVisible.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(ItemFuriganaVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read item.furiganaVisible.get() ? View.GONE : View.VISIBLE
                    FuriganaVisibilityViewVISIBLEViewGONE = ItemFuriganaVisibleGet ? View.GONE : View.VISIBLE;
            }
            // speakerName feeds firstText's text, which is written under 0x64.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.speakerName
                        ItemSpeakerName = item.speakerName;
                    }
                    updateRegistration(2, ItemSpeakerName);


                    if (ItemSpeakerName != null) {
                        // read item.speakerName.get()
                        ItemSpeakerNameGet = ItemSpeakerName.get();
                    }
            }
            // romajiVisible works like furiganaVisible but for thirdText: true hides it.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.romajiVisible
                        ItemRomajiVisible = item.romajiVisible;
                    }
                    updateRegistration(3, ItemRomajiVisible);


                    if (ItemRomajiVisible != null) {
                        // read item.romajiVisible.get()
                        ItemRomajiVisibleGet = ItemRomajiVisible.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(ItemRomajiVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.romajiVisible.get() ? View.GONE : View.VISIBLE
                    RomajiVisibilityViewVISIBLEViewGONE = ItemRomajiVisibleGet ? View.GONE : View.VISIBLE;
            }
            // translationText feeds thirdText's text, independently of thirdText's visibility.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.translationText
                        ItemSecondText = item.translationText;
                    }
                    updateRegistration(4, ItemSecondText);


                    if (ItemSecondText != null) {
                        // read item.translationText.get()
                        ItemSecondTextGet = ItemSecondText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // All writes come after all reads, each under the mask that produced its value.
            TextViewBindingAdapter.setText(this.firstText, ItemSpeakerNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, ItemFirstTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.secondText.setVisibility(FuriganaVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, ItemSecondTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.thirdText.setVisibility(RomajiVisibilityViewVISIBLEViewGONE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots map to: 0 japaneseText, 1 furiganaVisible, 2 speakerName, 3 romajiVisible, 4
                // translationText. The handler names do not match the fields.
                return onChangeFirstText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeThirdText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSecondText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * This is slot 2, speakerName. 0x4 reaches only firstText, through 0x64.
     */
    private boolean onChangeThirdText(ObservableField<String> ThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is slot 3, romajiVisible. 0x8 reaches only thirdText's visibility, through 0x68.
     */
    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
