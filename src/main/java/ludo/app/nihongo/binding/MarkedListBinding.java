/*
 * Abstract binding base for the marked-word list screen. It exposes the list, ad view, container,
 * toolbar and a nested bottom-menu binding as final fields set in the constructor, and leaves the
 * marked and detail presenters to abstract setters a subclass implements.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.screen.markedkotoba.MarkedKotobaPresenter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;

public abstract class MarkedListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AdView adView;
    public final LinearLayout container;
    protected MarkedKotobaPresenter marked;
    protected KotobaPresenter2 detail;
    public final MarkedKotobaBinding bottomMenu;
    public final Toolbar toolbar;

    protected MarkedListBinding(Object bindingComponent, View view, int localFieldCount,
                                RecyclerView recyclerView,
                                AdView adView,
                                LinearLayout container,
                                MarkedKotobaBinding bottomMenu,
                                Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.adView = adView;
        this.container = container;
        this.bottomMenu = bottomMenu;
        // Registering the bottom-menu binding as contained ties it to this binding, so the library
        // executes its pending bindings together with the parent's; it needs the field assigned
        // first.
        this.setContainedBinding(this.bottomMenu);

        this.toolbar = toolbar;
    }

    public abstract void setMarked(MarkedKotobaPresenter Marked);

    public abstract void setDetail(KotobaPresenter2 detail);
}
