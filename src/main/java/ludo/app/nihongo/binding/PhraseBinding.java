/*
 * Abstract data-binding base for a screen with an ad banner and a toolbar, exposed as final
 * fields. It also holds a PhraseViewModelImpl that subclasses receive through setViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.screen.phrase.PhraseViewModelImpl;

public abstract class PhraseBinding extends ViewDataBinding {
  protected PhraseViewModelImpl mViewModel;

  public final AdView adView;

  public final Toolbar toolbar;

  protected PhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding defines how the presenter is stored in mViewModel.
   */
  public abstract void setViewModel(PhraseViewModelImpl viewModel);
}
