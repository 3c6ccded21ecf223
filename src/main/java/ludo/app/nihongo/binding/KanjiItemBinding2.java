/*
 * Abstract base binding that keeps an AdvancedKanjiViewImpl in a protected field and leaves
 * setViewModel, and with it the layout-specific view updates, to subclasses.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;

public abstract class KanjiItemBinding2 extends ViewDataBinding {

    protected AdvancedKanjiViewImpl viewModel;

    protected KanjiItemBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(AdvancedKanjiViewImpl viewModel);
}
