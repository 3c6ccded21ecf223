/*
 * Abstract base binding that only stores a DataBindingHolder in a protected state field and passes
 * its arguments to ViewDataBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.utils.DataBindingHolder;

public abstract class StateBinding extends ViewDataBinding {

    protected DataBindingHolder state;

    protected StateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
