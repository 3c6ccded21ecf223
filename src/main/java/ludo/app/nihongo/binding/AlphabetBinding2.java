/*
 * Abstract data binding base that holds two protected variables, an AlphabetPresenterImpl and a
 * UserProfile, for a subclass to bind; it only passes construction on to ViewDataBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.UserProfile;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;

public abstract class AlphabetBinding2 extends ViewDataBinding {

  // variables

  protected AlphabetPresenterImpl alphabetViewModel;
  protected UserProfile kanjiItem;

  protected AlphabetBinding2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
