/*
 * Declares the abstract data-binding base for a result layout that holds a Word as its view model.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Word;

public abstract class ResultBinding extends ViewDataBinding {
  protected Word viewModel;

  protected ResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
