/*
 * Binds a single text button for a question presenter. Its label is one string when the presenter
 * reports answered and another when not, and a click calls the presenter's checkAnswer. setItem
 * and property callbacks mark bits in a synchronized dirty mask and request a rebind.
 * executeBindings takes and clears the mask, then updates the label and, on full invalidation, the
 * click listener.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class ResetCompleteBinding extends SectionBaseBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout layoutRoot;
    private final FontableTextView text;
    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 presenter replaced, 2 its property 118 changed, 4 full invalidation; 8 and 16 are
     * set only in the local copy.
     */
    private long dirtyFlags = -1;

    public ResetCompleteBinding(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped, the layout and the text, with one observable slot for the
        // presenter.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ResetCompleteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.text = (FontableTextView) bindings[1];
        this.text.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 117: {
                setItem((MondaiPresenterImpl) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MondaiPresenterImpl sectionModel = this.mSectionModel;
        String sectionModelIsAnsweredTextResourcesGetStringRStringResetTextRStringCompleteText = null;

        // 7 is 1|2|4, so replacing the presenter, its property change or a full invalidation all
        // recompute the label; a null presenter counts as not answered and gets complete_2.
        if ((dirtyFlags & 7) != 0) {
            // read sectionModel.isAnswered()
            boolean sectionModelIsAnswered = false;
            if (sectionModel != null) {
                sectionModelIsAnswered = sectionModel.isAnswered();
            }
            if ((dirtyFlags & 7) != 0) {
                if (sectionModelIsAnswered) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            // read sectionModel.isAnswered() ? @string/reset_2 : @string/complete_2
            sectionModelIsAnsweredTextResourcesGetStringRStringResetTextRStringCompleteText = ((sectionModelIsAnswered) ? this.text.getResources().getString(R.string.reset_2) : this.text.getResources().getString(R.string.complete_2));
        }
        // Example: a property-118 change sets bit 2; 2&7 is non-zero, so the label refreshes, and
        // 2&4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.text, sectionModelIsAnsweredTextResourcesGetStringRStringResetTextRStringCompleteText);
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener goes on the text view, not on layoutRoot.
            ViewBindings.setThrottledClickListener(this.text, this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone reaches both checks above, so it redoes the label and the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public void setItem(MondaiPresenterImpl MondaiPresenterImpl) {
        updateRegistration(0, MondaiPresenterImpl);
        this.mSectionModel = MondaiPresenterImpl;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MondaiPresenterImpl) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MondaiPresenterImpl MondaiPresenterImpl, int fieldId) {
        // Field id 0 acts like replacing the presenter, 118 sets bit 2, and any other property is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean sectionModelJavaLangObjectNull = false;
        MondaiPresenterImpl sectionModel = this.mSectionModel;

        sectionModelJavaLangObjectNull = (sectionModel) != (null);
        if (sectionModelJavaLangObjectNull) {
            sectionModel.checkAnswer();
        }
    }
}
