/*
 * Abstract contract for loading cards by mode and lesson or from CombinationData. The
 * package-private constructor keeps its subclasses in this package.
 */
package ludo.app.nihongo.screen.flashcard;

import ludo.app.nihongo.base.BasePresenter;
import ludo.app.nihongo.data.model.CombinationData;
import rx.functions.Action0;

public abstract class FlashCardInteractor extends BasePresenter<FlashCardPresenter> {

     FlashCardInteractor() {}

     public abstract void loadCards(int mode,int lesson);
     public abstract void loadCombination(CombinationData data);
     /**
      * Overload with a completion listener that only this package can call.
      */
     abstract void loadCards(int mode,int lesson, Action0 listener);
}
