/*
 * Abstract binding base holding a NormalReibunViewHolder as view model, with an abstract setter
 * and a public getter, plus two protected Question slots for a subclass to bind.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Question;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunAdapter.NormalReibunViewHolder;

public abstract class MinnaDetailItemBinding2 extends ViewDataBinding {

    protected NormalReibunViewHolder viewModel;

    protected MinnaDetailItemBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(NormalReibunViewHolder ViewModel);
    /**
     * Subclasses fill these; no setter for them is declared at this level.
     */
    protected Question secondaryItem;
    protected Question primaryItem;

    public NormalReibunViewHolder getViewModel() {
        return viewModel;
    }
}
