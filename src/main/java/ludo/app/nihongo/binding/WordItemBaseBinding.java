package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Word;

/**
 * Base of the tu/tha verb row binding (item_tu_tha_verb); it holds the bound word.
 */
public abstract class WordItemBaseBinding extends ViewDataBinding {
    /**
     * Only subclasses set this; the base has no setter.
     */
    protected Word word;

    protected WordItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
