/*
 * Abstract base for a test screen binding that only carries a TestPresenter field; unlike its
 * sibling bases, it declares no setter.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.test.di.TestPresenter;

public abstract class TestBinding2 extends ViewDataBinding {
    protected TestPresenter viewModel;

    protected TestBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
