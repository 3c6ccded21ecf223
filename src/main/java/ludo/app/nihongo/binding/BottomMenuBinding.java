/*
 * Binds a bottom menu whose root LinearLayout holds three copies of the item_bottom_menu layout,
 * and forwards taps on them to a CombineViewModel. Setters and invalidation record work as bits in
 * mDirtyFlags under the object lock. executeBindings applies those bits later and then runs each
 * included item's own pass. Icons, labels and listeners are filled only on a full refresh. Clicks
 * read mViewModel at tap time, and a tap with no view model set does nothing.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.combine.CombineViewModel;

public class BottomMenuBinding extends CombineBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, the
   * full-refresh bit. Bit 0x1 marks a new or changed view model.
   */
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback24;
  private final android.view.View.OnClickListener mCallback25;
  private final android.view.View.OnClickListener mCallback26;
  // included layouts
  private final BottomMenuItemBinding learnItem;
  private final BottomMenuItemBinding flashcardItem;
  private final BottomMenuItemBinding testItem;

  public BottomMenuBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a four-slot array using sIncludes. Slot 0 is the root layout and slots 1
    // to 3 are the three included item bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 117:
        setViewModel((CombineViewModel) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step. A setter running during this pass therefore
    // sets fresh bits for the next rebind instead of losing them.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only the full-refresh bit fills the items, since their content comes from resources and
    // never from the view model. A view model change (0x1) alone skips this block.
    if ((dirtyFlags & 0x2L) != 0) {

      learnItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_learn));
                learnItem.setClickListener(mCallback24);

      learnItem.setText(getRoot().getResources().getString(R.string.learn));
      flashcardItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_flash_card));
                flashcardItem.setClickListener(mCallback25);

      flashcardItem.setText(getRoot().getResources().getString(R.string.flashcard_kanji));
      testItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_test));
                testItem.setClickListener(mCallback26);

      testItem.setText(getRoot().getResources().getString(R.string.test));
    }
    // These child passes run on every call, even when no bit here is set, so pending changes
    // inside an included item are still applied.
    executeBindingsOn(learnItem);
    executeBindingsOn(flashcardItem);
    executeBindingsOn(testItem);
  }

  @Override
  public void setViewModel(CombineViewModel ViewModel) {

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
    // Reports pending work if this binding has any bit set or if any of the three included items
    // does.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (learnItem.hasPendingBindings()) {
        return true;
    }
    if (flashcardItem.hasPendingBindings()) {
        return true;
    }
    if (testItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 bit is replaced by the full-refresh bit.
      mDirtyFlags = 0x2L;
    }
    learnItem.invalidateAll();
    flashcardItem.invalidateAll();
    testItem.invalidateAll();
    requestRebind();
  }

  private BottomMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
    );
    this.learnItem = (BottomMenuItemBinding) bindings[1];
    setContainedBinding(this.learnItem);


    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.flashcardItem = (BottomMenuItemBinding) bindings[2];
    setContainedBinding(this.flashcardItem);


    this.testItem = (BottomMenuItemBinding) bindings[3];
    setContainedBinding(this.testItem);


    setRootTag(root);
    // listeners
    mCallback24 = new ClickHandler(this, 1);
    mCallback25 = new ClickHandler(this, 2);
    mCallback26 = new ClickHandler(this, 3);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((CombineViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(CombineViewModel ViewModel, int fieldId) {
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

    // The learn item (id 1) calls startWriting, the flashcard item (id 2) calls startFlashCard and
    // the test item (id 3) calls startTest.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CombineViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.startFlashCard();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CombineViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.startTest();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CombineViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.startWriting();
        }
        break;
      }
    }
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Root index 0 includes three item_bottom_menu layouts at binding indexes 1, 2 and 3, which
    // match the casts in the private constructor.
    sIncludes.setIncludes(
        0, new String[] {"item_bottom_menu", "item_bottom_menu", "item_bottom_menu"},
        new int[] {1, 2, 3},
        new int[] {ludo.app.nihongo.R.layout.item_bottom_menu, ludo.app.nihongo.R.layout.item_bottom_menu, ludo.app.nihongo.R.layout.item_bottom_menu});
    sViewsWithIds = null;
  }

}
