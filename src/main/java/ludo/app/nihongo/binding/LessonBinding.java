/*
 * Abstract base for a lesson binding whose only state is a SelectionController, which a subclass
 * supplies by implementing setViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.selection.SelectionController;

public abstract class LessonBinding extends ViewDataBinding {
    protected SelectionController viewModel;

    protected LessonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SelectionController viewModel);

}
