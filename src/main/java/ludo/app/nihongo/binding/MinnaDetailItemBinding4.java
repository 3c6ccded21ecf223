/*
 * Binds a BunkeiAdapter.BunkeiViewHolder to one row of three text views. The title shows japanese,
 * the subtitle romaji and the detail meaning, and the two hidden flags switch the subtitle and the
 * detail between visible and GONE. The holder itself is not observed. executeBindings registers
 * each of its five observable fields in its own slot, and a change in a slot sets one dirty bit
 * through the matching onChange method. Each view property is updated only when its group mask
 * overlaps the bits taken for the pass.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiAdapter;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class MinnaDetailItemBinding4 extends MinnaChoiceBinding {
    /**
     * There are no included layouts and no id-only views; both fields are assigned null in the
     * static block at the end of the class.
     */
    private static final ViewDataBinding.IncludedLayouts sparseIncludes;
    private static final SparseIntArray sparseViews;

    private final LinearLayout rootLayout;
    private final FontableTextView titleView;
    private final FontableTextView subtitleView;
    private final FontableTextView detailView;

    /**
     * Bits 0x1 to 0x10 follow slots 0 to 4 (romaji, japanese, romajiHidden, meaningHidden,
     * meaning), 0x20 marks a new view holder and 0x40 marks invalidateAll. The value is -1 until
     * the constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public MinnaDetailItemBinding4(final DataBindingComponent bindingComponent, final View view) {
        // Four slots: the root row and the title, subtitle and detail views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sparseIncludes, sparseViews));
    }

    private MinnaDetailItemBinding4(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Five observed local fields, one for each observable read in executeBindings.
        super(dataBindingComponent, view, 5);
        this.rootLayout = (LinearLayout) array[0];
        this.rootLayout.setTag(null);
        this.titleView = (FontableTextView) array[1];
        this.titleView.setTag(null);
        this.subtitleView = (FontableTextView) array[2];
        this.subtitleView.setTag(null);
        this.detailView = (FontableTextView) array[3];
        this.detailView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (117 == variableId) {
            this.setViewModel((BunkeiAdapter.BunkeiViewHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final BunkeiAdapter.BunkeiViewHolder viewModel) {
        // The holder is stored without updateRegistration. Setting 0x20, which every group mask
        // includes, makes the next pass read all five observables from the new holder and
        // re-register them.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, int fieldId) {
        // The fieldId parameter is reused to carry the handler's result as 1 or 0; an unknown slot
        // yields 0, which means false.
        switch (localFieldId) {
            default: {
                fieldId = 0;
                break;
            }
            case 0: {
                fieldId = (this.onChangeStringObservable((ObservableField<String>) variable, fieldId) ? 1 : 0);
                break;
            }
            case 1: {
                fieldId = (this.onChangeTitleObservable((ObservableField<String>) variable, fieldId) ? 1 : 0);
                break;
            }
            case 2: {
                fieldId = (this.onChangeFlagObservable((ObservableBoolean) variable, fieldId) ? 1 : 0);
                break;
            }
            case 3: {
                fieldId = (this.onChangeVisibleObservable((ObservableBoolean) variable, fieldId) ? 1 : 0);
                break;
            }
            case 4: {
                fieldId = (this.onChangeDetailObservable((ObservableField<String>) variable, fieldId) ? 1 : 0);
                break;
            }
        }
        return fieldId != 0;
    }

    /**
     * Slot 0 holds the romaji field. ObservableField reports a new value as field 0, which sets
     * 0x1 and refreshes only the subtitle text.
     */
    private boolean onChangeStringObservable(final ObservableField<String> observable, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    /**
     * Slot 1 holds japanese; field 0 sets 0x2, which refreshes only the title text.
     */
    private boolean onChangeTitleObservable(final ObservableField<String> observable, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
    }

    /**
     * Slot 2 holds romajiHidden; field 0 sets 0x4, which refreshes only the subtitle visibility.
     */
    private boolean onChangeFlagObservable(final ObservableBoolean observable, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
    }

    /**
     * Slot 3 holds meaningHidden; field 0 sets 0x8, which refreshes only the detail visibility.
     */
    private boolean onChangeVisibleObservable(final ObservableBoolean observable, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
    }

    /**
     * Slot 4 holds meaning; field 0 sets 0x10, which refreshes only the detail text.
     */
    private boolean onChangeDetailObservable(final ObservableField<String> observable, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BunkeiAdapter.BunkeiViewHolder viewModel = this.viewModel;
        String meaning;
        String japanese;
        int subtitleVisibility;
        String romaji;
        int detailVisibility;
        // 0x7F covers every bit. The group masks are 0x61 for the subtitle text, 0x62 the title
        // text, 0x64 the subtitle visibility, 0x68 the detail visibility and 0x70 the detail text;
        // each is its slot bit plus 0x20 and 0x40.
        if ((0x7FL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x61L) != 0x0L) {
                ObservableField<String> meaning2;
                if (viewModel != null) {
                    meaning2 = viewModel.romaji; // the subtitle shows the romaji
                } else {
                    meaning2 = null;
                }
                // Re-registering on every dirty pass makes slot 0 follow the observable of the
                // current holder; with no holder, null is passed and the subtitle text becomes
                // null.
                this.updateRegistration(0, meaning2);
                if (meaning2 != null) {
                    meaning = meaning2.get();
                } else {
                    meaning = null;
                }
            } else {
                meaning = null;
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                ObservableField<String> japanese2;
                if (viewModel != null) {
                    japanese2 = viewModel.japanese;
                } else {
                    japanese2 = null;
                }
                this.updateRegistration(1, japanese2);
                if (japanese2 != null) {
                    japanese = japanese2.get();
                } else {
                    japanese = null;
                }
            } else {
                japanese = null;
            }
            final long romajiHiddenFlags = dirtyFlags & 0x64L;
            if (romajiHiddenFlags != 0x0L) {
                ObservableBoolean romajiHidden;
                if (viewModel != null) {
                    romajiHidden = viewModel.romajiHidden;
                } else {
                    romajiHidden = null;
                }
                this.updateRegistration(2, romajiHidden);
                // A missing flag counts as not hidden, so with no holder the subtitle stays
                // visible. Example: romajiHidden true gives not false and subtitleVisibility 8.
                boolean not = !(romajiHidden != null ? romajiHidden.get() : false);
                if (romajiHiddenFlags != 0x0L) {
                    dirtyFlags |= not ? 0x400L : 0x200L;
                }
                // The subtitle (the romaji) follows romajiHidden; visible
                // (0) unless the flag is set, then GONE (8).
                if (!not) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
            final long meaningHiddenFlags = dirtyFlags & 0x68L;
            if (meaningHiddenFlags != 0x0L) {
                ObservableBoolean meaningHidden;
                if (viewModel != null) {
                    meaningHidden = viewModel.meaningHidden;
                } else {
                    meaningHidden = null;
                }
                this.updateRegistration(3, meaningHidden);
                // As with the subtitle, a missing meaningHidden counts as shown; meaningHidden
                // true gives b false and detailVisibility 8.
                boolean b = !(meaningHidden != null ? meaningHidden.get() : false);
                if (meaningHiddenFlags != 0x0L) {
                    dirtyFlags |= b ? 0x100L : 0x80L;
                }
                // The detail (the meaning) follows meaningHidden; the flag
                // set gives GONE (8).
                if (b) {
                    detailVisibility = 0;
                } else {
                    detailVisibility = 8;
                }
            } else {
                detailVisibility = 0;
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                ObservableField<String> romaji2;
                if (viewModel != null) {
                    romaji2 = viewModel.meaning; // the detail shows the meaning
                } else {
                    romaji2 = null;
                }
                this.updateRegistration(4, romaji2);
                if (romaji2 != null) {
                    romaji = romaji2.get();
                } else {
                    romaji = null;
                }
            } else {
                romaji = null;
            }
        } else {
            // With no group dirty, nothing below is applied, so these defaults are never written
            // to the views.
            romaji = null;
            meaning = null;
            detailVisibility = 0;
            japanese = null;
            subtitleVisibility = 0;
        }
        // Writes happen only for groups present in the taken bits; a change of romaji alone (0x1)
        // touches only the subtitle text.
        if ((dirtyFlags & 0x62L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, japanese);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, meaning);
        }
        if ((0x64L & dirtyFlags) != 0x0L) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((0x70L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.detailView, romaji);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            this.detailView.setVisibility(detailVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x40, which every group mask contains, so the next pass refreshes all five
            // view properties.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    static {
        sparseIncludes = null;
        sparseViews = null;
    }
}
