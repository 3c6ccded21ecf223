/*
 * Declares an abstract binding that holds an AlphabetPresenterImpl as alphabetItem and an
 * AlphabetListFragment as letter, and leaves both setters for a subclass to implement.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.screen.alphabet.list.AlphabetListFragment;

public abstract class AlphabetBinding3 extends ViewDataBinding {

    protected AlphabetBinding3(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    protected AlphabetPresenterImpl alphabetItem;

    public abstract void setAlphabetItem(AlphabetPresenterImpl alphabetItem);

    protected AlphabetListFragment letter;

    public abstract void setLetter(AlphabetListFragment letter);

}
