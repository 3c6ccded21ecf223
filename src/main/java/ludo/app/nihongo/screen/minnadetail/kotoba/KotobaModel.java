/*
 * Abstract model for the kotoba screen with KotobaPresenter as its view type: it covers position,
 * list loading, answer checks and the offline-ready watch in load. The package-private constructor
 * keeps subclasses in this package.
 */
package ludo.app.nihongo.screen.minnadetail.kotoba;

import rx.functions.Action0;
import ludo.app.nihongo.base.BasePresenter;

public abstract class KotobaModel extends BasePresenter<KotobaPresenter> {
    KotobaModel() {
    }

    abstract void setPosition(int position);

    abstract void loadKotoba(boolean favoriteOnly);

    abstract int getPosition();

    public abstract boolean hasPrevious();

    public abstract boolean hasNext();

    abstract void checkAnswer(int sentenceToCheckId, int selectedId, Action0 action);

    public abstract void load();
}
