/*
 * Binds the phrase playback screen to a PhrasePlaybackView. The screen has a RecyclerView of
 * phrases with its adapter and scroll position, a ProgressBar, a repeat label, an auto-play panel
 * and a play/pause button. The item is observed in slot 0, and each of its watched properties sets
 * its own dirty bit. executeBindings recomputes only the values tied to set bits and then pushes
 * them to the views. A tap on the button calls toggleNext on the item. With no item every flag
 * reads false: the list shows, the progress bar, label, panel and button are hidden, and the icon
 * is play.
 */
package ludo.app.nihongo.binding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.phrase.playback.PhraseAdapter;
import ludo.app.nihongo.screen.phrase.playback.PhrasePlaybackView;

public class PhrasePlaybackBinding extends PhraseItemBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Filled in the static block so that view_dummy, which has no expression of its own, lands in
   * slot 6 and is handed to the superclass constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits are 0x1 new item, one bit per item property from 0x2 to 0x40 (see onChangeItem), and 0x80
   * full refresh.
   */
  private long mDirtyFlags = -1L;
  // views
  private final RelativeLayout mboundView0;
  private final RecyclerView mboundView1;
  private final ProgressBar mboundView2;
  private final ludo.app.nihongo.widget.textview.FontableTextView mboundView3;
  private final LinearLayout mboundView4;
  private final android.support.design.widget.FloatingActionButton mboundView5;
  // listeners
  private final android.view.View.OnClickListener mCallback4;

  public PhrasePlaybackBinding(DataBindingComponent bindingComponent, View root) {
    // Uses seven slots: the root, five bound views at 1 to 5, and view_dummy at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 117:
        setItem((PhrasePlaybackView) variable);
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
    PhraseAdapter itemAdapterAdapter = null;
    android.graphics.drawable.Drawable mboundView5androidIconJavaLangObjectNullMboundView5BooleanGetIconMboundView5androidColorWhiteAndroidDrawableIcPlayAndroidDrawableIcPause = null;
    int mboundView1mboundView2mboundView3mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
    int mboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = 0;
    boolean itemIsAutoPlaying = false;
    boolean itemIsListMode = false;
    int currentPosition = 0;
    PhrasePlaybackView item = mItem;
    int mboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = 0;
    boolean itemIsRepeating = false;
    boolean itemIsSoundOn = false;
    int mboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = 0;
    boolean itemIsPlaying = false;
    int mboundView5AndroidVisibilityViewVISIBLEMboundView5AndroidVisibilityViewGONE = 0;

    // Mask 0xff covers every bit this binding sets, so the block runs whenever anything is
    // pending.
    if ((dirtyFlags & 0xffL) != 0) {


      // List mode flips two views at once. In list mode the RecyclerView is GONE and the
      // ProgressBar VISIBLE, and otherwise the reverse. For example, a new item in list mode gives
      // flags 0x1, which passes 0x83 and yields GONE for view 1 and VISIBLE for view 2.
      if ((dirtyFlags & 0x83L) != 0) {
        // read item.listMode
        itemIsListMode = item != null ? item.isListMode() : false;

        if ((dirtyFlags & 0x83L) != 0) {
          // Bits from 0x100 upward only record the branch in the local copy. Every mask tested
          // later is at most 0xff, so these bits change nothing below.
          if(itemIsListMode) {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x10000L;
          }
        }
        // read item.listMode ? View.GONE : View.VISIBLE
        mboundView1mboundView2mboundView3mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE = itemIsListMode ? View.GONE : View.VISIBLE;
        // read item.listMode ? View.VISIBLE : View.GONE
        mboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = itemIsListMode ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x89L) != 0) {
        // read item.repeating
        itemIsRepeating = item != null ? item.isRepeating() : false;

        if ((dirtyFlags & 0x89L) != 0) {
          if(itemIsRepeating) {
            dirtyFlags |= 0x80000L;
          } else {
            dirtyFlags |= 0x40000L;
          }
        }
        // read item.repeating ? View.VISIBLE : View.GONE
        mboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = itemIsRepeating ? View.VISIBLE : View.GONE;
      }
      if (((dirtyFlags & 0x81L) != 0)) {

          // read item.adapter
        itemAdapterAdapter = item != null ? item.getAdapter() : null;
      }
      if ((dirtyFlags & 0x91L) != 0) {
        // read item.autoPlaying
        itemIsAutoPlaying = item != null ? item.isAutoPlaying() : false;

        if ((dirtyFlags & 0x91L) != 0) {
          if(itemIsAutoPlaying) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
        // read item.autoPlaying ? View.VISIBLE : View.GONE
        mboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = itemIsAutoPlaying ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xa1L) != 0) {
        // read item.isPlaying()
        itemIsPlaying = item != null ? item.isPlaying() : false;

        // The test is on not playing: a stopped item shows ic_play and a playing one shows
        // ic_pause.
        if ((dirtyFlags & 0xa1L) != 0) {
          if(!itemIsPlaying) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
        // read !item.isPlaying() ? @drawable/ic_play : @drawable/ic_pause
        mboundView5androidIconJavaLangObjectNullMboundView5BooleanGetIconMboundView5androidColorWhiteAndroidDrawableIcPlayAndroidDrawableIcPause = getDrawableFromResource(mboundView5, !itemIsPlaying ? R.drawable.ic_play : R.drawable.ic_pause);
      }
      if ((dirtyFlags & 0xc1L) != 0) {
        // read item.soundOn
        itemIsSoundOn = item != null ? item.isSoundOn() : false;

        if ((dirtyFlags & 0xc1L) != 0) {
          if(itemIsSoundOn) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
        // read item.soundOn ? View.VISIBLE : View.GONE
        mboundView5AndroidVisibilityViewVISIBLEMboundView5AndroidVisibilityViewGONE = itemIsSoundOn ? View.VISIBLE : View.GONE;
      }
      // The position falls back to 0 when there is no item.
      if ((dirtyFlags & 0x85L) != 0) {

          // read item.currentPosition
        currentPosition = item != null ? item.getCurrentPosition() : 0;
      }
    }

    if ((dirtyFlags & 0x83L) != 0) {

      this.mboundView1.setVisibility(mboundView1mboundView2mboundView3mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE);
      this.mboundView2.setVisibility(mboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE);
    }
    // Only a new item, a position change (0x4) or a full refresh scrolls the list. Other property
    // changes leave the scroll alone.
    if ((dirtyFlags & 0x85L) != 0) {

      ludo.app.nihongo.utils.ViewBindings.scrollToPositionIfValid(this.mboundView1, currentPosition);
    }
    // The adapter is installed again only when the item itself is replaced or on a full refresh,
    // not when one of its properties changes.
    if ((dirtyFlags & 0x81L) != 0) {

      ludo.app.nihongo.utils.ViewBindings.setupRecyclerView(this.mboundView1, itemAdapterAdapter, 0, true, R.dimen.dp_10);
    }
    if ((dirtyFlags & 0x89L) != 0) {

      this.mboundView3.setVisibility(mboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE);
    }
    if ((dirtyFlags & 0x91L) != 0) {

      this.mboundView4.setVisibility(mboundView4AndroidViewViewVISIBLEMboundView4AndroidViewViewGONE);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5androidIconJavaLangObjectNullMboundView5BooleanGetIconMboundView5androidColorWhiteAndroidDrawableIcPlayAndroidDrawableIcPause);
    }
    // The button's icon (0xa1) and its visibility (0xc1) are driven by separate properties, so
    // either can change without touching the other.
    if ((dirtyFlags & 0xc1L) != 0) {

      this.mboundView5.setVisibility(mboundView5AndroidVisibilityViewVISIBLEMboundView5AndroidVisibilityViewGONE);
    }
    if ((dirtyFlags & 0x80L) != 0) {

      ludo.app.nihongo.utils.ViewBindings.setThrottledClickListener(this.mboundView5, mCallback4);
    }
  }

  @Override
  public void setItem(PhrasePlaybackView Item) {

    updateRegistration(0, Item);
    this.mItem = Item;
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
      // Assigns 0x80, so every block in executeBindings runs on the next pass.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  private PhrasePlaybackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot for the item. bindings[6], the view_dummy view, goes to the
    // superclass.
    super(bindingComponent, root, 1
      , (android.view.View) bindings[6]);

    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ludo.app.nihongo.widget.textview.FontableTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.support.design.widget.FloatingActionButton) bindings[5];
    this.mboundView5.setTag(null);

    setRootTag(root);
    // listeners
    mCallback4 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((PhrasePlaybackView) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(PhrasePlaybackView Item, int fieldId) {
    // Field 0 is the whole item. Ids 30, 134, 145, 74, 119 and 128 set bits 0x2 through 0x40,
    // which the masks tie to list mode, position, repeating, auto-play, playing and sound. Unknown
    // ids return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 30: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 134: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 145: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case 74: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 119: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 128: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View view) {

    // localize variables for thread safety
    PhrasePlaybackView item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;



    itemJavaLangObjectNull = (item) != (null);
    // A tap with no item bound is dropped.
    if (itemJavaLangObjectNull) {




      item.toggleNext();
    }
  }

  static {
    sViewsWithIds.put(R.id.view_dummy, 6);
  }

}
