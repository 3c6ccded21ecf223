/*
 * Abstract binding base holding a test presenter variable, which a concrete subclass receives
 * through the abstract setTest; the constructor only forwards its arguments to ViewDataBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.test.di.TestPresenter;

public abstract class TestBinding4 extends ViewDataBinding {
  protected TestPresenter test;

  protected TestBinding4(Object bindingComponent, View view, int localFieldCount) {
    super(bindingComponent, view, localFieldCount);
  }

  public abstract void setTest(TestPresenter test);
}
