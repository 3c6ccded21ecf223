/*
 * Base binding that stores a test item model for subclasses and requires them to implement
 * setTestModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.test.model.TestItemPresenterImpl;

public abstract class TestBaseBinding extends ViewDataBinding {
    protected TestItemPresenterImpl mTestModel;

    protected TestBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setTestModel(TestItemPresenterImpl testModel);
}
