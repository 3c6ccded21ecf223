/*
 * Abstract base for a grammar detail binding whose only state is a GrammarPresenterImpl, which a
 * subclass supplies by implementing setViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenterImpl;

public abstract class MinnaDetailBinding8 extends ViewDataBinding {
    protected GrammarPresenterImpl viewModel;

    protected MinnaDetailBinding8(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(GrammarPresenterImpl viewModel);

}
