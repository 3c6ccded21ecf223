/*
 * Binds a row of four text views to a string, a selected flag and three click listeners, none of
 * which is observable. Each setter stores its value, sets one dirty bit, notifies and requests a
 * rebind. executeBindings copies every field on each pass but writes a view only when that view's
 * bit or the full-rebind bit 0x20 is set. The selected flag picks the container's background
 * colour, the string fills firstText, and secondText, thirdText and fourthText each receive one
 * listener.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * Bits: 0x1 text, 0x2, 0x4 and 0x10 from the handler setters, 0x8 selected and 0x20 full rebind.
 */
public class PhraseRowBinding extends ClickHandlersBinding {

    public PhraseRowBinding (DataBindingComponent bindingComponent, View root) {
        // Five slots, container at 0 followed by the four text views in order.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhraseRowBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Nothing here calls updateRegistration, so no property events
        // arrive.
        super (bindingComponent, root, 0
        );
        this.container = (LinearLayout)bindings[0];
        this.container.setTag (null);
        this.firstText = (FontableTextView)bindings[1];
        this.firstText.setTag (null);
        this.secondText = (FontableTextView)bindings[2];
        this.secondText.setTag (null);
        this.thirdText = (FontableTextView)bindings[3];
        this.thirdText.setTag (null);
        this.fourthText = (FontableTextView)bindings[4];
        this.fourthText.setTag (null);
        setRootTag (root);
        invalidateAll ();
    }
    @Override
    public void invalidateAll () {
        synchronized(this) {
                // 0x20 is contained in every mask (0x28, 0x21, 0x24, 0x22 and 0x30), so this alone
                // reruns every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind ();
    }
    @Override
    public boolean hasPendingBindings () {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable (int variableId, Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setText ((String) variable);
        }
        else if (66 == variableId) {
            setFirstHandler ((View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setThirdHandler ((View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setSelected ((boolean) variable);
        }
        else if (1 == variableId) {
            setSecondHandler ((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText (String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged (129);
        super.requestRebind ();
    }
    @Override
    public void setFirstHandler (View.OnClickListener FirstHandler) {
        this.secondHandler = FirstHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged (66);
        super.requestRebind ();
    }
    @Override
    public void setThirdHandler (View.OnClickListener ThirdHandler) {
        this.firstHandler = ThirdHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged (79);
        super.requestRebind ();
    }
    @Override
    public void setSelected (boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged (56);
        super.requestRebind ();
    }
    @Override
    public void setSecondHandler (View.OnClickListener SecondHandler) {
        this.thirdHandler = SecondHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged (1);
        super.requestRebind ();
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during a pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textandroidString0 = null;
        android.view.View.OnClickListener secondHandler = null;
        boolean selected = false;
        int containerAndroidColorMain6integerMain3 = 0;
        android.view.View.OnClickListener thirdHandler = null;
        android.view.View.OnClickListener firstHandler = null;

        // Every field is copied on each pass. Only the masks below decide which views are written.
        textandroidString0 = text;
        secondHandler = this.secondHandler;
        firstHandler = this.firstHandler;
        selected = this.selected;
        thirdHandler = this.thirdHandler;

        // For example, setSelected(true) sets 0x8, and 0x8 & 0x28 is non-zero, so the container
        // gets main_3; false gives main_6. A pass with only 0x1 set skips both colour reads.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if(selected) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            containerAndroidColorMain6integerMain3 = selected ? getColorFromResource (container, R.color.main_3) : getColorFromResource (container, R.color.main_6);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The colour int is wrapped into a drawable by Converters.convertColorToDrawable
            // because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground (container, Converters.convertColorToDrawable (containerAndroidColorMain6integerMain3));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText (this.firstText, textandroidString0);
        }
        // Each listener block reruns only for its own setter bit or 0x20, so replacing one
        // listener leaves the other two views untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindings.setThrottledClickListener (this.secondText, firstHandler);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindings.setThrottledClickListener (this.thirdText, secondHandler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings.setThrottledClickListener (this.fourthText, thirdHandler);
        }
    }
    /**
     * No included layouts and no id-only views, so both tables are null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // one bit per variable that still has to be bound
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout container;
    private final FontableTextView firstText;
    private final FontableTextView secondText;
    private final FontableTextView thirdText;
    private final FontableTextView fourthText;

    /**
     * No observables are registered, so this always returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }
}
