/*
 * Abstract base for a progress binding that declares one setter per bindable value and keeps the
 * protected fields that subclasses store those values in. The values are counts, flags, texts,
 * three click listeners and a ViewBindings.ProgressListener item. The class holds no binding logic
 * itself.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.utils.ViewBindings;

public abstract class SeekbarProgressBinding extends ViewDataBinding {

    protected int mCount;
    protected boolean mShowTimer;
    protected boolean mShowHint;
    protected String mLabel;
    protected boolean mShowProgress;
    protected String mHeading;
    protected View.OnClickListener mSecondaryClick;
    protected View.OnClickListener mTertiaryClick;
    protected int mPosition;
    protected View.OnClickListener mPrimaryClick;
    protected String mSubtitle;
    protected boolean mShowRepeat;
    protected ViewBindings.ProgressListener mItem;

    protected SeekbarProgressBinding(Object bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setCount(int count);
    public abstract void setShowTimer(boolean showTimer);
    public abstract void setShowHint(boolean showHint);
    public abstract void setLabel(String label);
    public abstract void setShowProgress(boolean showProgress);
    public abstract void setSecondaryClick(View.OnClickListener secondaryClick);
    public abstract void setTertiaryClick(View.OnClickListener tertiaryClick);
    public abstract void setPosition(int position);
    public abstract void setPrimaryClick(View.OnClickListener primaryClick);
    /**
     * The parameter is named heading, matching the mHeading field, and the class declares no
     * mTitle field.
     */
    public abstract void setTitle(String heading);
    public abstract void setSubtitle(String subtitle);
    public abstract void setShowRepeat(boolean showRepeat);
    public abstract void setItem(ViewBindings.ProgressListener item);

}
