/*
 * Binds a RecyclerView to the adapter of a SelectionController. setViewModel marks bit 0x1 and a
 * full rebind marks 0x2. On either bit, executeBindings hands the controller's adapter to the
 * list. The layout manager and item spacing are set only on a full rebind. The controller is not
 * registered as an observable, so a new adapter reaches the list only when setViewModel or
 * invalidateAll runs again.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.selection.SelectionAdapter;
import ludo.app.nihongo.selection.SelectionController;
import ludo.app.nihongo.utils.ViewBindings;

/** Data binding implementation of {@link LessonBinding}. */
public class ListBindingImpl extends LessonBinding {

  // Included layouts.
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views with IDs.
  private static final SparseIntArray sViewsWithIds = null;

  // View references.
  private final LinearLayout mRoot;
  private final RecyclerView mRecycler;

  // State properties.
  private long mDirtyFlags = -1L;

  public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, so nothing this binding reads is watched for changes.
    super(bindingComponent, root, 0);

    mRoot = (LinearLayout) bindings[0];
    mRoot.setTag(null);

    mRecycler = (RecyclerView) bindings[1];
    mRecycler.setTag(null);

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
    // No slot is registered, so there is no change to map to dirty bits.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (117 == variableId) {
      setViewModel((SelectionController) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SelectionController viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectionController viewModel = this.viewModel;
    SelectionAdapter adapter = null;

    // A null controller passes a null adapter to bindAdapter.
    if ((dirtyFlags & 0x3L) != 0) {

          if (viewModel != null) {
            // read viewModel.adapter
            adapter = viewModel.getAdapter();
          }

          ViewBindings.bindAdapter(this.mRecycler, adapter);
    }
    // Only the full-rebind bit triggers this, so this setup runs once per invalidateAll instead of
    // on every setViewModel call.
    if ((dirtyFlags & 0x2L) != 0) {

          ViewBindings.setLinearLayoutIf(this.mRecycler, true);
          ViewBindings.addSpacing(this.mRecycler, R.dimen.dp_10, true);
    }
  }
}
