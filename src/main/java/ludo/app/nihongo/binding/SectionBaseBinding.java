/*
 * Base binding that only stores a question-section model for subclasses and forwards construction
 * to ViewDataBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;

public abstract class SectionBaseBinding extends ViewDataBinding {
    protected MondaiPresenterImpl mSectionModel;

    protected SectionBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
