package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.CombineItem;
import ludo.app.nihongo.screen.combine.CombineViewModelImpl;

/**
 * Base binding holding a combine item and the combine view model.
 */
public abstract class CombineBaseBinding extends ViewDataBinding {
    protected CombineItem mCombineItem;
    protected CombineViewModelImpl mCombineModel;

    protected CombineBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
