/*
 * Base for the marked-kanji screen binding. It exposes the tab layout, toolbar and view pager
 * passed in by the subclass as public final fields, holds the screen model, and leaves
 * setViewModel for the subclass to implement.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import ludo.app.nihongo.screen.markedkanji.MarkedKanjiViewModel;
import ludo.app.nihongo.widget.tablayout.FontableTabLayout;

public abstract class MarkedKanjiBaseBinding extends ViewDataBinding {
    public final FontableTabLayout mTabLayout;
    public final Toolbar mToolbar;
    public final ViewPager mViewPager;
    protected MarkedKanjiViewModel mViewModel;

    protected MarkedKanjiBaseBinding(Object bindingComponent, View root, int localFieldCount, FontableTabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.mTabLayout = tabLayout;
        this.mToolbar = toolbar;
        this.mViewPager = viewPager;
    }
    public abstract void setViewModel(MarkedKanjiViewModel viewModel);
}
