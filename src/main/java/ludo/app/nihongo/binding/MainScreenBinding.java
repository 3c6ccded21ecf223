/*
 * Declares the abstract data-binding base for the main screen layout, holding a MainPresenterImpl
 * as its view model and leaving setViewModel to a subclass.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.main.MainPresenterImpl;

public abstract class MainScreenBinding extends ViewDataBinding {
  protected MainPresenterImpl viewModel;

  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(MainPresenterImpl viewModel);
}
