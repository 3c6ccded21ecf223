/*
 * Abstract view model over WritingData whose subclasses are filled per card through bind(index,
 * item), callable only within this package.
 */
package ludo.app.nihongo.screen.writing.di;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.CardItem;

public abstract class WritingViewModel extends BaseView<WritingData>{
    WritingViewModel(WritingData data) {
        super(data);
    }

    abstract void bind(int index, CardItem item);
}
