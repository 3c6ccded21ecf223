/*
 * Binds one reference-list row. A name, an email shown only when non-empty, and a hint go into
 * three text views, and a click on the root layout opens the detail for the row's entry. Setters
 * and property callbacks set bits in a synchronized dirty mask and request a rebind.
 * executeBindings snapshots and clears the mask, reads only the entry properties whose bits are
 * set and updates the matching views. The section object is used only on click.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectViewImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class ReferenceItemBinding extends ReferenceBaseBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FontableTextView detailText;
    private final LinearLayout layoutRoot;
    private final FontableTextView mainText;
    private final FontableTextView noteText;
    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 entry replaced, 2 section replaced, 4 name, 8 email, 16 hint changed, 32 full
     * invalidation; 64 and 128 appear only in the local copy. The initial -1 is replaced by 32 in
     * the constructor.
     */
    private long dirtyFlags = -1;

    public ReferenceItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four views are mapped (the layout and three texts), but only two observable slots are
        // passed to super, one for the entry and one for the section.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ReferenceItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mainText = (FontableTextView) bindings[1];
        this.mainText.setTag(null);
        this.noteText = (FontableTextView) bindings[2];
        this.noteText.setTag(null);
        this.detailText = (FontableTextView) bindings[3];
        this.detailText.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 153 routes to the entry and 117 to the section; any other id yields false.
        switch (variableId) {
            case 153: {
                setWord((Profile) variable);
                return true;
            }
            case 117: {
                setSection((VerbalAspectViewImpl) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so that bits set during the update survive for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Profile word = this.mReferenceEntry;
        boolean wordEmailEmpty = false;
        String wordName = null;
        String wordEmail = null;
        String wordHint = null;

        // 61 is 1|4|8|16|32; bit 2 is absent, so a section change alone updates no view.
        if ((dirtyFlags & 61) != 0) {
            // 41 is 1|8|32, covering the email text and its visibility.
            if ((dirtyFlags & 41) != 0) {
                if (word != null) {
                    // read word.email
                    wordEmail = word.getEmail();
                }

                // read TextUtils.isEmpty(word.email)
                wordEmailEmpty = TextUtils.isEmpty(wordEmail);
                if ((dirtyFlags & 41) != 0) {
                    if (wordEmailEmpty) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            }
            // 37 is 1|4|32 for the name and 49 is 1|16|32 for the hint; with a null entry both
            // stay null and the views get null text.
            if ((dirtyFlags & 37) != 0 && word != null) {
                // read word.name
                wordName = word.getName();
            }
            if ((dirtyFlags & 49) != 0 && word != null) {
                // read word.hint
                wordHint = word.getHint();
            }
        }
        if ((dirtyFlags & 32) != 0) {
            ViewBindings.setThrottledClickListener(this.layoutRoot, this.clickListener);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.mainText, wordName);
        }
        // Example: an email change makes onChangeWord set bit 8; only mask 41 shares that bit, so
        // the note text and visibility update while the name and hint views are left alone.
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.noteText, wordEmail);
            // read TextUtils.isEmpty(word.email) ? View.GONE : View.VISIBLE
            this.noteText.setVisibility((wordEmailEmpty) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.detailText, wordHint);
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
            // Bit 32 is in every mask above, so it alone reruns every text, the visibility and the
            // listener.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    public void setWord(Profile ReferenceEntry) {
        // Slot 0 registration routes the entry's property changes to onChangeWord.
        updateRegistration(0, ReferenceEntry);
        this.mReferenceEntry = ReferenceEntry;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setSection(VerbalAspectViewImpl VerbalAspectViewImpl) {
        updateRegistration(1, VerbalAspectViewImpl);
        this.mReferenceList = VerbalAspectViewImpl;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWord((Profile) object, fieldId);
            case 1:
                return onChangeSection((VerbalAspectViewImpl) object, fieldId);
        }
        return false;
    }

    /**
     * Field ids 26, 82 and 154 set bits 4, 8 and 16, which masks 37, 41 and 49 turn into the name,
     * email and hint updates; field id 0 acts like replacing the entry.
     */
    private boolean onChangeWord(Profile ReferenceEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSection(VerbalAspectViewImpl VerbalAspectViewImpl, int fieldId) {
        // Only field id 0 is handled, and its bit 2 drives no view update.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The current entry, possibly null, is passed to openDetail; with no section the click
        // does nothing.
        VerbalAspectViewImpl section = this.mReferenceList;
        Profile word = this.mReferenceEntry;

        boolean sectionJavaLangObjectNull = false;
        sectionJavaLangObjectNull = (section) != (null);
        if (sectionJavaLangObjectNull) {
            section.openDetail(word);
        }
    }
}
