/*
 * Abstract data-binding base for a bottom menu item, holding an icon, a click listener and a
 * label. Its setters are abstract, so each subclass decides how these values reach its views.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class BottomMenuItemBinding extends ViewDataBinding {

    protected Drawable icon;

    protected View.OnClickListener clickListener;

    protected String text;

    protected BottomMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setText(String text);

}
