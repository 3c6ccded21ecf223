/*
 * Abstract aspect list view built on BaseView; fragments call startSearch and the presenter calls
 * showAspects.
 */
package ludo.app.nihongo.screen.reference.grammar.verbalaspect;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Profile;

public abstract class VerbalAspectView extends BaseView<VerbalAspectBasePresenter> {
    VerbalAspectView(VerbalAspectBasePresenter presenter) {
        super(presenter);
    }

    abstract void showAspects(List<Profile> aspects);

    abstract void startSearch();
}
