/*
 * Abstract binding contract for a view with three string variables (title, subtitle and note),
 * each set through an abstract setter a subclass implements, with protected fields where a
 * subclass can keep them.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextFieldsBinding extends ViewDataBinding {
    protected String title;
    protected String subtitle;
    protected String note;

    protected TextFieldsBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setNote(String note);
}
