/*
 * Binds a TestPresenter to a results list: the presenter's adapter goes to the RecyclerView, and a
 * full invalidation also gives the list its layout setup and dp_10 spacing. Bit 1 marks a
 * presenter change, either a new presenter or a notification from it, and bit 2 marks a full
 * invalidation. executeBindings takes both bits under the lock and rebinds the adapter when either
 * is set.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.test.di.TestPresenter;
import ludo.app.nihongo.utils.ViewBindings;

public class FragmentTestResultBinding
        extends TestBinding4{

    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private final RecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public FragmentTestResultBinding(
            DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentTestResultBinding(
            DataBindingComponent dataBindingComponent,
            View root, Object[] bindings) {

        // One observable slot is used: slot 0 watches the presenter itself, and setTest registers
        // it.
        super(dataBindingComponent, root, 1);
        mDirtyFlags = -1;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);


        setRootTag(root);
        // Overwrites the -1 above with bit 2, so the first pass binds the adapter and applies
        // layout and spacing.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (117 == variableId) {
            setTest((TestPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Registers the presenter at slot 0 before storing it, so its notifications reach
     * onChangeTestModel. A null presenter leaves the slot empty and leads to a null adapter on the
     * next pass.
     */
    @Override
    public void setTest(TestPresenter testModel) {
        updateRegistration(0, testModel);
        this.test = testModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTestModel((TestPresenter) object, fieldId);
    }

    /**
     * A notification with fieldId 0 from the presenter sets bit 1 so the adapter is fetched again;
     * other field ids are ignored.
     */
    private boolean onChangeTestModel(TestPresenter testModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestPresenter testModel = this.test;

        RecyclerView.Adapter testModelGetAdapter = null;

        // getAdapter is called on every pass where either bit is set. With no presenter the
        // adapter stays null and is still handed to bindAdapter.
        if ((dirtyFlags & 3) != 0) {

            if (testModel != null) {
                testModelGetAdapter = testModel.getAdapter();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            ViewBindings.bindAdapter(this.recyclerView, testModelGetAdapter);
        }
        // Layout and spacing are applied only on a full invalidation, not when the presenter
        // changes.
        if ((dirtyFlags & 2) != 0) {

            ViewBindings.setLinearLayoutIf(this.recyclerView, true);
            ViewBindings.addSpacing(this.recyclerView, R.dimen.dp_10, true);
        }
    }
}
