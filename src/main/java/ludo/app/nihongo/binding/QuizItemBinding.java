/*
 * Abstract binding base that holds a single Word2 item and passes construction on to
 * ViewDataBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Word2;

public abstract class QuizItemBinding extends ViewDataBinding {

  // variables

  protected Word2 item;

  protected QuizItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
