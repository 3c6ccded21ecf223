package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;

/**
 * Base class for the list header. Subclasses bind it to the KotobaPresenter.
 */
public abstract class MinnaDetailHeaderBinding extends ViewDataBinding {

    protected KotobaPresenter viewModel;

    protected MinnaDetailHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(KotobaPresenter ViewModel);
}
