/*
 * Abstract base for the alphabet screen binding. It holds the ad, tab layout, toolbar and pager
 * views that a subclass finds in its layout and passes up through the constructor, plus a
 * presenter field; setViewModel is left to subclasses.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.widget.tablayout.FontableTabLayout;

public abstract class AlphabetBinding extends ViewDataBinding {
    public final com.google.android.gms.ads.AdView adView;
    public final FontableTabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    protected AlphabetPresenterImpl viewModel;

    protected AlphabetBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.gms.ads.AdView adView,
            FontableTabLayout tabLayout,
            Toolbar toolbar,
            ViewPager viewPager) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);

        this.adView = adView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(AlphabetPresenterImpl viewModel);
}
