/*
 * Abstract base binding that only keeps a Chapter and an AdvancedKanjiViewImpl in protected fields
 * for subclasses and forwards its arguments to ViewDataBinding; it declares no setters.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;

public abstract class KanjiCardBinding extends ViewDataBinding {

    protected Chapter kanjiCard;
    protected AdvancedKanjiViewImpl kanjiItemModel;

    protected KanjiCardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
