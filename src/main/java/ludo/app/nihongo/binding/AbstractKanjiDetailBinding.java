/*
 * Abstract base for a data binding that exposes a toolbar view and keeps a KanjiDetailViewImpl and
 * a Word2 entry in protected fields. Concrete subclasses pass the toolbar through the constructor
 * and implement both setters, which write those fields.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailViewImpl;

/**
 * Binding with a toolbar for {@link KanjiDetailViewImpl}.
 */
public abstract class AbstractKanjiDetailBinding extends ViewDataBinding {

  // Views.
  public final Toolbar toolbar;

  // View Models.
  protected KanjiDetailViewImpl viewModel;

  // Entry.
  protected Word2 entry;

  protected AbstractKanjiDetailBinding(Object bindingComponent, View root, int localFieldCount,
      Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(KanjiDetailViewImpl viewModel);

  public abstract void setEntry(Word2 entry);
}
