/*
 * Abstract binding base exposing a root RelativeLayout and a KanjiStrokeView as public fields set
 * in the constructor, plus protected slots for a KanjiDetailViewImpl and a Word2 item that a
 * subclass binds; no setter for either is declared here.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailViewImpl;
import ludo.app.nihongo.widget.strokeview.KanjiStrokeView;

public abstract class KanjiDetailBinding2 extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final KanjiStrokeView strokeView;
    protected KanjiDetailViewImpl viewModel;
    protected Word2 item;

    protected KanjiDetailBinding2(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, KanjiStrokeView strokeView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.strokeView = strokeView;
    }

}
