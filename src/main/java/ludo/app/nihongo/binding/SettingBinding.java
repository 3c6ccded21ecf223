/*
 * Abstract binding for the settings layout that keeps a SettingViewModelImpl and exposes only the
 * toolbar as a public view; subclasses implement setViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.View;

import ludo.app.nihongo.screen.setting.SettingViewModelImpl;

public abstract class SettingBinding extends ViewDataBinding {

  // variables

  protected SettingViewModelImpl viewModel;

  // views

  public final Toolbar toolbar;

  protected SettingBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      AppCompatRadioButton fifteenth,
      AppCompatRadioButton ten,
      Toolbar toolbar,
      AppCompatRadioButton twenty,
      AppCompatRadioButton twentyFive,
      AppCompatRadioButton unlimit) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingViewModelImpl viewModel);
}
