/*
 * Abstract data-binding base holding a TestPresenter item for subclasses. It adds no setter and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.test.di.TestPresenter;

public abstract class TestBinding3 extends ViewDataBinding {

    protected TestPresenter item;

    protected TestBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
