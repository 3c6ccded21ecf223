/*
 * Abstract data-binding base holding a Summary model. No setter is declared, so mModel is reached
 * only from subclasses or the same package.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Summary;

public abstract class ItemBinding extends ViewDataBinding {
  protected Summary mModel;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
