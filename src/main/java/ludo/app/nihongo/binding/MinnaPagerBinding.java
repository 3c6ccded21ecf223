/*
 * Abstract base for a binding whose layout holds an UnSwipeViewPager, exposed as a public final
 * field, plus a MondaiViewImpl viewModel that subclasses store through setViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.base.mondai.MondaiViewImpl;
import ludo.app.nihongo.widget.viewpager.UnSwipeViewPager;

public abstract class MinnaPagerBinding extends ViewDataBinding {


    @NonNull
    public final UnSwipeViewPager pager;

    /**
     * Left for subclasses to assign; nothing in this class sets it.
     */
    protected MondaiViewImpl viewModel;

    protected MinnaPagerBinding(Object bindingComponent, View root, int localFieldCount
            , View contentView
            , UnSwipeViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable MondaiViewImpl viewModel);
}
