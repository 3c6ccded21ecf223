/*
 * Declares an abstract binding for an alphabet list screen: it keeps the RecyclerView and an
 * included AlphabetBinding3 as public final fields, and holds alphabetItem and letter variables
 * whose setters a subclass implements.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.screen.alphabet.list.AlphabetListFragment;

public abstract class AlphabetListBinding extends ViewDataBinding {

    protected AlphabetListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , AlphabetBinding3 alphabetInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.alphabetInclude = alphabetInclude;
        // Registers the included binding as a child of this one, so the base class rebinds it
        // together with its parent.
        setContainedBinding(this.alphabetInclude);

    }

    protected AlphabetPresenterImpl alphabetItem;

    public abstract void setAlphabetItem(AlphabetPresenterImpl alphabetItem);

    protected AlphabetListFragment letter;

    public abstract void setLetter(AlphabetListFragment letter);

    public final RecyclerView recyclerView;

    public final AlphabetBinding3 alphabetInclude;
}
