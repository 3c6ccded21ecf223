/*
 * Declares an abstract base for layouts with a collapsing toolbar. It keeps the
 * CollapsingToolbarLayout and Toolbar as public final fields and holds a MinnaPresenter item,
 * which MinnaIntroBinding sets and reads.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import ludo.app.nihongo.screen.minna.MinnaPresenter;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

    protected CollapsingToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , CollapsingToolbarLayout collapsingToolbar
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
    }
    protected MinnaPresenter item;

    public abstract void setItem(MinnaPresenter Item);

    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
}
