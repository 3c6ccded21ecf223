/*
 * Binds a grammar list row: a text view shows the row holder's observable title, and a tap on the
 * container is forwarded to the holder. Setting the holder marks bit 2, a change of the title
 * field marks bit 1, and a full refresh marks bit 4. executeBindings re-reads the title when any
 * of these is set and installs the throttled click listener only on a full refresh. Clicks return
 * through onItemClick, which calls the current holder's onClick.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class MinnaDetailTextBinding extends QuestionDetailBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private final View.OnClickListener clickHandler;
    private final LinearLayout container;
    /**
     * The constructor's invalidateAll replaces this with 4, so the first bind installs the
     * listener and reads the title.
     */
    private long dirtyFlags = -1L;
    private final FontableTextView textView;

    public MinnaDetailTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 117 is known here; it sets the holder.
        if (117 != i) {
            return false;
        }
        setViewModel((GrammarAdapter.GrammarViewHolder) obj);
        return true;
    }

    @Override
    protected void executeBindings() {
        ObservableField<String> titleField;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        GrammarAdapter.GrammarViewHolder grammarViewHolder = this.viewModel;
        long titleFlags = flags & 7;
        if (titleFlags != 0) {
            if (grammarViewHolder != null) {
                titleField = grammarViewHolder.title;
            } else {
                titleField = null;
            }
            // Re-registers slot 0 on the current holder's title field, so that later changes to
            // that field reach onChangeText.
            updateRegistration(0, titleField);
            if (titleField != null) {
                // With no holder, or no title field, the text is set to null.
                title = titleField.get();
            }
        }
        if ((flags & 4) != 0) {
            // Installed only on a full refresh, since the same listener object serves every
            // holder.
            ViewBindings.setThrottledClickListener(this.container, this.clickHandler);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    private MinnaDetailTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (FontableTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(view);
        // Id 1 comes back to onItemClick, which does not check it because there is one clickable
        // view.
        this.clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(GrammarAdapter.GrammarViewHolder grammarViewHolder) {
        // The holder itself is not observed; only its title field is, once executeBindings runs.
        this.viewModel = grammarViewHolder;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        // Slot 0 is the title field; only field id 0 marks bit 1.
        return onChangeText((ObservableField) obj, fieldId);
    }

    private boolean onChangeText(ObservableField<String> titleField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean hasViewModel;
        GrammarAdapter.GrammarViewHolder grammarViewHolder = this.viewModel;
        if (grammarViewHolder != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        // A tap before any holder is set does nothing.
        if (hasViewModel) {
            grammarViewHolder.onClick();
        }
    }
}
