/*
 * Declares the abstract data-binding base for a question layout, holding a LessonItem and a
 * MondaiPresenterImpl for concrete subclasses to bind.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Lesson.LessonItem;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;

public abstract class MondaiBinding extends ViewDataBinding {
  protected LessonItem item;

  protected MondaiPresenterImpl mondai;

  protected MondaiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
