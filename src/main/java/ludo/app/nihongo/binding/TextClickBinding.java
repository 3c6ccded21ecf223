/*
 * Shows a title string in a text view and, when the surrounding layout is clicked, passes that
 * title to a SelectionController. setText and setPresenter store their value, set a dirty bit and
 * request a rebind. executeBindings attaches the click listener on a full invalidation and sets
 * the text when the title or everything is dirty.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.selection.SelectionController;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class TextClickBinding extends ItemBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout container;

    private final FontableTextView textView;

    // values
    private long dirtyFlags = -1L;

    private final View.OnClickListener clickListener;

    public TextClickBinding(DataBindingComponent bindingComponent, View root) {
        // Two views, the container in slot 0 and the text view in slot 1, are located and passed
        // on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 153 sets the title and 117 the presenter; any other id returns false.
        boolean variableSet = true;
        if (153 == variableId) {
            setText((String) variable);
        } else if (117 == variableId) {
            setPresenter((SelectionController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit: it alone attaches the click listener and, through mask
            // 0x5, also rewrites the text.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private TextClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (FontableTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // This binding is handed over as the ClickCallback together with id 1, which onItemClick
        // below does not check.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void setPresenter(SelectionController content) {
        this.content = content;
        synchronized (this) {
            // Bit 0x2 is tested by no mask in executeBindings, so a new presenter changes no view;
            // it is read only at click time.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final java.lang.String title = this.title;

        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setThrottledClickListener(this.container, this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a count of 0 and nothing is registered, so there is no field to
        // observe and every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Title and presenter are read at click time, so the latest setter values apply even
        // before the next executeBindings; with no presenter the click does nothing, and a null
        // title is passed on as it is.
        final java.lang.String title = this.title;
        final SelectionController content = this.content;
        boolean listenerNotNull = content != null;
        if (listenerNotNull) {
            content.select(title);
        }
    }
}
