/*
 * Base for a bottom-menu binding whose only variable is a BasicKanjiPresenterImpl view model, kept
 * in a protected field and set through the abstract setViewModel of each concrete subclass.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenterImpl;

public abstract class KanjiBasicBottomMenuBinding extends ViewDataBinding {

    // variables
    protected BasicKanjiPresenterImpl viewModel;

    protected KanjiBasicBottomMenuBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(BasicKanjiPresenterImpl viewModel);

}
