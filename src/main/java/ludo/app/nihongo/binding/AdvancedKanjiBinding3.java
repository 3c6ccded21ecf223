/*
 * Declares the abstract data-binding class for an advanced kanji detail layout, exposing its
 * recycler view and an included toolbar binding and leaving setViewModel to a concrete subclass.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;

public abstract class AdvancedKanjiBinding3 extends ViewDataBinding {
  protected AdvancedKanjiViewImpl viewModel;

  public final RecyclerView recyclerView;

  public final KanjiItemBinding2 toolbarBinding;

  protected AdvancedKanjiBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, KanjiItemBinding2 toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    // Registers the included toolbar binding as a child of this binding, so its rebinds are run
    // through this parent.
    setContainedBinding(this.toolbarBinding);
  }

  public abstract void setViewModel(AdvancedKanjiViewImpl viewModel);
}
