/*
 * Binds one WordPart to a row of three text views, putting its text, reading and meaning into the
 * primary, secondary and tertiary views. setItem (or setVariable with id 153) stores the item,
 * registers for its change notifications and marks dirty bit 1, while invalidateAll marks bit 2.
 * executeBindings then takes and clears the bits under the lock and copies the three strings only
 * when either bit was set. A change notification from the item comes back through onFieldChange
 * and re-marks bit 1, so the next rebind shows the new values.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.data.model.WordPart;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class KotobaItemBinding extends ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;
    }

    /**
     * Bit 1 means the item was replaced or changed as a whole, bit 2 means a full refresh was
     * asked for; the field is only read or written inside synchronized blocks.
     */
    private long mDirtyFlags;

    private final LinearLayout layoutRoot;
    private final FontableTextView textPrimary;
    private final FontableTextView textSecondary;
    private final FontableTextView textTertiary;

    public KotobaItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the 4 tagged views of the row into an array by binding index, and
        // the private constructor unpacks that array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Any id other than 153 returns false, so the caller can tell the variable was not handled
        // here.
        if (153 == variableId) {
            setItem((WordPart) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the mask together means a change marked while views are being
        // updated lands in a fresh mask for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordPart item = this.item;

        String secondaryText;
        String tertiaryText;
        String primaryText = null;
        // With no item all three strings stay null, so setting a null item clears the row's texts
        // rather than leaving the previous word on screen.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            tertiaryText = item.getMeaning();
            primaryText = item.getText();
            secondaryText = item.getReading();
        } else {
            secondaryText = null;
            tertiaryText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textPrimary, primaryText);
            TextViewBindingAdapter.setText(this.textSecondary, secondaryText);
            TextViewBindingAdapter.setText(this.textTertiary, tertiaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private KotobaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mDirtyFlags = -1L;
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textPrimary = (FontableTextView) bindings[1];
        this.textPrimary.setTag(null);
        this.textSecondary = (FontableTextView) bindings[2];
        this.textSecondary.setTag(null);
        this.textTertiary = (FontableTextView) bindings[3];
        this.textTertiary.setTag(null);
        setRootTag(root);
        // Sets the mask to bit 2 and requests the first rebind, so the row is filled (or cleared)
        // even before setItem is ever called.
        invalidateAll();
    }

    public void setItem(WordPart item) {
        // Registering the item as local field 0 routes its change notifications to onFieldChange
        // with localFieldId 0, so edits to the same item re-mark bit 1 without another setItem
        // call.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                // Case 0 falls into default, which returns the result; any other local field
                // returns false.
                handled = onChangeItem((WordPart) object, fieldId);
            default:
                return handled;
        }
    }

    private boolean onChangeItem(WordPart object, int fieldId) {
        // Field id 0 is the data binding code for a change of all properties; a change to a single
        // named property returns false and triggers no rebind here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
}
