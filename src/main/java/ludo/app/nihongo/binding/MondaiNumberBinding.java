/*
 * Binds a question-number icon. Setting or changing the MondaiPresenterImpl marks a dirty bit, and
 * executeBindings turns the presenter's index into an asset path string and loads that image into
 * the icon view. An invalidateAll call sets a full-rebind bit, which the constructor uses so the
 * image loads on the first pass.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Lesson.LessonItem;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;
import ludo.app.nihongo.utils.ViewBindings;

public class MondaiNumberBinding extends SectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout container;
    private final ImageView icon;

    static {
        sIncludes = null;
        sViewsWithIds = null;

    }
    public MondaiNumberBinding(DataBindingComponent bindingComponent, View root) {
        // Maps two views, the container and the icon, with no included layouts and no extra id
        // lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MondaiNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the item model and slot 1 for the presenter.
        super(bindingComponent, root, 2);
        this.dirtyFlags = 0xffffffffffffffffL;
        this.container = ((LinearLayout)bindings[0]);
        this.container.setTag(null);
        this.icon = ((ImageView)bindings[1]);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full rebind and is part of mask 0x6 in executeBindings.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableWasSet = true;
        // Id 153 goes to setItemModel and id 117 goes to setMondaiModel. Any other id returns
        // false.
        if (153 == variableId) {
            setItemModel((LessonItem) variable);
        }
        else if (117 == variableId) {
            setMondaiModel((MondaiPresenterImpl) variable);
        }
        else {
            variableWasSet = false;
        }
        return variableWasSet;
    }

    public void setItemModel(LessonItem ItemModel) {
    }

    public void setMondaiModel(MondaiPresenterImpl MondaiModel) {
        // Observes the presenter as local field 1 and stores it in the inherited item field, which
        // executeBindings reads back.
        this.updateRegistration(1, MondaiModel);
        this.item = MondaiModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((LessonItem) object, fieldId);
            case 1 :
                return onChangeMondaiModel((MondaiPresenterImpl) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(LessonItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMondaiModel(MondaiPresenterImpl object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mondaiIconPath = null;
        MondaiPresenterImpl mondaiModel = this.item;
        // 0x6 is set when the presenter changed (0x2) or a full rebind was requested (0x4).
        long mondaiModelDirty = dirtyFlags & 0x6L;
        if (mondaiModelDirty != 0L) {
            // A null presenter gives index 0. For example, index 3 is formatted into the
            // assets_path_mondai_no string to produce the path for the image.
            int mondaiNo = mondaiModel != null ? mondaiModel.getIndex() : 0;
            mondaiIconPath = this.icon.getResources().getString(R.string.assets_path_mondai_no, Integer.valueOf(mondaiNo));
        }
        if (mondaiModelDirty != 0L) {
            // Loads the image through ViewBindings.loadImage from the formatted path.
            ViewBindings.loadImage(this.icon, mondaiIconPath);
        }
    }
}
