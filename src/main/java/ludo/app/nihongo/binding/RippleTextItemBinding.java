/*
 * Binds a menu item inside a ripple layout: an icon drawable, a text label and a click listener.
 * Each setter stores its plain value, sets one dirty bit and requests a rebind. executeBindings
 * applies only the values whose bits are set, or all of them after invalidateAll.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.balysv.materialripple.MaterialRippleLayout;

import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class RippleTextItemBinding extends BottomMenuItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8.
     */
    private long dirtyFlags = -1;
    private final MaterialRippleLayout rippleLayout;
    private final LinearLayout container;
    private final ImageView icon2;
    private final FontableTextView label;

    public RippleTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RippleTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable variables are registered, so onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        this.rippleLayout = ((MaterialRippleLayout)bindings[0]);
        this.rippleLayout.setTag(null);
        this.container = ((LinearLayout)bindings[1]);
        this.container.setTag(null);
        this.icon2 = ((ImageView)bindings[2]);
        this.icon2.setTag(null);
        this.label = ((FontableTextView)bindings[3]);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 marks a full rebind and is part of all three masks in executeBindings.
            this.dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 102 sets the icon, 129 sets the text and 87 sets the click listener. Any other id
        // returns false.
        if (102 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (129 == variableId) {
            setText((String) variable);
        }
        else if (87 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(Drawable icon) {
        // The icon is a plain drawable, not an observable, so it is stored without
        // updateRegistration.
        this.icon = icon;
        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String text = this.text;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0xc is the listener bit 0x4 plus the full-rebind bit 0x8. The listener is set on the
        // container view through ViewBindings.setThrottledClickListener.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setThrottledClickListener(this.container, clickListener);
        }
        // 0x9 is the icon bit 0x1 plus 0x8. The drawable goes to the icon2 image view.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon2, icon);
        }
        // 0xa is the text bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
}
