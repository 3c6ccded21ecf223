/*
 * Abstract base that holds the toolbar and the JlptResultPresenter; JlptBinding passes bindings[1]
 * as the toolbar and implements setViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

public abstract class ToolbarJlptBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    protected ludo.app.nihongo.screen.jlpt.JlptResultPresenter viewModel;

    protected ToolbarJlptBinding(Object bindingComponent, View root, int localFieldCount,
                                 Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ludo.app.nihongo.screen.jlpt.JlptResultPresenter viewModel);

}
