/*
 * Abstract base binding for a lesson detail layout. It holds a BunkeiViewImpl item and an
 * AudioPlayerView lesson model in protected fields, and leaves setItem and setLesson abstract so
 * each subclass decides how these models reach its views.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiViewImpl;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;

public abstract class MinnaDetailBinding extends ViewDataBinding {

    protected BunkeiViewImpl itemModel;
    protected AudioPlayerView lessonModel;

    protected MinnaDetailBinding(Object bindingComponent, View root, int localFieldCount,
            View botSheet) {
        super(bindingComponent, root, localFieldCount);

    }

    public abstract void setLesson(AudioPlayerView lessonPlayer);

    public abstract void setItem(BunkeiViewImpl item);
}
