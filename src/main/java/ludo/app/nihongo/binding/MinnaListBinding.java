/*
 * Abstract base for a reference list binding that exposes its RecyclerView and holds a
 * ReferenceViewImpl, supplied through the abstract setViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceViewImpl;

public abstract class MinnaListBinding extends ViewDataBinding {

    /**
     * Fixed at construction from the view the subclass passes in.
     */
    public final RecyclerView recyclerView;

    protected ReferenceViewImpl viewModel;

    protected MinnaListBinding(Object bindingComponent, View root, int localFieldCount,
                               RecyclerView recyclerView, View progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ReferenceViewImpl viewModel);

}
