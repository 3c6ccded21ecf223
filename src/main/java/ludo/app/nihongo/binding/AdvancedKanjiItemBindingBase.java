/*
 * Base for a binding that holds an AdvancedKanjiViewImpl view model and a Chapter item for
 * subclasses to bind, passing its root and observed-field count to ViewDataBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;

public abstract class AdvancedKanjiItemBindingBase extends ViewDataBinding {

    // variables
    protected AdvancedKanjiViewImpl viewModel;
    protected Chapter wordItem;

    protected AdvancedKanjiItemBindingBase(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
