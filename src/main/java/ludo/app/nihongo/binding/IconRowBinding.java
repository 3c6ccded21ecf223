/*
 * Binds a clickable row showing an icon, a label and a background, and reports taps to a
 * PhraseViewModelImpl together with the row's count and label. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings then updates only the views whose
 * bit, or the full-refresh bit 0x20, is set. Count and view model change no view, since they are
 * read only when a tap arrives.
 */
package ludo.app.nihongo.binding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.phrase.PhraseViewModelImpl;

public class IconRowBinding extends PhraseCardBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits are 0x1 view model, 0x2 icon, 0x4 text, 0x8 background, 0x10 count and 0x20 full refresh.
   * The constructor's invalidateAll reduces the initial all-ones value to 0x20.
   */
  private long mDirtyFlags = -1L;
  // views
  private final com.balysv.materialripple.MaterialRippleLayout mboundView0;
  private final LinearLayout mboundView1;
  private final ImageView mboundView2;
  private final ludo.app.nihongo.widget.textview.FontableTextView mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback11;

  public IconRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each variable id maps to one setter. An unknown id returns false and changes nothing.
    switch (variableId) {
      case 64:
        setIcon((Drawable) variable);
        return true;
      case 131:
        setText((String) variable);
        return true;
      case 5:
        setBackground((Drawable) variable);
        return true;
      case 156:
        setCount((Integer) variable);
        return true;
      case 117:
        setViewModel((PhraseViewModelImpl) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setBackground(Drawable background) {

    this.mBackground = background;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once into locals, so the whole pass uses one consistent set of values even
    // if a setter runs meanwhile.
    android.graphics.drawable.Drawable mIcon = this.mIcon;
    String mLabel = mText;
    android.graphics.drawable.Drawable mBackground = this.mBackground;

    // Each mask pairs one property bit with 0x20. For example, after setText alone the flags are
    // 0x4, so only the 0x24 test below passes and only the label is rewritten.
    if ((dirtyFlags & 0x22L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mIcon);
    }
    // The listener object never changes, so it is attached only on a full refresh, on the inner
    // LinearLayout rather than the root.
    if ((dirtyFlags & 0x20L) != 0) {

      ludo.app.nihongo.utils.ViewBindings.setThrottledClickListener(this.mboundView1, mCallback11);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView1, mBackground);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, mLabel);
    }
  }

  @Override
  public void setIcon(Drawable Icon) {


    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setText(String Label) {


    this.mText = Label;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setCount(Integer Count) {


    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  @Override
  public void setViewModel(PhraseViewModelImpl ViewModel) {

    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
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
      // Assigns 0x20, so the next pass rewrites every view whatever bits were set before.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  private IconRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot, used for the view model.
    super(bindingComponent, root, 1
    );

    this.mboundView0 = (com.balysv.materialripple.MaterialRippleLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ludo.app.nihongo.widget.textview.FontableTextView) bindings[3];
    this.mboundView3.setTag(null);

    setRootTag(root);
    // listeners
    mCallback11 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PhraseViewModelImpl) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(PhraseViewModelImpl ViewModel, int fieldId) {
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

  @Override
  public final void onItemClick(int sourceId, android.view.View view) {

    // localize variables for thread safety
    // text
    String text = mText;
    // count
    Integer count = mCount;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    PhraseViewModelImpl viewModel = mViewModel;



    // With no view model the tap is dropped. Count is an Integer and is passed on as it stands,
    // which is null if setCount was never called.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.showPhraseDetail(count, text);
    }
  }

}
