/*
 * Abstract base for the reference screen binding. It holds the ad, toolbar and pager views that a
 * subclass passes to the constructor, plus a DefaultReferencePresenter field; setViewModel is
 * implemented by subclasses such as ReferenceContentBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import ludo.app.nihongo.screen.reference.DefaultReferencePresenter;

public abstract class ReferenceBinding extends ViewDataBinding {

    public final com.google.android.gms.ads.AdView adView;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    protected DefaultReferencePresenter viewModel;

    /**
     * Unlike AlphabetBinding, there is no tab layout here; a subclass that has one keeps its own
     * reference.
     */
    protected ReferenceBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.gms.ads.AdView adView,
            Toolbar toolbar,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);

        this.adView = adView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(DefaultReferencePresenter viewModel);
}
