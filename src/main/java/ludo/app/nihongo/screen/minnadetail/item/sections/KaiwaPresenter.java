/*
 * Abstract presenter for the kaiwa screen: it receives the loaded hints, the two display toggles
 * and the chosen position, and holds the KaiwaModel given to its package-private constructor.
 */
package ludo.app.nihongo.screen.minnadetail.item.sections;

import java.util.List;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Hint;

public abstract class KaiwaPresenter extends BaseView<KaiwaModel> {
    KaiwaPresenter(KaiwaModel model) {
        super(model);
    }

    public abstract void setItems(List<Hint> hints);

    abstract void onItemClicked(int position);

    public abstract void setRomajiVisible(boolean isRomajiVisible);

    public abstract void setFuriganaVisible(boolean isFuriganaVisible);
}
