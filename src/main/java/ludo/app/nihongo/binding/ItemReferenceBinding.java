/*
 * Base for a binding with a ReferenceAdapter.ReferenceViewHolder and a Tip as variables; the view
 * holder is read through getViewHolder and set through the abstract setViewHolder that subclasses
 * implement.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Tip;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceAdapter;

public abstract class ItemReferenceBinding extends ViewDataBinding {

    // variables
    protected ReferenceAdapter.ReferenceViewHolder viewHolder;
    protected Tip tip;

    protected ItemReferenceBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public ReferenceAdapter.ReferenceViewHolder getViewHolder() {
        return this.viewHolder;
    }

    public abstract void setViewHolder(ReferenceAdapter.ReferenceViewHolder viewHolder);

}
