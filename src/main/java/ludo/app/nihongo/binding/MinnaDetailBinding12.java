/*
 * Declares an abstract binding base that holds a LessonItem as question and a MondaiPresenterImpl
 * as minnaItem, with no setters declared for either.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Lesson.LessonItem;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;

public abstract class MinnaDetailBinding12 extends ViewDataBinding {

    protected MinnaDetailBinding12(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    protected LessonItem question;
    protected MondaiPresenterImpl minnaItem;

}
