/*
 * Binds one list row to a Word2 entry and a BasicKanjiPresenterImpl. Text views show the entry's
 * kanji, kana, suffix and prefix, an image is loaded from an asset path built from its synonym, an
 * HTML label shows its antonym, and a star icon shows whether mastery is zero. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and updates just the views whose mask they match. Taps on the row and the star
 * go through ClickHandler to onItemClick, which forwards them to the presenter.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenterImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/** Data binding implementation of {@link KanjiBasicBinding2}. */
public class KanjiBasicItemBindingImpl extends KanjiBasicBinding2
    implements ClickHandler.ClickCallback {

  // Included layouts.
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views with IDs.
  private static final SparseIntArray sViewsWithIds = null;

  // View references.
  private final LinearLayout mRoot;
  /**
   * Index 1; it displays getKanji().
   */
  private final FontableTextView mMeaning;
  /**
   * Index 2; it displays getKana().
   */
  private final FontableTextView mReading;
  /**
   * Index 4; it displays getSuffix().
   */
  private final FontableTextView mCount;
  private final ImageView mImage;
  private final FontableTextView mLabel;
  private final ImageView mFavoriteIcon;

  // Listeners.
  private final View.OnClickListener mDetailClick;
  private final View.OnClickListener mFavoriteClick;

  // State properties.
  private long mDirtyFlags = -1L;

  public KanjiBasicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the layout's 8 tagged views into an array indexed by tag number, and
    // the private constructor unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private KanjiBasicItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two observable slots: 0 for the Word2 entry and 1 for the presenter. Index 3 goes
    // to the base class as its textView, which later shows the prefix.
    super(bindingComponent, root, 2, (FontableTextView) bindings[3]
        );
    mRoot = (LinearLayout) bindings[0];
    mRoot.setTag(null);
    mMeaning = (FontableTextView) bindings[1];
    mMeaning.setTag(null);
    mReading = (FontableTextView) bindings[2];
    mReading.setTag(null);
    mCount = (FontableTextView) bindings[4];
    mCount.setTag(null);
    mImage = (ImageView) bindings[5];
    mImage.setTag(null);
    mLabel = (FontableTextView) bindings[6];
    mLabel.setTag(null);
    mFavoriteIcon = (ImageView) bindings[7];
    mFavoriteIcon.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Handler ids 1 and 2 are the ids onItemClick branches on: 1 for a row tap, 2 for a star tap.
    mDetailClick = new ClickHandler(this, 1);
    mFavoriteClick = new ClickHandler(this, 2);
    // Marks everything dirty so the first rebind pass fills every view and attaches the listeners.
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
      // Every view mask in executeBindings includes 0x200, so all views refresh. Assigning instead
      // of OR-ing drops narrower bits, which 0x200 already covers.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  /**
   * Called when an observable registered through updateRegistration reports a change. localFieldId
   * is the slot it was registered in. Returning true asks for a rebind, and any unknown slot
   * returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onKanjiEntryChanged(
            (Word2)object, fieldId);
      case 1:
        return onViewModelChanged(
            (BasicKanjiPresenterImpl)object, fieldId);
    }
    return false;
  }

  private boolean onKanjiEntryChanged(Word2 kanjiEntry, int fieldId) {
    // Each Word2 field id maps to one bit: 37 to 0x4 kanji, 151 to 0x8 kana, 106 to 0x10 prefix,
    // 126 to 0x20 suffix, 102 to 0x40 synonym, 51 to 0x80 antonym, 36 to 0x100 mastery. Field 0
    // (0x1) means the whole object changed.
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
      case 106: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 126: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 102: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case 51: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
      case 36: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Only a whole-object change of the presenter (field 0) is tracked. It sets 0x2, which no view
   * mask tests, because no view reads the presenter; the click handlers read itemViewModel at tap
   * time instead.
   */
  private boolean onViewModelChanged(BasicKanjiPresenterImpl ViewModel, int fieldId) {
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
    if (153 == variableId) {
      setKanjiEntry((Word2) variable);
    } else    if (117 == variableId) {
      setViewModel((BasicKanjiPresenterImpl) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setKanjiEntry(Word2 kanjiEntry) {
    // Moves slot 0 to the new entry in place of any earlier one, so later property notifications
    // from it reach onKanjiEntryChanged.
    updateRegistration(0, kanjiEntry);
    // The entry lives in the base class's viewModel field, which executeBindings and onItemClick
    // read.
    this.viewModel = kanjiEntry;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(153);
    // This only schedules executeBindings. The views change on the next rebind pass, not here.
    super.requestRebind();
  }

  public void setViewModel(BasicKanjiPresenterImpl ViewModel) {
    // Slot 1 now follows the new presenter. The presenter is kept in itemViewModel for the click
    // handlers.
    updateRegistration(1, ViewModel);
    this.itemViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits in one locked step. A change that arrives while views are
    // being updated sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Word2 kanjiEntry = this.viewModel;
    java.lang.String kanjiEntryGetPrefix = null;
    java.lang.String kanjiEntryGetSynonym = null;
    java.lang.String assetPath = null;
    int kanjiEntryGetMastery = 0;
    java.lang.String kanjiEntryGetKana = null;
    java.lang.String kanjiEntryGetKanji = null;
    java.lang.String kanjiEntryGetSuffix = null;
    Drawable favoriteIconDrawable = null;
    boolean kanjiEntryMastery1 = false;
    java.lang.String kanjiEntryGetAntonym = null;

    // 0x3fd is every bit except 0x2. For example, the image mask 0x241 = 0x200 full rebind, 0x40
    // synonym and 0x1 whole entry.
    if ((dirtyFlags & 0x3fdL) != 0) {
          // Each view has its own mask made of the full-rebind bit, the whole-entry bit and its
          // field bit. For example, a kana-only change sets 0x8: it passes 0x3fd and matches 0x209
          // but no other mask. Only the kana is read, and only mReading is set.
          if ((dirtyFlags & 0x211L) != 0 && kanjiEntry != null) {
            kanjiEntryGetPrefix = kanjiEntry.getPrefix();
          }

      // With mastery 0 the outlined star is chosen, and any other value gives the filled one. A
      // null entry leaves mastery at 0, so it shows the outline.
      if((dirtyFlags & 0x301L) != 0) {
          if (kanjiEntry != null) {
            kanjiEntryGetMastery = kanjiEntry.getMastery();
          }
          kanjiEntryMastery1 = (kanjiEntryGetMastery == 0);
        if((dirtyFlags & 0x301L) != 0) {
          if(kanjiEntryMastery1) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }

            // mastery == 0 ? ic_star_border : ic_star_filled_yellow
            favoriteIconDrawable = ViewDataBinding.getDrawableFromResource(mFavoriteIcon, kanjiEntryMastery1 ? R.drawable.ic_star_border : R.drawable.ic_star_filled_yellow);
      }

          if ((dirtyFlags & 0x209L) != 0 && kanjiEntry != null) {
            kanjiEntryGetKana = kanjiEntry.getKana();
          }

      if ((dirtyFlags & 0x241L) != 0) {
          if (kanjiEntry != null) {
            kanjiEntryGetSynonym = kanjiEntry.getSynonym();
          }
          // Runs even when the entry is null, in which case a null name is formatted into the
          // path.
          assetPath = mImage.getResources().getString(R.string.basic_kanji_asset_path, kanjiEntryGetSynonym);
      }

          if ((dirtyFlags & 0x205L) != 0 && kanjiEntry != null) {
            kanjiEntryGetKanji = kanjiEntry.getKanji();
          }

          if ((dirtyFlags & 0x221L) != 0 && kanjiEntry != null) {
            kanjiEntryGetSuffix = kanjiEntry.getSuffix();
          }

          if ((dirtyFlags & 0x281L) != 0 && kanjiEntry != null) {
            kanjiEntryGetAntonym = kanjiEntry.getAntonym();
          }
    }

    // The listener objects are final, so they are attached only on a full rebind, which the
    // constructor triggers.
    if ((dirtyFlags & 0x200L) != 0) {
      ViewBindings.setThrottledClickListener(this.mRoot, mDetailClick);
      ViewBindings.setThrottledClickListener(this.mFavoriteIcon, mFavoriteClick);
    }
    // The values read above stay null when the entry is null. On a whole-entry change to null,
    // each text view therefore receives null instead of being skipped.
    if ((dirtyFlags & 0x205L) != 0) {
      TextViewBindingAdapter.setText(this.mMeaning, kanjiEntryGetKanji);
    }
    if ((dirtyFlags & 0x209L) != 0) {
      TextViewBindingAdapter.setText(this.mReading, kanjiEntryGetKana);
    }
    if ((dirtyFlags & 0x221L) != 0) {
      TextViewBindingAdapter.setText(this.mCount, kanjiEntryGetSuffix);
    }
    if ((dirtyFlags & 0x241L) != 0) {
      ViewBindings.loadImage(this.mImage, assetPath);
    }
    if ((dirtyFlags & 0x281L) != 0) {
      ViewBindings.setHtmlText(this.mLabel, kanjiEntryGetAntonym);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.mFavoriteIcon, favoriteIconDrawable);
    }
    if ((dirtyFlags & 0x211L) != 0) {
      TextViewBindingAdapter.setText(this.textView, kanjiEntryGetPrefix);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int handlerId, View callbackArg_0) {
    // Handler 1 (row) opens the detail for the current entry, and handler 2 (star) calls
    // answerKanji with it. Both read the fields at tap time and do nothing while no presenter is
    // set. The entry may be null and is passed on as is. Other handler ids are ignored.
    int handlerIdInt = handlerId;
    if (handlerIdInt != 1) {
      if (handlerIdInt == 2) {
        Word2 kanjiEntry = this.viewModel;
        BasicKanjiPresenterImpl itemViewModel = this.itemViewModel;
        boolean viewModelNonNull = itemViewModel != null;
        if (viewModelNonNull) {
            itemViewModel.answerKanji(kanjiEntry);
        }
      }
    }
    else {
      Word2 kanjiEntry = this.viewModel;
      BasicKanjiPresenterImpl itemViewModel = this.itemViewModel;
      boolean viewModelNonNull = itemViewModel != null;
      if (viewModelNonNull) {
          itemViewModel.openKanjiDetail(kanjiEntry);
      }
    }
  }
}
