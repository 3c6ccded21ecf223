/*
 * Binds a row of a title and a subtitle, and passes a note string to a font helper for the
 * subtitle view. Setters for title, subtitle and note set bits 0x1, 0x2 and 0x4 and ask for a
 * rebind, and invalidateAll, called from the constructor, sets 0x8 for a full pass.
 * executeBindings touches each view only when its own bit or the full bit is set, and also decides
 * the row's visibility from the subtitle.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class TextPairBinding extends TextFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final FontableTextView titleView;
    private final TextView subtitleView;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are found by binding tag: 0 root layout, 1 title, 2 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The three recognised ids map to title, subtitle and note; unknown ids return false, and
        // a non-String value fails at the cast.
        boolean variableSet = true;
        if (129 == variableId) {
            setTitle((String) variable);
        } else if (140 == variableId) {
            setSubtitle((String) variable);
        } else if (32 == variableId) {
            setNote((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setNote(String Note) {
        this.note = Note;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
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
                // Assigning replaces any pending bits, since 0x8 already covers every step.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: every value is a plain String set through setters, so nothing
        // registers for change callbacks.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (FontableTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass
            // schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults to 0, which is View.VISIBLE, so a row hidden earlier shows again once the
        // subtitle is non-empty.
        int rootLayoutVISIBLEGONE = 0;
        String title = this.title;
        String subtitle = this.subtitle;
        String note = this.note;

        if ((dirtyFlags & 0xaL) != 0) {

            // TextUtils.isEmpty treats null and "" alike: either gives View.GONE, while "abc"
            // keeps the row visible.
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);

            if ((dirtyFlags & 0xaL) != 0) {
                if (subtitleEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // The whole row is hidden while there is no subtitle
            if (subtitleEmpty) {
                rootLayoutVISIBLEGONE = View.GONE;
            }
        }
        // A note change (0x4) or a full pass re-runs the font step; mask 0xc covers both.
        long noteDirtyFlags = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setVisibility(rootLayoutVISIBLEGONE);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Mask 0x9 is a title change or the full pass.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (noteDirtyFlags != 0) {
            // The subtitle's font is changed, not its text; the note string itself is never shown.
            ViewBindings.setFontFromAssets(this.subtitleView, note);
        }
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }
}
