/*
 * Abstract data-binding base holding a ReibunViewImpl item and an AudioPlayerView detail for
 * subclasses. Both setters are abstract, so each subclass decides how these values reach its
 * views.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunViewImpl;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;

public abstract class MinnaDetailBinding9 extends ViewDataBinding {

    protected ReibunViewImpl item;

    protected AudioPlayerView detail;

    protected MinnaDetailBinding9(Object _bindingComponent, View _root, int _localFieldCount
            , View detail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDetail(AudioPlayerView detail);

    public abstract void setItem(ReibunViewImpl item);

}
