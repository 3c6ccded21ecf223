/*
 * Declares the view-binding base for a tabbed screen with an ad. It keeps the ad view, tab strip,
 * toolbar and pager as public fields and leaves the presenter setter to subclasses.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.screen.minnadetail.LessonPresenterImpl;
import ludo.app.nihongo.widget.tablayout.FontableTabLayout;

public abstract class AdTabBinding extends ViewDataBinding {
    public final AdView adView;

    /**
     * The bound presenter: subclasses assign it in setViewModel and read it in their binding code.
     */
    protected LessonPresenterImpl model;
    public final FontableTabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public abstract void setViewModel(LessonPresenterImpl vm);

    protected AdTabBinding(Object bindingComponent, View root, int localFieldCount,
                           AdView adView,
                           LinearLayout banner,
                           FontableTabLayout tabLayout,
                           Toolbar toolbar,
                           ViewPager viewPager) {
        // localFieldCount is the number of observable slots that a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
