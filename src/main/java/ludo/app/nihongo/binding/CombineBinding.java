/*
 * Abstract data-binding base whose only state is a CombineViewModel field, supplied by a
 * subclass's setViewModel implementation.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.combine.CombineViewModel;

public abstract class CombineBinding extends ViewDataBinding {
  protected CombineViewModel mViewModel;

  protected CombineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(CombineViewModel viewModel);
}
