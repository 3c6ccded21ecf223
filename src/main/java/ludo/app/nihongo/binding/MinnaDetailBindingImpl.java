/*
 * Binds a detail screen to a GrammarPresenterImpl. Its title goes into a text view, its subtitle
 * is loaded as HTML into a WebView, and tapping the subtitle view calls goBack. The presenter is
 * registered in observable slot 0, so its notifications set dirty bits: 0x1 for the whole object,
 * 0x2 for field 110 and 0x4 for field 80. executeBindings tests these bits to pick the views to
 * refresh. Bit 0x8 stands for a full rebind and is the only bit that attaches the click listener.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenterImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/** Data binding implementation of {@link MinnaDetailBinding8}. */
public class MinnaDetailBindingImpl extends MinnaDetailBinding8
    implements ClickHandler.ClickCallback {

  // Included layouts.
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views with IDs.
  private static final SparseIntArray sViewsWithIds = null;

  // View references.
  private final LinearLayout mRoot;
  private final WebView mWebView;
  private final FontableTextView mTitle;
  private final FontableTextView mSubtitle;

  // Listeners.
  private final View.OnClickListener mClickCallback;

  // State properties.
  private long mDirtyFlags = -1L;

  public MinnaDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four views are mapped by tag index: root 0, title 1, WebView 2 and subtitle 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MinnaDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for the presenter.
    super(bindingComponent, root, 1);

    mRoot = (LinearLayout) bindings[0];
    mRoot.setTag(null);

    mTitle = (FontableTextView) bindings[1];
    mTitle.setTag(null);

    mWebView = (WebView) bindings[2];
    mWebView.setTag(null);

    mSubtitle = (FontableTextView) bindings[3];
    mSubtitle.setTag(null);

    setRootTag(root);
    // There is a single handler id, and onItemClick ignores the id and always calls goBack.
    mClickCallback = new ClickHandler(this, 1);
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
      // The masks 0xb, 0xd and 0x8 all include this bit, so a full rebind refreshes the title and
      // the page and attaches the listener.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onDetailChanged(
            (GrammarPresenterImpl)object, fieldId);
    }
    return false;
  }

  /**
   * Field 110 affects only the title and field 80 only the HTML. Other field ids return false and
   * cause no rebind.
   */
  private boolean onDetailChanged(GrammarPresenterImpl detail, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 110: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 80: {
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
      setViewModel((GrammarPresenterImpl)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(GrammarPresenterImpl viewModel) {
    // Registers the presenter in slot 0 in place of any earlier one, so its later notifications
    // reach onDetailChanged.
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
    GrammarPresenterImpl viewModel = this.viewModel;
    java.lang.String titleGetLevel = null;
    java.lang.String detailGetHTML = null;

    // For example, field 110 fires and sets 0x2. Since 0x2 & 0xb is non-zero, getTitle is read and
    // mTitle updated. Since 0x2 & 0xd is zero, the WebView is not reloaded.
    if ((dirtyFlags & 0xfL) != 0) {
          if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
            titleGetLevel = viewModel.getTitle();
          }

          if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
            detailGetHTML = viewModel.getSubtitle();
          }
    }

    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.mTitle, titleGetLevel);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      ViewBindings.loadHtml(this.mWebView, detailGetHTML);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      ViewBindings.setThrottledClickListener(this.mSubtitle, mClickCallback);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int handlerId, View callbackArg_0) {
    // Reads the presenter at tap time, and does nothing when none is set.
    GrammarPresenterImpl viewModel = this.viewModel;
    boolean viewModelNonNull = viewModel != null;
    if (viewModelNonNull) {
        viewModel.goBack();
    }
  }
}
