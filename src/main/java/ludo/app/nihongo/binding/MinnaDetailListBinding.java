/*
 * Abstract binding base for a layout with a RecyclerView and an included header binding, both
 * exposed as public fields; a subclass implements setViewModel to hold a KotobaPresenter2.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;

public abstract class MinnaDetailListBinding extends ViewDataBinding {

    public final MinnaDetailHeaderBinding headerItem;
    public final RecyclerView recyclerView;
    protected KotobaPresenter2 viewModel;

    protected MinnaDetailListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, MinnaDetailHeaderBinding headerItem) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerItem = headerItem;
        // Registering the header as a contained binding ties its binding passes to this binding's
        // own passes.
        setContainedBinding(this.headerItem);
    }

    public abstract void setViewModel(KotobaPresenter2 ViewModel);
}
