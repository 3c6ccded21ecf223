/*
 * Abstract binding base for a layout with a toolbar, a title text, an ad view and an
 * UnSwipeViewPager, all exposed as public final fields; a subclass implements setViewModel to hold
 * a TestResultPresenter.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.screen.test.TestResultPresenter;
import ludo.app.nihongo.widget.textview.FontableTextView;
import ludo.app.nihongo.widget.viewpager.UnSwipeViewPager;

public abstract class TestBinding extends ViewDataBinding {

    public final AdView adView;
    public final FontableTextView titleText;
    public final Toolbar toolbar;
    public final UnSwipeViewPager viewPager;
    protected TestResultPresenter viewModel;

    protected TestBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, LinearLayout titleLayout, FrameLayout frameLayout, FontableTextView titleText, Toolbar toolbar, UnSwipeViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        // Of the six views passed in, only these four are kept; the title layout and the frame
        // layout are not stored here.
        this.adView = adView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(TestResultPresenter ViewModel);
}
