/*
 * Abstract loader the presenter calls to set a position, load the list and render content.
 */
package ludo.app.nihongo.screen.minnadetail.grammar;

import ludo.app.nihongo.base.BasePresenter;

public abstract class GrammarView extends BasePresenter<GrammarPresenter> {

    GrammarView() {}

    abstract void setPosition(int position);

    abstract void loadGrammars();

    abstract void showContent(String source);
}
