/*
 * Base for the search screen binding. It exposes the ad view, toolbar and icon view as public
 * final fields and leaves binding of the SearchPresenter view model to the abstract setViewModel.
 * The subclass passes the views in already looked up, and the constructor stores them once.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.screen.search.SearchPresenter;

public abstract class SearchBindingBase extends ViewDataBinding {

    // views
    public final AdView adView;
    public final Toolbar toolbar;
    public final ImageView iconView;
    // variables
    protected SearchPresenter viewModel;

    protected SearchBindingBase(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AdView adView,
            final ImageView iconView,
            final CardView iconsLayout,
            final Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.iconView = iconView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SearchPresenter viewModel);

}
