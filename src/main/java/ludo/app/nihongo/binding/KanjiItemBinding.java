/*
 * Binds a list row for a Chapter: its kanji text, its kana text, and a star image that is outlined
 * when mastery is zero and filled otherwise. Two observables are watched: the item in slot 0 and
 * an AdvancedKanjiViewImpl in slot 1. A property change on the item sets a bit that refreshes only
 * the matching view. A tap on the whole row opens the kanji detail and a tap on the star calls
 * onKanjiClicked, each passing the current item to the view model.
 */
package ludo.app.nihongo.binding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;

public class KanjiItemBinding extends KanjiDetailBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits are 0x1 new item, 0x2 new view model, 0x4 kanji changed, 0x8 kana changed, 0x10 mastery
   * changed and 0x20 full refresh.
   */
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout mboundView0;
  private final ludo.app.nihongo.widget.textview.FontableTextView mboundView1;
  private final ludo.app.nihongo.widget.textview.FontableTextView mboundView2;
  private final ImageView mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback17;
  private final android.view.View.OnClickListener mCallback18;

  public KanjiItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 153:
        setItem((Chapter) variable);
        return true;
      case 117:
        setViewModel((AdvancedKanjiViewImpl) variable);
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
    String modelKana = null;
    String modelKanji = null;
    android.graphics.drawable.Drawable mboundView3androidIconJavaLangObjectNullMboundView3BooleanGetIconMboundView3androidDrawableIcStarBorderAndroidDrawableIcStarFilledYellow = null;
    int modelMastery = 0;
    Chapter model = mItem;
    boolean modelMastery0 = false;

    // Mask 0x3d holds every bit except the view model bit 0x2, which feeds no view here.
    if ((dirtyFlags & 0x3dL) != 0) {


      // This block runs on a new item, a mastery change or a full refresh. A null item gives
      // mastery 0 and so the outlined star. For example, mastery 3 makes the test false and picks
      // ic_star_filled_yellow.
      if ((dirtyFlags & 0x31L) != 0) {

          // read model.mastery
        modelMastery = model != null ? model.getMastery() : 0;

          // read model.mastery == 0
        modelMastery0 = (modelMastery) == (0);

        if ((dirtyFlags & 0x31L) != 0) {
          // 0x80 and 0x40 only record the branch in the local copy. No later mask includes them,
          // so they do not change which views are set.
          if(modelMastery0) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        // read model.mastery == 0 ? @drawable/ic_star_border : @drawable/ic_star_filled_yellow
        mboundView3androidIconJavaLangObjectNullMboundView3BooleanGetIconMboundView3androidDrawableIcStarBorderAndroidDrawableIcStarFilledYellow = getDrawableFromResource(mboundView3, modelMastery0 ? R.drawable.ic_star_border : R.drawable.ic_star_filled_yellow);
      }
      if (((dirtyFlags & 0x29L) != 0)) {

          // read model.kana
        modelKana = model != null ? model.getKana() : null;
      }
      // Kanji text is re-read on a new item, on field 37 (bit 0x4) or on a full refresh. The kana
      // read above uses field 151 (bit 0x8) instead.
      if (((dirtyFlags & 0x25L) != 0)) {

          // read model.kanji
        modelKanji = model != null ? model.getKanji() : null;
      }
    }
    // Listeners are fixed objects, so they are attached only on a full refresh. Source 1 belongs
    // to the whole row and source 2 to the star.
    if ((dirtyFlags & 0x20L) != 0) {

      ludo.app.nihongo.utils.ViewBindings.setThrottledClickListener(this.mboundView0, mCallback17);
      ludo.app.nihongo.utils.ViewBindings.setThrottledClickListener(this.mboundView3, mCallback18);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, modelKanji);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, modelKana);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3androidIconJavaLangObjectNullMboundView3BooleanGetIconMboundView3androidDrawableIcStarBorderAndroidDrawableIcStarFilledYellow);
    }
  }

  public void setItem(Chapter Item) {

    // Slot 0 makes the item's property notifications come back through onChangeItem.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  public void setViewModel(AdvancedKanjiViewImpl ViewModel) {

    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  private KanjiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves two observable slots: 0 for the item and 1 for the view model.
    super(bindingComponent, root, 2
    );

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ludo.app.nihongo.widget.textview.FontableTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ludo.app.nihongo.widget.textview.FontableTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);

    setRootTag(root);
    // listeners
    mCallback17 = new ClickHandler(this, 1);
    mCallback18 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((Chapter) object, fieldId);
      case 1 :
        return onChangeViewModel((AdvancedKanjiViewImpl) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(Chapter Item, int fieldId) {
    // Field 0 means the whole item changed. Fields 37, 151 and 36 mark only the kanji, kana or
    // mastery view stale, as the masks in executeBindings show. Any other field returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 37: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 151: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case 36: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModel(AdvancedKanjiViewImpl ViewModel, int fieldId) {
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
  public final void onItemClick(int sourceId, android.view.View view) {

    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // model
        Chapter model = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AdvancedKanjiViewImpl viewModel = mViewModel;



        // Only a missing view model stops the call. The model comes from mItem without a null
        // check and may reach the view model as null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openKanjiDetail(model);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // model
        Chapter model = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AdvancedKanjiViewImpl viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onKanjiClicked(model);
        }
        break;
      }
    }
  }

}
