/*
 * Abstract contract for the grammar screen's state holder. It wraps a GrammarView through BaseView
 * and also receives row taps as GrammarAdapter's listener.
 */
package ludo.app.nihongo.screen.minnadetail.grammar;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Record;

public abstract class GrammarPresenter extends BaseView<GrammarView> implements GrammarAdapter.OnGrammarSelectedListener{

    GrammarPresenter(GrammarView presenter) {
        super(presenter);
    }

    /**
     * These methods are package-private, so callers and implementations must live in this package.
     * setLoaded is the only public one.
     */
    abstract void setGrammars(List<Record> grammars);

    abstract void setSelectedPosition(int selectedPosition);

    abstract void selectPosition(int position);

    abstract void loadContent(boolean forced);

    public abstract void setLoaded(boolean loaded);

    abstract void openSearch();

    abstract void setSubtitle(String subtitle);

    abstract void showGrammar(Record grammar);
}
