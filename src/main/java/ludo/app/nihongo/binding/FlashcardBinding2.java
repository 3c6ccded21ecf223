/*
 * Abstract binding base for a flashcard view. It takes the left and right frame views once in its
 * constructor and exposes them as final fields, while the presenter variable arrives later through
 * the abstract setter a subclass implements.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import ludo.app.nihongo.screen.flashcard.card.FlashCardPresenter;

public abstract class FlashcardBinding2 extends ViewDataBinding {
  protected FlashCardPresenter flashcard;
  public final FrameLayout leftFrame;
  public final FrameLayout rightFrame;

  protected FlashcardBinding2(Object bindingComponent, View view, int localFieldCount, FrameLayout leftFrame,
                              FrameLayout rightFrame) {
    super(bindingComponent, view, localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
  }

  public abstract void setFlashcard(FlashCardPresenter flashcard);
}
