/*
 * Abstract data-binding base for a choice row: it keeps a lesson item and a question presenter in
 * protected fields for subclasses, and its constructor passes only the binding component, root
 * view and observable-field count up to ViewDataBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import ludo.app.nihongo.data.model.Lesson;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;

public abstract class ChoiceItemBinding extends ViewDataBinding {
  protected Lesson.LessonItem choice;
  protected MondaiPresenterImpl item;

  protected ChoiceItemBinding(Object bindingComponent, View view, int localFieldCount,
                              AppCompatRadioButton firstButton,
                              AppCompatRadioButton secondButton) {
    super(bindingComponent, view, localFieldCount);
  }
}
