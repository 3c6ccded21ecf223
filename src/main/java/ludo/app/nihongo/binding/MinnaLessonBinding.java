/*
 * Abstract base for a lesson row binding that holds a MinnaViewHolder, set through the abstract
 * setter and read back through getViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minna.MinnaAdapter;

public abstract class MinnaLessonBinding extends ViewDataBinding {

    protected MinnaAdapter.MinnaViewHolder viewModel;

    protected MinnaLessonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(MinnaAdapter.MinnaViewHolder viewModel);

    /**
     * Returns the field as it stands, which is null before anything assigns it.
     */
    public MinnaAdapter.MinnaViewHolder getViewModel() {
        return viewModel;
    }
}
