/*
 * Abstract binding base that exposes no views; its only state is the WordPart item kept for a
 * subclass to bind.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.WordPart;

public abstract class ItemDetailBinding extends ViewDataBinding {

    protected WordPart item;

    protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
