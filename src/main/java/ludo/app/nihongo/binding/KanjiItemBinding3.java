/*
 * Abstract binding base that holds a Phrase item for subclasses and passes its observable field
 * count to ViewDataBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Phrase;

public abstract class KanjiItemBinding3 extends ViewDataBinding {

    protected Phrase item;

    protected KanjiItemBinding3(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
