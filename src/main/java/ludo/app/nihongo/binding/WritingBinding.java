/*
 * Abstract base for a writing-screen binding that keeps the ad view, an UnSwipeViewPager and the
 * toolbar as public final fields and holds a WritingItemViewModel that subclasses store through
 * setViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.screen.writing.WritingItemViewModel;
import ludo.app.nihongo.widget.viewpager.UnSwipeViewPager;

public abstract class WritingBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;
    @NonNull
    public final UnSwipeViewPager pager;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Nothing in this class assigns it; only subclasses can, because it is protected and
     * setViewModel is abstract.
     */
    protected WritingItemViewModel viewModel;

    protected WritingBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , LinearLayout layoutToolWriting
            , LinearLayout layoutWriting
            , Toolbar toolbar
            , UnSwipeViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable WritingItemViewModel viewModel);
}
