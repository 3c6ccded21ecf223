/*
 * Declares the binding base for a kanji writing view. It exposes the stroke drawing view and the
 * kanji label and leaves the view-model setter to subclasses.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import ludo.app.nihongo.screen.writing.di.WritingViewModelImpl;
import ludo.app.nihongo.widget.strokeview.KanjiStrokeView;
import ludo.app.nihongo.widget.textview.FontableTextView;

public abstract class KanjiStrokeBinding extends ViewDataBinding {
    public final FontableTextView kanjiLabel;
    public final KanjiStrokeView strokeView;

    /**
     * The writing view model: set through setViewModel and read by subclass binding code.
     */
    protected WritingViewModelImpl viewModel;

    public abstract void setViewModel(WritingViewModelImpl vm);

    protected KanjiStrokeBinding(Object bindingComponent, View root, int localFieldCount,
                                 RelativeLayout strokeContainer,
                                 KanjiStrokeView strokeView,
                                 FontableTextView kanjiLabel) {
        // localFieldCount is the number of observable slots that a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.strokeView = strokeView;
        this.kanjiLabel = kanjiLabel;
    }
}
