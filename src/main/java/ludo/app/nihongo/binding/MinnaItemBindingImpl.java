/*
 * Binds a list row to a MinnaViewHolder: the holder's number field is shown in mTitle, its title
 * field in mSubtitle, and a tap on the row calls onItemClicked. The holder itself is not observed.
 * Instead, executeBindings registers each of its two ObservableField members in its own slot, so a
 * new value on either one marks just that view dirty. The bits are 0x1 for a number change, 0x2
 * for a title change, 0x4 for a new holder and 0x8 for a full rebind.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minna.MinnaAdapter.MinnaViewHolder;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/** Data binding implementation of {@link MinnaLessonBinding}. */
public class MinnaItemBindingImpl extends MinnaLessonBinding
    implements ClickHandler.ClickCallback {

  // Included layouts.
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views with IDs.
  private static final SparseIntArray sViewsWithIds = null;

  // View references.
  private final LinearLayout mRoot;
  private final FontableTextView mTitle;
  private final FontableTextView mSubtitle;

  // Listeners.
  private final View.OnClickListener mCallback;

  // State properties.
  private long mDirtyFlags = -1L;

  public MinnaItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MinnaItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the current holder's number field and 1 for its title field.
    super(bindingComponent, root, 2);

    mRoot = (LinearLayout) bindings[0];
    mRoot.setTag(null);

    mTitle = (FontableTextView) bindings[1];
    mTitle.setTag(null);

    mSubtitle = (FontableTextView) bindings[2];
    mSubtitle.setTag(null);

    setRootTag(root);
    mCallback = new ClickHandler(this, 1);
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
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the holder's number field and sets bit 0x1. Slot 1 is its title field and sets
        // bit 0x2.
        return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onTitleChanged(ObservableField<java.lang.String> title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onSubtitleChanged(ObservableField<java.lang.String> subtitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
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
      setViewModel((MinnaViewHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MinnaViewHolder viewModel) {
    // The holder is not registered itself. executeBindings registers its fields on the pass that
    // bit 0x4 triggers.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    MinnaViewHolder viewModel = this.viewModel;
    java.lang.String titleGet = null;
    ObservableField<java.lang.String> number = null;
    ObservableField<java.lang.String> title = null;
    java.lang.String subtitleGet = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xd (full rebind, new holder or number change) re-reads the number field.
      // Registration is redone on each such pass, so a new holder's field takes over slot 0. With
      // no holder, null is registered there and the old field is no longer followed.
      if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
            // read viewModel.number
            number = viewModel.number;
          }
        updateRegistration(0, number);

          if (number != null) {
            // read viewModel.number.get()
            titleGet = number.get();
          }
      }

      // For example, the title field gets a new string and its listener sets 0x2. That matches 0xe
      // but not 0xd, so only mSubtitle gets the new value and slot 0 is left alone.
      if ((dirtyFlags & 0xeL) != 0) {
          if (viewModel != null) {
            // read viewModel.title
            title = viewModel.title;
          }
        updateRegistration(1, title);

          if (title != null) {
            // read viewModel.title.get()
            subtitleGet = title.get();
          }
      }
    }

    // The click listener is final and is attached only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {

      ViewBindings.setThrottledClickListener(this.mRoot, mCallback);
    }
    if ((dirtyFlags & 0xdL) != 0) {

          TextViewBindingAdapter.setText(this.mTitle, titleGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

          TextViewBindingAdapter.setText(this.mSubtitle, subtitleGet);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int handlerId, View callbackArg_0) {
    // Uses whichever holder is bound at tap time, and does nothing if none is set.
    MinnaViewHolder viewModel = this.viewModel;
    boolean viewModelNonNull = viewModel != null;
    if (viewModelNonNull) {
        viewModel.onItemClicked();
    }
  }
}
