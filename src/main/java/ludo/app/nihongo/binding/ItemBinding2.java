/*
 * Abstract base for an item binding that holds a SelectionController and a title string for
 * subclasses to bind, with no setters or binding logic of its own.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.selection.SelectionController;

public abstract class ItemBinding2 extends ViewDataBinding {

    protected SelectionController content;
    protected String title;

    protected ItemBinding2(Object bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

}
