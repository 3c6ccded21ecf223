/*
 * Abstract binding base that holds three Question variables and a
 * ReibunAdapter.MultipleReibunViewHolder as its view model. Only the view model gets a getter
 * here, along with an abstract nullable setter for subclasses.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import ludo.app.nihongo.data.model.Question;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunAdapter;

public abstract class MinnaKotobaBinding extends ViewDataBinding {

  // variables

  protected Question firstItem;
  protected Question secondItem;
  protected Question thirdItem;
  protected ReibunAdapter.MultipleReibunViewHolder viewModel;

  protected MinnaKotobaBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public ReibunAdapter.MultipleReibunViewHolder getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ReibunAdapter.MultipleReibunViewHolder viewModel);
}
