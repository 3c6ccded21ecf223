/*
 * Declares an abstract binding base that stores three click listeners, a label text and a selected
 * state, and leaves each setter to subclasses.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ClickHandlersBinding extends ViewDataBinding {

    /**
     * These are protected so that a subclass setter can assign them and its binding code can read
     * them.
     */
    protected View.OnClickListener firstHandler;
    protected View.OnClickListener secondHandler;
    protected View.OnClickListener thirdHandler;

    protected boolean selected;
    protected String text;

    public abstract void setFirstHandler(View.OnClickListener handler);

    public abstract void setText(String text);

    public abstract void setSecondHandler(View.OnClickListener handler);

    public abstract void setSelected(boolean selected);

    public abstract void setThirdHandler(View.OnClickListener handler);

    protected ClickHandlersBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
