/*
 * Binds a TestPresenter's getSecondCount() text into a single text view. The presenter is observed
 * as local field 0, so both replacing it and any change it reports set bit 0x1 and request a
 * rebind. executeBindings then reads the text again and sets it.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.screen.test.di.TestPresenter;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class TestTextBinding extends TestBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    private final LinearLayout container;

    private final FontableTextView textView;

    static {
        sViewsWithIds = null;
    }


    public TestTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TestTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is observed: the TestPresenter.
        super(bindingComponent, root, 1);

        this.container = ((LinearLayout) bindings[0]);

        this.container.setTag(null);
        this.textView = ((FontableTextView) bindings[1]);
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and is part of mask 0x3.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 54 is handled, and it sets the presenter. Any other id returns false.
        if (54 == variableId) {
            setTestItem((TestPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTestItem(TestPresenter TestItem) {
        // Registers the presenter as local field 0, so its property changes come back through
        // onFieldChange index 0.
        this.updateRegistration(0, TestItem);
        this.item = TestItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTestItem((TestPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTestItem(TestPresenter object, int fieldId) {
        // Field id 0 means all properties changed, which marks the text as dirty. Other ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String testItemSecondCount = null;
        ludo.app.nihongo.screen.test.di.TestPresenter testItem = this.item;
        // 0x3 is the presenter bit 0x1 plus the full-rebind bit 0x2. A null presenter gives null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            testItemSecondCount = testItem != null ? testItem.getSecondCount() : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, testItemSecondCount);
        }
    }
}
