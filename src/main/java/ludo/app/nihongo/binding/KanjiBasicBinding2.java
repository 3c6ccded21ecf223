/*
 * Abstract base for a kanji binding that exposes one text view and holds a Word2 and a
 * BasicKanjiPresenterImpl for a subclass to bind.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenterImpl;

public abstract class KanjiBasicBinding2 extends ViewDataBinding {

    public final ludo.app.nihongo.widget.textview.FontableTextView textView;

    /**
     * Both are protected and have no setter declared here, so only a subclass assigns them.
     */
    protected Word2 viewModel;
    protected BasicKanjiPresenterImpl itemViewModel;

    protected KanjiBasicBinding2(Object bindingComponent, View root, int localFieldCount,
                                 ludo.app.nihongo.widget.textview.FontableTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
