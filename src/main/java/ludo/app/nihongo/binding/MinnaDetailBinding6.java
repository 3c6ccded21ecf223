/*
 * Abstract base for a detail binding that keeps a KotobaAdapter.KotobaHolder and an
 * ExampleSentence for subclasses, which must implement setDetailItem.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;

public abstract class MinnaDetailBinding6 extends ViewDataBinding {

    protected KotobaAdapter.KotobaHolder mDetailItem;
    protected ExampleSentence mItem;

    protected MinnaDetailBinding6(Object bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setDetailItem(KotobaAdapter.KotobaHolder detailItem);

    /**
     * Returns whatever mDetailItem currently holds; only subclasses assign it.
     */
    public KotobaAdapter.KotobaHolder getDetailItem() {
        return mDetailItem;
    }

}
