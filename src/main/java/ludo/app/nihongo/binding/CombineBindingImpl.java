/*
 * Binds a CombineViewModel to a layout that holds a toolbar, a RecyclerView and an included
 * bottom-menu binding. setViewModel and observed changes set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits under a lock and updates only the views tied
 * to the set bits. The view model is passed down to the bottom menu, and the bottom menu's pending
 * state and invalidation are folded into this binding's. Toolbar navigation clicks return through
 * onItemClick, which calls goBack on the current view model.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.combine.CombineAdapter;
import ludo.app.nihongo.screen.combine.CombineViewModel;
import ludo.app.nihongo.utils.ViewBindings;

public class CombineBindingImpl extends CombineBinding2 implements
    ClickHandler.ClickCallback {

  // variables

  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // The root layout in slot 0 includes the bottom-menu layout, whose binding lands in slot 3 of
    // the four-slot array that mapBindings fills.
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES
        .setIncludes(0, new String[] { "layout_combine_kanji_basic_item_bottom_menu" }, new int[] { 3 }, new int[] { R.layout.layout_combine_kanji_basic_item_bottom_menu });
    VIEWS_WITH_IDS = null;
  }

  private final LinearLayout container;
  private final View.OnClickListener clickCallback;
  /**
   * Bit 0x1 marks an included-layout change, 0x2 a view-model change and 0x4 a full invalidation;
   * the starting value of -1 has every bit set.
   */
  private long mDirtyFlags = -1;

  public CombineBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  // binding methods

  @Override public boolean setVariable(int variableId, Object variable) {
    // 117 is the id of the viewModel variable
    if (117 == variableId) {
      setViewModel((CombineViewModel) variable);
      return true;
    }
    return false;
  }

  @Override protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    CombineAdapter adapter = null;
    CombineViewModel viewModel = this.viewModel;

    // Mask 6 is 0x2 | 0x4. A setViewModel call sets only 0x2, so the adapter and the bottom menu
    // are refreshed, but the toolbar listener at 0x4 is set only after invalidateAll.
    if ((dirtyFlags & 6) != 0) {
      if (viewModel != null) {
        adapter = viewModel.getAdapter();
      }
    }

    if ((dirtyFlags & 6) != 0) {
      ViewBindings.setupRecyclerView(recyclerView, adapter, 5,
          R.dimen.dp_1, true);
      bottomMenu.setViewModel(viewModel);
    }

    if ((dirtyFlags & 4) != 0) {
      ViewBindings.setThrottledNavigationListener(toolbar, this.clickCallback);
    }

    // Runs the included binding's own pending work on every pass, whichever bits were set here.
    executeBindingsOn(bottomMenu);
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding counts as pending work for this one, so a parent waits for both.
    if (bottomMenu.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // method from data binding

  @Override public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    bottomMenu.invalidateAll();
    requestRebind();
  }

  // constructors

  private CombineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the toolbar, slot 2 the RecyclerView and slot 3 the included binding. Local
    // field 0 observes the included layout and field 1 the view model.
    super(bindingComponent, root, 2, (RecyclerView) bindings[2], (CombineBinding) bindings[3],
        (Toolbar) bindings[1]);
    this.recyclerView.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    this.clickCallback = new ClickHandler(this, 1);
    // A full invalidation at the end makes the first executeBindings attach the toolbar listener
    // and bind the view model.
    invalidateAll();
  }

  // implemented methods

  @Override public void setViewModel(CombineViewModel viewModel) {
    // Observes the new view model as local field 1, so its property changes reach onFieldChange
    // and onChangeViewModel.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeIncludedLayout((CombineBinding) object, fieldId);
      }
      case 1: {
        return onChangeViewModel((CombineViewModel) object, fieldId);
      }
    }
    return false;
  }

  // helper methods

  private boolean onChangeIncludedLayout(CombineBinding includedLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(CombineViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  // handlers and listeners

  @Override public final void onItemClick(int _internalCallbackSourceId, View callbackArg_0) {
    // viewModel
    CombineViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.goBack();
    }
  }
}
