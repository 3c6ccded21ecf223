/*
 * Abstract data-binding base pairing a Chapter item with an AdvancedKanjiViewImpl view model.
 * Neither field has a setter here, so subclasses or same-package code must assign them.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;

public abstract class KanjiDetailBinding extends ViewDataBinding {
  protected Chapter mItem;

  protected AdvancedKanjiViewImpl mViewModel;

  protected KanjiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
