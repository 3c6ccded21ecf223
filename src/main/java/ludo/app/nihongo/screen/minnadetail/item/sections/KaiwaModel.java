/*
 * Abstract model for the kaiwa screen, with KaiwaPresenter as its view type; the package-private
 * constructor keeps subclasses in this package.
 */
package ludo.app.nihongo.screen.minnadetail.item.sections;

import ludo.app.nihongo.base.BasePresenter;

public abstract class KaiwaModel extends BasePresenter<KaiwaPresenter> {
    KaiwaModel() {
    }

    abstract void setPosition(int position);

    public abstract void loadKaiwa();

    public abstract boolean hasPrevious();

    public abstract boolean hasNext();
}
