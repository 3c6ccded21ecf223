/*
 * Base for a binding whose variable is a HeaderViewModel, read through getViewModel and set
 * through the abstract setViewModel that each concrete subclass implements to bind its views.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.item.sections.HeaderViewModel;

public abstract class MinnaDetailItemBindingBase extends ViewDataBinding {

    // variables
    protected HeaderViewModel viewModel;

    protected MinnaDetailItemBindingBase(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public HeaderViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(HeaderViewModel viewModel);

}
