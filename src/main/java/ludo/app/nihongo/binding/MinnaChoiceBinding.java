/*
 * Declares the abstract data-binding base for a choice item whose view model is a
 * BunkeiAdapter.BunkeiViewHolder, with a getter here and the setter left to a subclass.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiAdapter;

public abstract class MinnaChoiceBinding extends ViewDataBinding {
  protected BunkeiAdapter.BunkeiViewHolder viewModel;

  protected MinnaChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public BunkeiAdapter.BunkeiViewHolder getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(BunkeiAdapter.BunkeiViewHolder viewModel);
}
