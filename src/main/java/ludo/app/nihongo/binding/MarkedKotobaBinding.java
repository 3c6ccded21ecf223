/*
 * Abstract binding base that holds a MarkedKotobaPresenter as its view model and leaves the
 * nullable setViewModel to subclasses.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import ludo.app.nihongo.screen.markedkotoba.MarkedKotobaPresenter;

public abstract class MarkedKotobaBinding extends ViewDataBinding {

  // variables

  protected MarkedKotobaPresenter viewModel;

  protected MarkedKotobaBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(@Nullable MarkedKotobaPresenter viewModel);
}
