package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;

/**
 * Base class for the list header. Subclasses bind it to the KotobaPresenter2.
 */
public abstract class MinnaDetailHeaderBinding extends ViewDataBinding {

    protected KotobaPresenter2 viewModel;

    protected MinnaDetailHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(KotobaPresenter2 ViewModel);
}
