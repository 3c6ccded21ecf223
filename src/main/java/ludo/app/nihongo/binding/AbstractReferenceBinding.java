/*
 * Abstract base for a data binding that keeps a VerbalAspectViewImpl and a Profile summary in
 * protected fields. Concrete subclasses supply the root view and slot count through the
 * constructor and implement both setters.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectView;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectViewImpl;

/**
 * Binding for {@link VerbalAspectView}.
 */
public abstract class AbstractReferenceBinding extends ViewDataBinding {

  // View Models.
  protected VerbalAspectViewImpl viewModel;

  // Summary.
  protected Profile summary;

  protected AbstractReferenceBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(VerbalAspectViewImpl viewModel);

  public abstract void setSummary(Profile summary);
}
