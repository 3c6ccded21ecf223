/*
 * Abstract data-binding base for a screen with an ad banner, a tab layout, a toolbar and a view
 * pager. A concrete subclass passes those views to the constructor and implements setViewModel,
 * which receives the AdvancedKanjiPresenterImpl kept in the viewModel field.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.screen.advancedkanji.AdvancedKanjiPresenterImpl;
import ludo.app.nihongo.widget.tablayout.FontableTabLayout;

/**
 * Binding whose adView, tabLayout, toolbar and viewPager are fixed at construction; viewModel
 * holds an AdvancedKanjiPresenterImpl.
 */
public abstract class AdvancedKanjiBinding extends ViewDataBinding {
  protected AdvancedKanjiPresenterImpl viewModel;

  public final AdView adView;

  public final FontableTabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  protected AdvancedKanjiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FontableTabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    // Java requires the super call first. It hands the binding component, root view and local
    // field count to ViewDataBinding before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding decides how the presenter reaches the viewModel field and the layout.
   */
  public abstract void setViewModel(AdvancedKanjiPresenterImpl viewModel);
}
