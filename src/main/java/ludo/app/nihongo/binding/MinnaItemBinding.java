/*
 * Abstract base binding that holds a MessageViewModel for subclasses, exposes it through a getter
 * and leaves the setter abstract.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.item.sections.MessageViewModel;

public abstract class MinnaItemBinding extends ViewDataBinding {

    protected MessageViewModel itemModel;

    protected MinnaItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Reads the protected field directly, so it returns null until something assigns itemModel.
     */
    public MessageViewModel getItemModel() {
        return itemModel;
    }

    public abstract void setItemModel(MessageViewModel itemModel);
}
