/*
 * Base for a binding whose one variable, a GrammarPresenterImpl view model, is kept in a protected
 * field and set through the abstract setViewModel that each concrete subclass implements.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenterImpl;

public abstract class FragmentMinnaGrammarBinding extends ViewDataBinding {

    // variables
    protected GrammarPresenterImpl viewModel;

    protected FragmentMinnaGrammarBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final View contentView
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(GrammarPresenterImpl viewModel);

}
