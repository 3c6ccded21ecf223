/*
 * Declares an abstract binding that holds a GrammarAdapter.GrammarViewHolder as its view model,
 * readable through getViewModel and assigned through a setter a subclass implements.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;

public abstract class QuestionDetailBinding extends ViewDataBinding {

    protected QuestionDetailBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);

    }


    protected GrammarAdapter.GrammarViewHolder viewModel;

    public GrammarAdapter.GrammarViewHolder getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(GrammarAdapter.GrammarViewHolder viewModel);

}
