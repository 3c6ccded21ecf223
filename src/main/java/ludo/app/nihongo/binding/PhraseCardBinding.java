/*
 * Abstract data-binding base for a card showing text, an icon, a background and a count, tied to a
 * PhraseViewModelImpl. Each value sits in a protected field and arrives through its own abstract
 * setter.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;

import ludo.app.nihongo.screen.phrase.PhraseViewModelImpl;

public abstract class PhraseCardBinding extends ViewDataBinding {
  protected String mText;

  protected Drawable mIcon;

  protected Drawable mBackground;

  /**
   * Boxed Integer, so the count may be null as well as a number.
   */
  protected Integer mCount;

  protected PhraseViewModelImpl mViewModel;

  protected PhraseCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String text);

  public abstract void setCount(Integer count);

  public abstract void setIcon(Drawable icon);

  public abstract void setBackground(Drawable background);

  public abstract void setViewModel(PhraseViewModelImpl viewModel);
}
