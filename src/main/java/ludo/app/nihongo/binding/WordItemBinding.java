/*
 * Binds a Word to six text views inside a LinearLayout. Each view gets its text, and is hidden
 * with GONE when that text is null or empty. setWord and the per-property change callbacks OR bits
 * into mDirtyFlags; executeBindings clears them under the lock and refreshes only the views whose
 * bits are set. Bit 0x1 (new word) and bit 0x100 (full rebind) are part of every mask, so either
 * one refreshes all six views. Each property bit from 0x4 to 0x80 refreshes a single view. Slot 1
 * and bit 0x2 belong to a reference item; no mask includes 0x2, so it refreshes nothing.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.data.model.Word;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbViewImpl;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class WordItemBinding extends WordItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mContainer;
    private final FontableTextView mReadingView;
    private final FontableTextView mMeaningView;
    private final FontableTextView mExampleView;
    private final FontableTextView mNoteView;
    private final FontableTextView mTagView;
    private final FontableTextView mSourceView;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change flagged during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordReading = null;
        int wordReadingVisibility = 0;
        int wordExampleVisibility = 0;
        int wordNoteVisibility = 0;
        java.lang.String wordMeaning = null;
        int wordTagVisibility = 0;
        java.lang.String wordSource = null;
        int wordMeaningVisibility = 0;
        java.lang.String wordNote = null;
        java.lang.String wordExample = null;
        java.lang.String wordTag = null;
        int wordSourceVisibility = 0;
        // 0x1fd is every bit up to 0x100 except 0x2.
        if ((dirtyFlags & 0x1fdL) != 0) {

            // Mask 0x105 is 0x100 | 0x4 | 0x1. For example, field id 150 sets 0x4, only this block
            // runs, getExample() is read, and mReadingView gets that text, visible only if it is
            // non-empty.
            if ((dirtyFlags & 0x105L) != 0) {
                    if (word != null) {
                        // read word.example (jidoushi)
                        wordReading = word.getExample();
                    }


                    // TextUtils.isEmpty is true for null too, so a null word or a missing value
                    // hides the view.
                    boolean wordReadingEmpty = TextUtils.isEmpty(wordReading);
                if((dirtyFlags & 0x105L) != 0) {
                    if(wordReadingEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    wordReadingVisibility = wordReadingEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x109 adds bit 0x8, set by field id 20; mMeaningView shows getPartOfSpeech().
            if ((dirtyFlags & 0x109L) != 0) {
                    if (word != null) {
                        // read word.partOfSpeech (its romaji)
                        wordMeaning = word.getPartOfSpeech();
                    }


                    boolean wordMeaningEmpty = TextUtils.isEmpty(wordMeaning);
                if((dirtyFlags & 0x109L) != 0) {
                    if(wordMeaningEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    wordMeaningVisibility = wordMeaningEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x111 adds bit 0x10, set by field id 132; mExampleView shows getPronunciation().
            if ((dirtyFlags & 0x111L) != 0) {
                    if (word != null) {
                        // read word.pronunciation (its meaning)
                        wordExample = word.getPronunciation();
                    }


                    boolean wordExampleEmpty = TextUtils.isEmpty(wordExample);
                if((dirtyFlags & 0x111L) != 0) {
                    if(wordExampleEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    wordExampleVisibility = wordExampleEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x121 adds bit 0x20, set by field id 91; mNoteView shows getText().
            if ((dirtyFlags & 0x121L) != 0) {
                    if (word != null) {
                        // read word.text (tadoushi)
                        wordNote = word.getText();
                    }


                    boolean wordNoteEmpty = TextUtils.isEmpty(wordNote);
                if((dirtyFlags & 0x121L) != 0) {
                    if(wordNoteEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    wordNoteVisibility = wordNoteEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x141 adds bit 0x40, set by field id 12; mTagView shows getReading().
            if ((dirtyFlags & 0x141L) != 0) {
                    if (word != null) {
                        // read word.reading (its romaji)
                        wordTag = word.getReading();
                    }


                    boolean wordTagEmpty = TextUtils.isEmpty(wordTag);
                if((dirtyFlags & 0x141L) != 0) {
                    if(wordTagEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    wordTagVisibility = wordTagEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x181 adds bit 0x80, set by field id 55; mSourceView shows getTranslation().
            if ((dirtyFlags & 0x181L) != 0) {
                    if (word != null) {
                        // read word.translation (its meaning)
                        wordSource = word.getTranslation();
                    }


                    boolean wordSourceEmpty = TextUtils.isEmpty(wordSource);
                if((dirtyFlags & 0x181L) != 0) {
                    if(wordSourceEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    wordSourceVisibility = wordSourceEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Text and visibility use the same mask as their read, so each view's visibility matches
        // the text just set in the same pass.
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.mReadingView, wordReading);
            this.mReadingView.setVisibility(wordReadingVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.mMeaningView, wordMeaning);
            this.mMeaningView.setVisibility(wordMeaningVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.mExampleView, wordExample);
            this.mExampleView.setVisibility(wordExampleVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.mNoteView, wordNote);
            this.mNoteView.setVisibility(wordNoteVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.mTagView, wordTag);
            this.mTagView.setVisibility(wordTagVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mSourceView, wordSource);
            this.mSourceView.setVisibility(wordSourceVisibility);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone matches every mask, so all six views are refreshed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (153 == variableId) {
            setWord((Word) variable);
        } else if (117 == variableId) {
            setReferenceItem((TuThaVerbViewImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWord(Word Word) {
        // Registers the word in slot 0 so its property changes reach onFieldChangeWord. It then
        // marks bit 0x1 so every view is refreshed.
        updateRegistration(0, Word);
        this.word = Word;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setReferenceItem(TuThaVerbViewImpl ReferenceItem) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeWord((Word) object, fieldId);
            case 1 :
                return onFieldChangeReferenceItem((TuThaVerbViewImpl) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets one bit: 150→0x4, 20→0x8, 132→0x10, 91→0x20, 12→0x40, 55→0x80. Field
     * id 0 sets 0x1 and refreshes everything. Unknown ids return false.
     */
    private boolean onFieldChangeWord(Word Word, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // reading
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // meaning
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // example
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // note
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // tag
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // source
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeReferenceItem(TuThaVerbViewImpl ReferenceItem, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public WordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped: the container and the six text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the word and the reference item.
        super(bindingComponent, root, 2
        );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mReadingView = (FontableTextView) bindings[1];
        this.mReadingView.setTag(null);
        this.mMeaningView = (FontableTextView) bindings[2];
        this.mMeaningView.setTag(null);
        this.mExampleView = (FontableTextView) bindings[3];
        this.mExampleView.setTag(null);
        this.mNoteView = (FontableTextView) bindings[4];
        this.mNoteView.setTag(null);
        this.mTagView = (FontableTextView) bindings[5];
        this.mTagView.setTag(null);
        this.mSourceView = (FontableTextView) bindings[6];
        this.mSourceView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x100 and schedules the first full bind.
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
