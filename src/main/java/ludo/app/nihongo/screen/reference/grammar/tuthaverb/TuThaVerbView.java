/*
 * Abstract verb list view built on BaseView with its presenter; the fragment calls startSearch and
 * the presenter calls showVerbs.
 */
package ludo.app.nihongo.screen.reference.grammar.tuthaverb;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Word;

public abstract class TuThaVerbView extends BaseView<TuThaVerbBasePresenter> {

    TuThaVerbView(TuThaVerbBasePresenter presenter) {
        super(presenter);
    }

    abstract void showVerbs(List<Word> verbs);

    abstract void startSearch();
}
