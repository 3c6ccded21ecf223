/*
 * Binds a Tip and a ReferenceAdapter.ReferenceViewHolder to a three-line row: firstText shows the
 * title, secondText the description and thirdText the caption. The title hides when it is empty.
 * The description and caption each show only when the holder's matching ObservableBoolean is false
 * and their text is non-empty. The Tip is observed in slot 0 and the holder's two booleans in
 * slots 1 and 2, while the holder itself is only stored. Changes set bits in mDirtyFlags, and
 * executeBindings evaluates only the masks those bits touch.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.data.model.Tip;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceAdapter;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class MinnaDetailInfoBinding extends ItemReferenceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Input bits: 0x1 Tip replaced, 0x2 translationVisibleField changed, 0x4 noteVisibleField
     * changed, 0x8 holder replaced, 0x10 title, 0x20 description, 0x40 caption, 0x80 full rebind.
     * Bits 0x800 and 0x20000 are set only in the local copy during executeBindings, to request the
     * second half of a visibility test.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout container;
    private final FontableTextView firstText;
    private final FontableTextView secondText;
    private final FontableTextView thirdText;

    public MinnaDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeStatusVisible(ObservableBoolean StatusVisible, int fieldId) {
        // This handles slot 1, the holder's translationVisibleField. Its change maps to 0x2, which
        // is part of 0xab, so secondText's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 93 sets the Tip and 117 sets the holder; other ids return false.
        if (93 == variableId) {
            setWordDetail((Tip) variable);
        }
        else if (117 == variableId) {
            setViewHolder((ReferenceAdapter.ReferenceViewHolder) variable);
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

        // The defaults cover null inputs. A null Tip gives null texts, so the title hides and the
        // description and caption fail the non-empty test. A null holder or field reads as false,
        // which leaves the decision to the text test.
        Tip wordDetail = this.tip;
        boolean TitleTitleIsEmpty = false;
        boolean NoteHasReference = false;
        ObservableBoolean StatusTranslationVisibleField = null;
        String WordDetailCaption = null;
        int TitleTitleIsEmptyViewGONEViewVISIBLE = 0;
        String WordDetailDescription = null;
        String WordDetailTitle = null;
        boolean StatusTranslationVisibleFieldGet = false;
        ObservableBoolean StatusNoteVisibleField = null;
        boolean StatusNoteVisibleFieldGet = false;
        ReferenceAdapter.ReferenceViewHolder statusModel = this.viewHolder;

        // 0xf1 groups the Tip-side bits and 0xef the holder-side ones. Each inner mask adds the
        // property bit it reads plus any status bits whose visibility test reads that property.
        if ((dirtyFlags & 0xf1L) != 0) {
                    if ((dirtyFlags & 0xa1L) != 0) {

                            if (wordDetail != null) {
                                // read wordDetail.description
                                WordDetailDescription = wordDetail.getDescription();
                            }
                    }
                    if ((dirtyFlags & 0x91L) != 0) {

                            if (wordDetail != null) {
                                // read wordDetail.title
                                WordDetailTitle = wordDetail.getTitle();
                            }

                        // firstText's visibility is derived from this test right here. The same
                        // variable is reused further down for the caption test, so the visibility
                        // value must be computed before that block overwrites it.
                        TitleTitleIsEmpty = TextUtils.isEmpty(WordDetailTitle);
                        if((dirtyFlags & 0x91L) != 0) {
                            if(TitleTitleIsEmpty) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read TextUtils.isEmpty(wordDetail.title) ? View.GONE : View.VISIBLE
                        TitleTitleIsEmptyViewGONEViewVISIBLE = TitleTitleIsEmpty ? View.GONE : View.VISIBLE;
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {

                            if (wordDetail != null) {
                                // read wordDetail.caption
                                WordDetailCaption = wordDetail.getCaption();
                            }
                    }
            }
            if ((dirtyFlags & 0xefL) != 0) {
                    if ((dirtyFlags & 0xabL) != 0) {

                            if (statusModel != null) {
                                // read statusModel.translationVisibleField
                                StatusTranslationVisibleField = statusModel.translationVisibleField;
                            }
                            // Slot 1 is registered on whichever field the current holder exposes,
                            // so a later set() on that field reaches onChangeStatusVisible.
                            updateRegistration(1, StatusTranslationVisibleField);


                            if (StatusTranslationVisibleField != null) {
                                // read statusModel.translationVisibleField.get()
                                StatusTranslationVisibleFieldGet = StatusTranslationVisibleField.get();
                            }
                        // read !(statusModel.translationVisibleField.get())
                        NoteHasReference = !StatusTranslationVisibleFieldGet;
                        // 0x800 tells the block below to read the description only when the
                        // translation field is false. The visibility becomes an AND that skips the
                        // text test once its first half fails.
                        if((dirtyFlags & 0xabL) != 0) {
                            if(NoteHasReference) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0xcdL) != 0) {

                            if (statusModel != null) {
                                // read statusModel.noteVisibleField
                                StatusNoteVisibleField = statusModel.noteVisibleField;
                            }
                            // Slot 2 tracks noteVisibleField in the same way and reports through
                            // onChangeStatusHidden.
                            updateRegistration(2, StatusNoteVisibleField);


                            if (StatusNoteVisibleField != null) {
                                // read statusModel.noteVisibleField.get()
                                StatusNoteVisibleFieldGet = StatusNoteVisibleField.get();
                            }
                        // read !(statusModel.noteVisibleField.get())
                        TitleTitleIsEmpty = !StatusNoteVisibleFieldGet;
                        // The variable now holds !noteVisible. When it is true, 0x20000 requests
                        // the caption test below.
                        if((dirtyFlags & 0xcdL) != 0) {
                            if(TitleTitleIsEmpty) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                    }
            }
            // These are the second halves of the two AND tests. Example: translation false and
            // description "abc" give true and set 0x800, and !isEmpty("abc") keeps it true, so
            // secondText becomes VISIBLE. With an empty description the result is false and
            // secondText becomes GONE.
            if ((dirtyFlags & 0x20800L) != 0) {
                    if ((dirtyFlags & 0x800L) != 0) {

                            if (wordDetail != null) {
                                // read wordDetail.description
                                WordDetailDescription = wordDetail.getDescription();
                            }
                        // read !TextUtils.isEmpty(wordDetail.description)
                        NoteHasReference = !TextUtils.isEmpty(WordDetailDescription);
                    }
                    if ((dirtyFlags & 0x20000L) != 0) {

                            if (wordDetail != null) {
                                // read wordDetail.caption
                                WordDetailCaption = wordDetail.getCaption();
                            }
                        // read !TextUtils.isEmpty(wordDetail.caption)
                        TitleTitleIsEmpty = !TextUtils.isEmpty(WordDetailCaption);
                    }
            }
            int SecondTextSecondTextViewVISIBLE = 0;
            int ThirdTextThirdTextViewVISIBLE = 0;
            // If the translation field is true the first half has failed, so the result is forced
            // to false whatever the variable held, giving GONE.
            if ((dirtyFlags & 0xabL) != 0) {
                if(StatusTranslationVisibleFieldGet) {
                        NoteHasReference = false;
                }
                if((dirtyFlags & 0xabL) != 0) {
                    if(NoteHasReference) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // visible only while the translation field is off and the description is not empty
                    SecondTextSecondTextViewVISIBLE = NoteHasReference ? View.VISIBLE : View.GONE;
            }
            // The caption works the same way: a true note field forces thirdText to GONE.
            if ((dirtyFlags & 0xcdL) != 0) {
                if(StatusNoteVisibleFieldGet) {
                        TitleTitleIsEmpty = false;
                }
                if((dirtyFlags & 0xcdL) != 0) {
                    if(TitleTitleIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // visible only while the note field is off and the caption is not empty
                    ThirdTextThirdTextViewVISIBLE = TitleTitleIsEmpty ? View.VISIBLE : View.GONE;
            }
            // batch finished
            if ((dirtyFlags & 0x91L) != 0) {

                // Text and visibility are written under separate masks. A description change
                // (0x20) rewrites the text through 0xa1 and rechecks visibility through 0xab.
                TextViewBindingAdapter.setText(this.firstText, WordDetailTitle);
                this.firstText.setVisibility(TitleTitleIsEmptyViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    TextViewBindingAdapter.setText(this.secondText, WordDetailDescription);
            }
            if ((dirtyFlags & 0xabL) != 0) {

                    this.secondText.setVisibility(SecondTextSecondTextViewVISIBLE);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    TextViewBindingAdapter.setText(this.thirdText, WordDetailCaption);
            }
            if ((dirtyFlags & 0xcdL) != 0) {
                    this.thirdText.setVisibility(ThirdTextThirdTextViewVISIBLE);
            }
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
                // 0x80 is in every mask built from input bits, so assigning it alone forces a full
                // pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    private MinnaDetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Three observer slots: 0 the Tip, 1 the translation field, 2 the note field.
        super(bindingComponent, root, 3);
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

    public void setWordDetail(Tip WordDetail) {
        // The Tip is registered in slot 0 so its property notifications reach onChangeWordDetail.
        updateRegistration(0, WordDetail);
        this.tip = WordDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setViewHolder(ReferenceAdapter.ReferenceViewHolder StatusModel) {
        // The holder is not registered; only its two fields are, inside executeBindings. Bit 0x8
        // is in 0xab and 0xcd, so that pass re-reads and re-registers both fields.
        this.viewHolder = StatusModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWordDetail((Tip) object, fieldId);
            case 1 :
                return onChangeStatusVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStatusHidden((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // besides the whole object, the title, description and caption properties are watched
    private boolean onChangeWordDetail(Tip WordDetail, int fieldId) {
        // Field id 95 maps to 0x10 (title), 40 to 0x20 (description) and 68 to 0x40 (caption);
        // fieldId 0 reports the whole Tip.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusHidden(ObservableBoolean StatusHidden, int fieldId) {
        // This is slot 2, the note field. 0x4 is in 0xcd but not in 0xab, so only thirdText's
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
