/*
 * Binds a screen holding a RecyclerView and a ProgressBar to a ReferenceViewImpl, which is
 * registered in observable slot 0. A new model sets 0x1 and a full rebind sets 0x8. When the
 * adapter mask 0xb matches, executeBindings sets up the RecyclerView with the model's adapter.
 * When the loading mask 0xd matches, it shows or hides the progress bar.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceViewImpl;
import ludo.app.nihongo.utils.ViewBindings;

/** Data binding implementation of {@link MinnaListBinding}. */
public class ProgressListBindingImpl extends MinnaListBinding {

  // Included layouts.
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views with IDs.
  private static final SparseIntArray sViewsWithIds;

  static {
    // Makes mapBindings place the view with id view_dummy at index 3, so it can be passed to the
    // base class constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_dummy, 3);
  }

  // View references.
  private final RelativeLayout mRoot;
  private final ProgressBar mProgress;

  // State properties.
  private long mDirtyFlags = -1L;

  public ProgressListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four views: root 0, RecyclerView 1, ProgressBar 2 and the view_dummy view 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProgressListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base class stores the RecyclerView and the view_dummy view, and one observable slot is
    // kept for the model.
    super(bindingComponent, root, 1, (RecyclerView)bindings[1], (View)bindings[3]
        );
    this.recyclerView.setTag(null);
    mRoot = (RelativeLayout) bindings[0];
    mRoot.setTag(null);
    mProgress = (ProgressBar) bindings[2];
    mProgress.setTag(null);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onRowModelChanged(
            (ReferenceViewImpl)object, fieldId);
    }
    return false;
  }

  private boolean onRowModelChanged(ReferenceViewImpl rowModel, int fieldId) {
    // Bits: 0x1 means the whole model changed, 0x2 is field 22 (adapter) and 0x4 is field 92
    // (loading).
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 22: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 92: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (117 == variableId) {
      setViewModel((ReferenceViewImpl) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ReferenceViewImpl viewModel) {
    // Slot 0 now follows the new model, so its adapter and loading notifications reach
    // onRowModelChanged.
    updateRegistration(0, viewModel);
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
    ReferenceViewImpl viewModel = this.viewModel;
    RecyclerView.Adapter adapter = null;
    boolean isLoading = false;
    int visibility = 0;

    // For example, the loading property fires and sets 0x4. Since 0x4 & 0xb is zero, the adapter
    // is neither read nor bound again. Since 0x4 & 0xd is non-zero, isLoading is read and the
    // progress bar is updated.
    if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
              // read viewModel.adapter
              adapter = viewModel.getAdapter();
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {
            // With no model, isLoading stays false and the progress bar is hidden.
            if (viewModel != null) {
              // read viewModel.loading
              isLoading = viewModel.isLoading();
            }
      if((dirtyFlags & 0xdL) != 0) {
        if(isLoading) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

            // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
            visibility = isLoading ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // A null model passes a null adapter to setupRecyclerView.
      ViewBindings.setupRecyclerView(this.recyclerView, adapter, 0, true,
        R.dimen.dp_10);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.mProgress.setVisibility(visibility);
    }
  }
}
