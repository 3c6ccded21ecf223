/*
 * Declares an abstract binding that holds a TuThaVerbViewImpl as reference, assigned through a
 * setter a subclass implements.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbViewImpl;

public abstract class ReferenceBinding3 extends ViewDataBinding {

    protected ReferenceBinding3(Object bindingComponent, View root, int localFieldCount
        , View view
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    protected TuThaVerbViewImpl reference;

    public abstract void setReference(TuThaVerbViewImpl Reference);

}
