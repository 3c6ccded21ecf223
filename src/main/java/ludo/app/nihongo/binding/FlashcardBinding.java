/*
 * Abstract base for a flashcard screen binding that exposes the ad view, toolbar and view pager as
 * public final fields and keeps an AutoPlayPresenter that subclasses store through setViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.screen.flashcard.AutoPlayPresenter;

public abstract class FlashcardBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    protected AutoPlayPresenter viewModel;

    protected FlashcardBinding(Object bindingComponent, View root, int localFieldCount
            , AdView adView
            , Toolbar toolbar
            , ViewPager viewPager
    ) {
        // localFieldCount tells the base binding how many observable slots subclasses will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable AutoPlayPresenter viewModel);
}
