/*
 * Base view for this screen that holds its presenter and must be able to display a list of
 * chapters.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Chapter;

public abstract class AdvancedKanjiView extends BaseView<AdvancedKanjiPresenter> {
    AdvancedKanjiView(AdvancedKanjiPresenter presenter) {
        super(presenter);
    }

    abstract void showKanji(List<Chapter> chapterList);
}
