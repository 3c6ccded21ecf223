/*
 * Base for the basic-kanji screen binding. It exposes the ad view, star button, tab layout,
 * toolbar and view pager as public final fields so callers reach the views directly, and leaves
 * binding of the KanjiBasicPresenter view model to the abstract setViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.screen.kanjibasic.KanjiBasicPresenter;
import ludo.app.nihongo.widget.tablayout.FontableTabLayout;

public abstract class KanjiBasicBindingBase extends ViewDataBinding {

    // views
    public final AdView adView;
    public final ImageView starButton;
    public final FontableTabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    // variables
    protected KanjiBasicPresenter viewModel;

    protected KanjiBasicBindingBase(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AdView adView,
            final ImageView starButton,
            final FontableTabLayout tabLayout,
            final Toolbar toolbar,
            final ViewPager viewPager
    ) {
        // The subclass passes the views in already looked up; they are stored once and cannot be
        // reassigned.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.starButton = starButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(KanjiBasicPresenter viewModel);

}
