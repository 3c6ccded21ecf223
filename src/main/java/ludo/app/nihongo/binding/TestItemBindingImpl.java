/*
 * Binds a single text view to a TestPresenter and shows its getFirstCount value. Bit 0x1 stands
 * for a new presenter or a whole-object change it reports, and 0x2 for a full rebind.
 * executeBindings rebinds the text whenever either bit is set.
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

/** Data binding implementation of {@link TestBinding2}. */
public class TestItemBindingImpl extends TestBinding2 {

  // Included layouts.
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views with IDs.
  private static final SparseIntArray sViewsWithIds = null;

  // View references.
  private final LinearLayout mRoot;
  private final FontableTextView mText;
  // State properties.
  private long mDirtyFlags = -1L;

  public TestItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TestItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for the presenter.
    super(bindingComponent, root, 1);
    mRoot = (LinearLayout) bindings[0];
    mRoot.setTag(null);
    mText = (FontableTextView) bindings[1];
    mText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onQuestionChanged(
            (TestPresenter) object, fieldId);
    }
    return false;
  }

  private boolean onQuestionChanged(TestPresenter question, int fieldId) {
    switch (fieldId) {
      // Only a whole-object notification (field 0) is handled. A change to a single property id
      // returns false and leaves the text as it is, so the count refreshes only after a field-0
      // notification or a new presenter.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 54 is the only one accepted, and any other returns false.
    if (54 == variableId) {
      setQuestion((TestPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setQuestion(TestPresenter question) {
    // Registers the new presenter in slot 0 in place of any earlier one.
    updateRegistration(0, question);
    this.viewModel = question;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and cleared under the lock, so a notification that arrives while binding
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TestPresenter question = this.viewModel;
    java.lang.String countGet = null;

    // A null presenter leaves countGet null, so the text view receives null.
    if ((dirtyFlags & 0x3L) != 0) {

          if (question != null) {
            countGet = question.getFirstCount();
          }

          TextViewBindingAdapter.setText(this.mText, countGet);
    }
  }
}
