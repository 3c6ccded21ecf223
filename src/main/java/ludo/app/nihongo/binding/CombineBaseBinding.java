/*
 * Base binding for a combine item and its screen view model. It only stores the two values for
 * subclasses and hands construction to ViewDataBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.CombineItem;
import ludo.app.nihongo.screen.combine.CombineViewModel;

public abstract class CombineBaseBinding extends ViewDataBinding {
    protected CombineItem mCombineItem;
    protected CombineViewModel mCombineModel;

    protected CombineBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
