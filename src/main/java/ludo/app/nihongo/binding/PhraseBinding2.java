/*
 * Declares an abstract binding base that stores a course item and a phrase playback view for
 * subclasses to bind; it defines no setters of its own.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Course2;
import ludo.app.nihongo.screen.phrase.playback.PhrasePlaybackView;

public abstract class PhraseBinding2 extends ViewDataBinding {
    protected Course2 mItem;
    protected PhrasePlaybackView mViewModel;

    protected PhraseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
