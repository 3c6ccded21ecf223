/*
 * Declares the binding base for a basic kanji detail screen: a RecyclerView with an included
 * footer menu binding, and an abstract setter for the presenter.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenterImpl;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final KanjiBasicBottomMenuBinding footer;
    public final RecyclerView recyclerView;
    protected BasicKanjiPresenterImpl viewModel;

    public abstract void setViewModel(BasicKanjiPresenterImpl viewModel);

    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                              RecyclerView recyclerView,
                              KanjiBasicBottomMenuBinding footer) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.footer = footer;
        // Registers the footer as a binding contained by this one.
        setContainedBinding(this.footer);
    }
}
