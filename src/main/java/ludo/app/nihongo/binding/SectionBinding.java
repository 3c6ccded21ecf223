/*
 * Abstract data-binding base holding a MondaiPresenterImpl item for subclasses. It declares no
 * setter and forwards its constructor arguments to ViewDataBinding unchanged.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;

public abstract class SectionBinding extends ViewDataBinding {

    protected MondaiPresenterImpl item;

    protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
