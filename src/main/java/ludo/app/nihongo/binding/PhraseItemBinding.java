/*
 * Abstract data-binding base for a row bound to one PhrasePlaybackView item, which a subclass
 * supplies through setItem.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.phrase.playback.PhrasePlaybackView;

public abstract class PhraseItemBinding extends ViewDataBinding {
  protected PhrasePlaybackView mItem;

  protected PhraseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View div) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(PhrasePlaybackView item);
}
