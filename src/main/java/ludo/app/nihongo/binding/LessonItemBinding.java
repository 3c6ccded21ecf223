/*
 * Binds one lesson row on the combine screen: the square root layout gets a click listener and a
 * background colour from the item's selected state, and the text view gets a lesson-number string.
 * Setters and field-change callbacks only set bits in a shared dirty mask and request a rebind.
 * executeBindings later snapshots and clears that mask and refreshes just the views whose bits are
 * set. A click passes through a ClickHandler to onItemClick, which asks the view model to toggle
 * the current item.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.data.model.CombineItem;
import ludo.app.nihongo.screen.combine.CombineViewModel;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;
import ludo.app.nihongo.widget.viewgroup.SquareLayout;

public class LessonItemBinding extends CombineBaseBinding implements ClickHandler.ClickCallback {
    /**
     * There are no included layouts and no id-only views, so the mapped array holds just the two
     * bound views the constructor casts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FontableTextView lessonText;
    private final SquareLayout squareLayout;
    private final View.OnClickListener clickListener;

    /**
     * Bit meanings: 1 item replaced, 2 model replaced, 4 and 8 two item properties changed, 16
     * full invalidation; 32 and 64 are set only on the local copy inside executeBindings. The
     * field starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with
     * 16.
     */
    private long dirtyFlags = -1;

    public LessonItemBinding(DataBindingComponent bindingComponent, View view) {
        // The 2 is the number of views to map: the square layout and the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LessonItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observable slots: slot 0 for the item and slot 1 for the view model, matching the
        // numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, view, 2);
        this.squareLayout = (SquareLayout) bindings[0];
        this.squareLayout.setTag(null);
        this.lessonText = (FontableTextView) bindings[1];
        this.lessonText.setTag(null);
        setRootTag(view);
        // Source id 1 is what onItemClick receives, and onItemClick ignores it because this row
        // has one clickable view.
        this.clickListener = new ClickHandler(this, 1);
        // Sets only bit 16, and because 16 is in every mask executeBindings tests, the first pass
        // sets the text, the background and the click listener.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variable ids this layout declares; any other id yields
        // false.
        switch (variableId) {
            case 153: {
                setLesson((CombineItem) variable);
                return true;
            }
            case 117: {
                setModel((CombineViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CombineItem combineItem = this.mCombineItem;
        int modelIsSelectedItemCombineColorWhiteSelectedItemCombineColorYellow3 = 0;
        boolean combineItemBoolean = false;
        String lessonTextResourcesGetStringRStringLessonLessonText = null;

        // 29 is 1|4|8|16, every bit that feeds a computed value; the model bit 2 is in no mask
        // here, so replacing the model alone updates no view and the model is read only on click.
        if ((dirtyFlags & 29) != 0) {
            // 25 is 1|8|16. With a null item the lesson number falls back to 0 and is still
            // formatted into the string.
            if ((dirtyFlags & 25) != 0) {
                int lessonFirst = combineItem != null ? combineItem.getLessonId() : 0;
                // read R.string.lesson_x
                lessonTextResourcesGetStringRStringLessonLessonText = this.lessonText.getResources().getString(R.string.lesson_x, lessonFirst);
            }
            // 21 is 1|4|16; a null item counts as not selected, which gives the white background.
            if ((dirtyFlags & 21) != 0) {
                if (combineItem != null) {
                    // read model.isSelected()
                    combineItemBoolean = combineItem.isSelectedState();
                }
                // read !model.isSelected()
                boolean modelIsSelected = !combineItemBoolean;
                // Bit 64 marks the unselected branch and 32 the selected one, only in the local
                // copy, so they never reach hasPendingBindings.
                if ((dirtyFlags & 21) != 0) {
                    if (modelIsSelected) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // read !model.isSelected() ? @android:color/white : @color/yellow_3
                modelIsSelectedItemCombineColorWhiteSelectedItemCombineColorYellow3 = modelIsSelected
                        ? ViewDataBinding.getColorFromResource(this.squareLayout, android.R.color.white)
                        : ViewDataBinding.getColorFromResource(this.squareLayout, R.color.yellow_3);
            }
        }
        // Example: after setLesson the mask is 1; 1&21 and 1&25 are non-zero, so background and
        // text refresh, while 1&16 is zero, so the listener is not set again.
        if ((dirtyFlags & 21) != 0) {
            ViewBindingAdapter.setBackground(this.squareLayout, Converters.convertColorToDrawable(modelIsSelectedItemCombineColorWhiteSelectedItemCombineColorYellow3));
        }
        if ((dirtyFlags & 16) != 0) {
            // Attached only on full invalidation; the same listener object serves for the life of
            // the binding.
            ViewBindings.setThrottledClickListener(this.squareLayout, this.clickListener);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.lessonText, lessonTextResourcesGetStringRStringLessonLessonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Tests only the shared field, so any set bit, even the model bit that updates no
            // view, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, discarding earlier bits; nothing is lost because bit 16
            // alone reruns every view update.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    public void setLesson(CombineItem LessonItem) {
        // Slot 0 registration makes later property changes on the item arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, LessonItem);
        this.mCombineItem = LessonItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setModel(CombineViewModel CombineViewModel) {
        updateRegistration(1, CombineViewModel);
        this.mCombineModel = CombineViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLesson((CombineItem) object, fieldId);
            case 1:
                return onChangeModel((CombineViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLesson(CombineItem LessonItem, int fieldId) {
        // Field id 0 sets the same bit as replacing the item; field 101 sets bit 4 (background via
        // mask 21) and field 16 sets bit 8 (text via mask 25); note field id 16 is not dirty bit
        // 16. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(CombineViewModel CombineViewModel, int fieldId) {
        // Only field id 0 is handled, and the bit 2 it sets is not read by executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both fields are read at click time, so the current item, possibly null, goes to
        // toggleSelection; with no model the click does nothing.
        CombineViewModel combineModel = this.mCombineModel;
        CombineItem combineCombine = this.mCombineItem;

        boolean modelIsNotNull = combineModel != null;
        if (modelIsNotNull) {
            combineModel.toggleSelection(combineCombine);
        }
    }
}
