/*
 * Binds one file-management row: a title text, and an action area whose background and
 * clickability follow a boolean flag, with taps on that area passed to a view model along with a
 * count. Each setter stores its value, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * cover. invalidateAll, which the constructor calls, sets the full-rebind bit 0x10, so the first
 * pass writes every view and attaches the click listener.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.filemanagement.FileManagementViewModelImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class FileItemBinding extends FileManagementBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits are 0x1 folder, 0x2 flag, 0x4 text, 0x8 count and 0x10 full rebind, and they are
     * touched only inside synchronized(this).
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final FontableTextView titleView;
    private final LinearLayout actionLayout;
    private final View.OnClickListener clickListener;

    public FileItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots found by binding tag, with no includes and no id lookups:
        // root layout, title and action layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the value was not taken; a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setFlag((boolean) variable);
        } else if (129 == variableId) {
            setText((String) variable);
        } else if (117 == variableId) {
            setFolder((FileManagementViewModelImpl) variable);
        } else if (9 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(boolean Flag) {
        this.flag = Flag;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean actionLayoutClickable = false;
        Drawable actionLayoutBackground = null;
        boolean flag = this.flag;
        String text = this.text;

        // Mask 0x12 is a flag change or a full rebind. Example: setFlag(true) leaves only 0x2, so
        // the grey drawable is loaded and the area turns unclickable, while the text and listener
        // steps are skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {
                if (flag) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // A flagged item gets the grey background and no longer reacts to taps
            actionLayoutClickable = !flag;
            actionLayoutBackground = ((flag) ? (getDrawableFromResource(actionLayout, R.drawable.shape_rectangle_color_grey_radius)) : (getDrawableFromResource(actionLayout, R.drawable.shape_rectangle_color_accent_radius)));
        }
        // The click listener never changes, so it is attached only on a full rebind.
        // It comes before the flag's clickable, since attaching a listener makes the view clickable.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setThrottledClickListener(this.actionLayout, clickListener);
        }
        // Folder and count (0x1, 0x8) change no view; they are only read when the area is tapped.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.setBackground(this.actionLayout, actionLayoutBackground);
            this.actionLayout.setClickable(actionLayoutClickable);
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
            // Assigning replaces any pending bits, since 0x10 already covers every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (FontableTextView) bindings[1];
        this.titleView.setTag(null);
        this.actionLayout = (LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setFolder(FileManagementViewModelImpl Folder) {
        // Observing the folder at slot 0 lets its change notifications reach onFieldChange.
        updateRegistration(0, Folder);
        this.folder = Folder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FileManagementViewModelImpl) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FileManagementViewModelImpl Item, int fieldId) {
        // Field 0 means the whole object changed, so the folder bit is set, and returning true
        // lets the base class schedule a rebind. Other fields are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Fields are read at tap time; with no folder the tap does nothing, and a null count is
        // passed on unchanged.
        FileManagementViewModelImpl folder = this.folder;
        Integer count = this.count;

        if (folder != null) {
            folder.onCategorySelected(count);
        }
    }
}
