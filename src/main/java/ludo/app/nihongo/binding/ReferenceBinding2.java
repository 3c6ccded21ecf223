/*
 * Declares the abstract data-binding base for a verbal-aspect reference layout, holding a
 * VerbalAspectViewImpl whose setter a subclass provides.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectViewImpl;

public abstract class ReferenceBinding2 extends ViewDataBinding {
  protected VerbalAspectViewImpl viewModel;

  protected ReferenceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View contents) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(VerbalAspectViewImpl viewModel);
}
