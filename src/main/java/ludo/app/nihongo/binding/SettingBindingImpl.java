/*
 * Binds a SettingViewModelImpl to the settings layout: six switches, a radio group, a toolbar, a
 * title, a subtitle and two clickable rows. Data flows out through executeBindings, which takes
 * and clears mDirtyFlags under a lock and pushes only the view-model values whose bits are set. It
 * flows back in through six inverse listeners, which write switch states to the view model, and
 * through RadioCheckedListener for the radio group. Clicks on the title, the two rows and the
 * toolbar's navigation icon all reach onItemClick, which picks a navigation call by the id given
 * to each ClickHandler.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.setting.SettingViewModelImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class SettingBindingImpl extends SettingBinding implements
    ClickHandler.ClickCallback {

  // variables

  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;

    // The five radio buttons are found by resource id and placed in slots 13 to 17 of the 18-slot
    // bindings array. The other views fill slots 0 to 12 through mapBindings.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.unlimit, 13);
    VIEWS_WITH_IDS.put(R.id.ten, 14);
    VIEWS_WITH_IDS.put(R.id.fifteenth, 15);
    VIEWS_WITH_IDS.put(R.id.twenty, 16);
    VIEWS_WITH_IDS.put(R.id.twentyfive, 17);
  }

  private final LinearLayout rootLayout;
  private final SwitchCompat firstSwitch;
  private final SwitchCompat secondSwitch;
  private final FontableTextView titleText;
  private final FontableTextView subtitleText;
  private final LinearLayout layoutOne;
  private final LinearLayout layoutTwo;
  private final SwitchCompat thirdSwitch;
  private final SwitchCompat fourthSwitch;
  private final SwitchCompat fifthSwitch;
  private final RadioGroup radioGroup;
  private final SwitchCompat sixthSwitch;
  private final View.OnClickListener callbackOne;
  private final View.OnClickListener callbackTwo;
  private final View.OnClickListener callbackThree;
  private final View.OnClickListener callbackFour;
  /**
   * Each of the six inverse listeners works the same way: when the user toggles its switch, it
   * reads isChecked and writes that value to the matching view-model setter. If no view model is
   * set yet, the toggle is dropped.
   */
  private InverseBindingListener firstSwitchListener = new InverseBindingListener() {
    @Override public void onChange() {
      boolean checked = SettingBindingImpl.this.firstSwitch.isChecked();
      SettingViewModelImpl viewModel = SettingBindingImpl.this.viewModel;
      // verify viewModel is not null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setTranslationEnabled(checked);
      }
    }
  };
  private InverseBindingListener secondSwitchListener = new InverseBindingListener() {
    @Override public void onChange() {
      boolean checked = SettingBindingImpl.this.secondSwitch.isChecked();
      SettingViewModelImpl viewModel = SettingBindingImpl.this.viewModel;
      // verify viewModel is not null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setRomajiEnabled(checked);
      }
    }
  };
  private InverseBindingListener thirdSwitchListener = new InverseBindingListener() {
    @Override public void onChange() {
      boolean checked = SettingBindingImpl.this.thirdSwitch.isChecked();
      SettingViewModelImpl viewModel = SettingBindingImpl.this.viewModel;
      // verify viewModel is not null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setKotobaNotificationEnabled(checked);
      }
    }
  };
  private InverseBindingListener fourthSwitchListener = new InverseBindingListener() {
    @Override public void onChange() {
      boolean checked = SettingBindingImpl.this.fourthSwitch.isChecked();
      SettingViewModelImpl viewModel = SettingBindingImpl.this.viewModel;
      // verify viewModel is not null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setGrammarNotificationEnabled(checked);
      }
    }
  };
  private InverseBindingListener fifthSwitchListener = new InverseBindingListener() {
    @Override public void onChange() {
      boolean checked = SettingBindingImpl.this.fifthSwitch.isChecked();
      SettingViewModelImpl viewModel = SettingBindingImpl.this.viewModel;
      // verify viewModel is not null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setKanjiNotificationEnabled(checked);
      }
    }
  };
  private InverseBindingListener sixthSwitchListener = new InverseBindingListener() {
    @Override public void onChange() {
      boolean checked = SettingBindingImpl.this.sixthSwitch.isChecked();
      SettingViewModelImpl viewModel = SettingBindingImpl.this.viewModel;
      // verify viewModel is not null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setFuriganaEnabled(checked);
      }
    }
  };
  /**
   * Created lazily on the first rebind that has a view model, then reused, with its view model
   * replaced on each rebind.
   */
  private RadioCheckedListener radioListener;
  /**
   * Bit 0x1 means a new view model or a whole-object change. Bits 0x2 to 0x80 each stand for one
   * property: kotoba, grammar, kanji, question count, furigana, translation, romaji. Bit 0x100
   * means invalidateAll.
   */
  private long mDirtyFlags = -1;

  public SettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * This assigns 0x100 rather than OR-ing it in. Every mask in executeBindings contains 0x100, so
   * one full invalidation refreshes every view and also reattaches all listeners.
   */
  @Override public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x100;
    }
    requestRebind();
  }

  private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the radio buttons from slots 15, 14, 16, 17 and 13 and the
    // toolbar from slot 1. The local field count is 1 because only the view model is observed.
    super(bindingComponent, root, 1, (AppCompatRadioButton) bindings[15],
        (AppCompatRadioButton) bindings[14],
        (Toolbar) bindings[1],
        (AppCompatRadioButton) bindings[16],
        (AppCompatRadioButton) bindings[17],
        (AppCompatRadioButton) bindings[13]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Each setTag(null) clears the tag that mapBindings used to locate that view.
    this.rootLayout.setTag(null);
    this.firstSwitch = (SwitchCompat) bindings[10];
    this.firstSwitch.setTag(null);
    this.secondSwitch = (SwitchCompat) bindings[11];
    this.secondSwitch.setTag(null);
    this.titleText = (FontableTextView) bindings[12];
    this.titleText.setTag(null);
    this.subtitleText = (FontableTextView) bindings[2];
    this.subtitleText.setTag(null);
    this.layoutOne = (LinearLayout) bindings[3];
    this.layoutOne.setTag(null);
    this.layoutTwo = (LinearLayout) bindings[4];
    this.layoutTwo.setTag(null);
    this.thirdSwitch = (SwitchCompat) bindings[5];
    this.thirdSwitch.setTag(null);
    this.fourthSwitch = (SwitchCompat) bindings[6];
    this.fourthSwitch.setTag(null);
    this.fifthSwitch = (SwitchCompat) bindings[7];
    this.fifthSwitch.setTag(null);
    this.radioGroup = (RadioGroup) bindings[8];
    this.radioGroup.setTag(null);
    this.sixthSwitch = (SwitchCompat) bindings[9];
    this.sixthSwitch.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // The ids given to the ClickHandlers match the cases in onItemClick: 2 is the first row
    // (history), 3 the second row (home), 1 the toolbar (leave), 4 the title (review).
    this.callbackOne = new ClickHandler(this, 2);
    this.callbackTwo = new ClickHandler(this, 3);
    this.callbackThree = new ClickHandler(this, 1);
    this.callbackFour = new ClickHandler(this, 4);
    // Ends with a full invalidation so the first executeBindings reads every property and attaches
    // every listener.
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, Object variable) {
    // 117 is the id of the viewModel variable
    if (117 == variableId) {
      setViewModel((SettingViewModelImpl) variable);
      return true;
    }
    return false;
  }

  @Override protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags under one lock means that a change arriving while this pass
    // runs sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    // These locals keep their 0, false or null defaults when the view model is null. Each is
    // written to a view only under the same mask that read it, so a default is pushed only when
    // the view model is missing.
    int viewModelQuestionCount = 0;
    RadioCheckedListener androidDatabindingAndroidWidgetRadioGroupCheckedChanged = null;
    boolean viewModelIsLoading = false;
    boolean viewModelIsKanjiNotificationEnabled = false;
    boolean viewModelIsTranslationEnabled = false;
    boolean viewModelIsKotobaNotificationEnabled = false;
    boolean viewModelIsRomajiEnabled = false;
    boolean viewModelIsFuriganaEnabled = false;
    boolean viewModelIsGrammarNotificationEnabled = false;
    int loadingVisibility = 0;
    SettingViewModelImpl viewModel = this.viewModel;

    // 0x1ff is true when any of the nine bits from 0x1 to 0x100 is set, and only then are
    // view-model properties read.
    if ((dirtyFlags & 0x1ff) != 0) {

      if ((dirtyFlags & 0x101) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        if ((dirtyFlags & 0x101) != 0) {
          // isLoading is read only under 0x101, since onChangeViewModel gives it no bit of its
          // own. Example: true gives 8 (View.GONE) and hides the subtitle and both rows; false, or
          // no view model, gives 0 (View.VISIBLE).
          if (!viewModelIsLoading) {
            dirtyFlags |= 0x400;
            loadingVisibility = 0;
          } else {
            dirtyFlags |= 0x200;
            loadingVisibility = 8;
          }
        }
      }

      // Binds the reused radio listener to the current view model. With no view model the local
      // stays null, so the group's listener is removed below.
      if ((dirtyFlags & 0x101) != 0) {

        if (viewModel != null) {
          // bind the radio listener to viewModel
          if (radioListener == null) {
            radioListener = new RadioCheckedListener();
          }
          androidDatabindingAndroidWidgetRadioGroupCheckedChanged =
              radioListener.updateViewModel(viewModel);
        }
      }

      // Each property follows its own mask of 0x100 | 0x1 | its bit. Example: when only
      // translationEnabled changes, the flags are 0x40; 0x40 & 0x141 is nonzero, so only the first
      // switch is reread and set, while 0x40 & 0x101 is zero, so visibility and the radio listener
      // are skipped.
      if ((dirtyFlags & 0x109) != 0) {

        if (viewModel != null) {
          // read viewModel.kanjiNotificationEnabled
          viewModelIsKanjiNotificationEnabled = viewModel.isKanjiNotificationEnabled();
        }
      }

      if ((dirtyFlags & 0x103) != 0) {

        if (viewModel != null) {
          // read viewModel.kotobaNotificationEnabled
          viewModelIsKotobaNotificationEnabled = viewModel.isKotobaNotificationEnabled();
        }
      }

      if ((dirtyFlags & 0x105) != 0) {

        if (viewModel != null) {
          // read viewModel.grammarEnabled
          viewModelIsGrammarNotificationEnabled = viewModel.isGrammarNotificationEnabled();
        }
      }

      // The question count is later used as the id of the radio button to check.
      if ((dirtyFlags & 0x111) != 0) {

        if (viewModel != null) {
          // read viewModel.questionCount
          viewModelQuestionCount = viewModel.getQuestionCount();
        }
      }

      if ((dirtyFlags & 0x121) != 0) {

        if (viewModel != null) {
          // read viewModel.furiganaEnabled
          viewModelIsFuriganaEnabled = viewModel.isFuriganaEnabled();
        }
      }

      if ((dirtyFlags & 0x141) != 0) {

        if (viewModel != null) {
          // read viewModel.translationEnabled
          viewModelIsTranslationEnabled = viewModel.isTranslationEnabled();
        }
      }

      if ((dirtyFlags & 0x181) != 0) {

        if (viewModel != null) {
          // read viewModel.romajiEnabled
          viewModelIsRomajiEnabled = viewModel.isRomajiEnabled();
        }
      }
    }
    // batch finished

    if ((dirtyFlags & 0x141) != 0) {
      // CompoundButtonBindingAdapter.setChecked changes the switch only when its state differs, so
      // writing back a value that the user just toggled does not fire the inverse listener again.
      CompoundButtonBindingAdapter.setChecked(this.firstSwitch, viewModelIsTranslationEnabled);
    }
    // Listeners are attached only on a full invalidation, because they read the current view model
    // at event time and need no rebinding when it changes.
    if ((dirtyFlags & 0x100) != 0) {
      CompoundButtonBindingAdapter.setListeners(this.firstSwitch, (CompoundButton.OnCheckedChangeListener) null, firstSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.secondSwitch, (CompoundButton.OnCheckedChangeListener) null, secondSwitchListener);
      ViewBindings.setThrottledClickListener(this.titleText, this.callbackFour);
      ViewBindings.setThrottledClickListener(this.layoutOne, this.callbackOne);
      ViewBindings.setThrottledClickListener(this.layoutTwo, this.callbackTwo);
      CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, (CompoundButton.OnCheckedChangeListener) null, thirdSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.fourthSwitch, (CompoundButton.OnCheckedChangeListener) null, fourthSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.fifthSwitch, (CompoundButton.OnCheckedChangeListener) null, fifthSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.sixthSwitch, (CompoundButton.OnCheckedChangeListener) null, sixthSwitchListener);
      ViewBindings.setThrottledNavigationListener(this.toolbar, this.callbackThree);
    }
    if ((dirtyFlags & 0x181) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.secondSwitch, viewModelIsRomajiEnabled);
    }
    if ((dirtyFlags & 0x101) != 0) {
      this.subtitleText.setVisibility(loadingVisibility);
      this.layoutOne.setVisibility(loadingVisibility);
      this.layoutTwo.setVisibility(loadingVisibility);
      // Uses the listener chosen above, which is null when there is no view model, so the radio
      // group then has no listener.
      RadioGroupBindingAdapter.setListeners(this.radioGroup, androidDatabindingAndroidWidgetRadioGroupCheckedChanged, (InverseBindingListener) null);
    }
    if ((dirtyFlags & 0x103) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, viewModelIsKotobaNotificationEnabled);
    }
    if ((dirtyFlags & 0x105) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.fourthSwitch, viewModelIsGrammarNotificationEnabled);
    }
    if ((dirtyFlags & 0x109) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.fifthSwitch, viewModelIsKanjiNotificationEnabled);
    }
    if ((dirtyFlags & 0x111) != 0) {
      // RadioGroupBindingAdapter.setCheckedButton treats the value as a radio button view id and
      // calls check on the group only when it differs from the currently checked id.
      RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewModelQuestionCount);
    }
    if ((dirtyFlags & 0x121) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.sixthSwitch, viewModelIsFuriganaEnabled);
    }
  }

  /**
   * No included bindings exist here, so only this binding's own flags count as pending work.
   */
  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Observes the new view model as local field 0 and sets bit 0x1, which makes the next pass
   * reread every property and rebind the radio listener.
   */
  @Override public void setViewModel(SettingViewModelImpl viewModel) {
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((SettingViewModelImpl) object, fieldId);
      }
    }
    return false;
  }

  /**
   * fieldId 0 sets 0x1 and refreshes everything. Each listed property id sets only its own bit.
   * Any other id returns false, so it causes no rebind; this includes the loading state, which is
   * refreshed only through 0x1 or 0x100.
   */
  private boolean onChangeViewModel(SettingViewModelImpl viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    } else if (fieldId == 53) {
      // kotobaNotificationEnabled
      synchronized (this) {
        mDirtyFlags |= 0x2;
      }
      return true;
    } else if (fieldId == 72) {
      // grammarEnabled
      synchronized (this) {
        mDirtyFlags |= 0x4;
      }
      return true;
    } else if (fieldId == 135) {
      // kanjiNotificationEnabled
      synchronized (this) {
        mDirtyFlags |= 0x8;
      }
      return true;
    } else if (fieldId == 2) {
      // questionCount
      synchronized (this) {
        mDirtyFlags |= 0x10;
      }
      return true;
    } else if (fieldId == 111) {
      // furiganaEnabled
      synchronized (this) {
        mDirtyFlags |= 0x20;
      }
      return true;
    } else if (fieldId == 65) {
      // translationEnabled
      synchronized (this) {
        mDirtyFlags |= 0x40;
      }
      return true;
    } else if (fieldId == 29) {
      // romajiEnabled
      synchronized (this) {
        mDirtyFlags |= 0x80;
      }
      return true;
    }
    return false;
  }

  /**
   * Each case copies the field into a local before the null check, so the view model tested is the
   * one that gets called. A click with no view model set does nothing.
   */
  @Override public final void onItemClick(int _internalCallbackSourceId, View callbackArg_0) {
    SettingViewModelImpl viewModel;
    switch (_internalCallbackSourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel
        viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.navigateToHistory();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.navigateToHome();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.leave();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.navigateToReview();
        }
        break;
      }
    }
  }

  /**
   * Forwards radio group selection changes to the view model it was last updated with.
   */
  public static class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private SettingViewModelImpl viewModel;

    public RadioCheckedListener updateViewModel(SettingViewModelImpl viewModel) {
      this.viewModel = viewModel;
      // Returns null for a null view model so the caller can pass the result straight to the radio
      // group as "no listener".
      return (viewModel == null) ? null : this;
    }

    @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {
      // It is attached only while a non-null view model is set, so this call has a view model to
      // forward to.
      this.viewModel.onRadioChecked(radioGroup, i);
    }
  }
}
