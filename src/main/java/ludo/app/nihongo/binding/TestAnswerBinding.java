/*
 * Binds one test answer row from a Summary: the topic goes to the first text view, and the
 * comment, formatted through the answer_x string resource, goes to the second. A TestPresenter is
 * accepted as the state variable but is neither stored nor observed, so only the item, held in
 * mModel, drives the views.
 */
package ludo.app.nihongo.binding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Summary;
import ludo.app.nihongo.screen.test.di.TestPresenter;

public class TestAnswerBinding extends ItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits are 0x1 new item, 0x2 state change and 0x4 full refresh. The views depend only on 0x1 and
   * 0x4.
   */
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout mboundView0;
  private final ludo.app.nihongo.widget.textview.FontableTextView mboundView1;
  private final ludo.app.nihongo.widget.textview.FontableTextView mboundView2;

  public TestAnswerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 153:
        setItem((Summary) variable);
        return true;
      case 117:
        setState((TestPresenter) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String itemComment = null;
    String itemTopic = null;
    String mboundView2AndroidStringAnswerX1 = null;
    Summary item = mModel;

    // A null item gives a null topic, and a null comment is passed as the format argument of
    // answer_x.
    if ((dirtyFlags & 0x5L) != 0) {


      // read item.comment
      itemComment = item != null ? item.getComment() : null;
      // read item.topic
      itemTopic = item != null ? item.getTopic() : null;

        // read @string/answer_x
      mboundView2AndroidStringAnswerX1 = mboundView2.getResources().getString(R.string.answer_x, itemComment);
    }
    // Uses the same mask as the block above, so the texts are written exactly when they were
    // recomputed.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, itemTopic);
      TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringAnswerX1);
    }
  }

  public void setItem(Summary Item) {

    // Slot 0 routes the summary's notifications to onChangeItem.
    updateRegistration(0, Item);
    this.mModel = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  // the state is not bound in this layout
  public void setState(TestPresenter State) {
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private TestAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves two observable slots: 0 for the summary and 1 for the state.
    super(bindingComponent, root, 2
    );

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ludo.app.nihongo.widget.textview.FontableTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ludo.app.nihongo.widget.textview.FontableTextView) bindings[2];
    this.mboundView2.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((Summary) object, fieldId);
      case 1 :
        return onChangeState((TestPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(Summary Item, int fieldId) {
    switch (fieldId) {
      // Only field 0, a change to the whole summary, marks the row stale. The summary's own
      // properties are not tracked one by one.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeState(TestPresenter State, int fieldId) {
    switch (fieldId) {
      // Sets 0x2, which executeBindings never tests, so a state change alone redraws nothing.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
}
