/*
 * Binds one list row: a root LinearLayout with two FontableTextViews showing a UserProfile's name
 * and email, and sends a tap on the row to AlphabetPresenterImpl.onCardClicked. setWordItem and
 * setAlphabetModel store their variable, register it for change notifications and set dirty bit 1
 * or 2, and invalidateAll sets bit 4. executeBindings takes and clears those bits under the lock,
 * then re-applies only the views that depend on them. The title and both texts follow the item
 * only, while the subtitle's visibility follows both the item and the presenter.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.data.model.UserProfile;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class AlphabetItemBinding extends AlphabetBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mRoot;
    private final FontableTextView mTitle;
    private final FontableTextView mSubtitle;
    private final View.OnClickListener mClickListener;
    /**
     * Pending work as bits: 1 means the item changed, 2 the presenter changed, 4 a full rebind;
     * higher bits only ever appear on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AlphabetItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }

    private AlphabetItemBinding(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the updateRegistration ids 0 and 1
        // used by the two setters.
        super(bindingComponent, root, 2);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (FontableTextView) bindings[1];
        this.mTitle.setTag(null);
        this.mSubtitle = (FontableTextView) bindings[2];
        this.mSubtitle.setTag(null);
        this.setRootTag(root);
        // Source id 1; onItemClick ignores the id because this row has a single clickable view.
        this.mClickListener = new ClickHandler(this, 1);
        // Setting bit 4 makes the first executeBindings fill every view and attach the click
        // listener.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 153 and 117 are the data-binding variable ids of this layout
        if (153 == variableId) {
            this.setWordItem((UserProfile) variable);
        } else {
            if (117 != variableId) {
                return false;
            }

            this.setAlphabetModel((AlphabetPresenterImpl) variable);
        }

        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together under the lock means a setter that runs mid-binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = null;
        String subtitle = null;
        UserProfile kanjiItem = this.kanjiItem;
        AlphabetPresenterImpl alphabetViewModel = this.alphabetViewModel;
        int titleVisibility = 0;
        boolean emailEmpty = false;
        boolean titleEmpty = false;
        int emailVisibility = 0;

        if ((dirtyFlags & 7L) != 0L) {
            if (kanjiItem != null) {
                subtitle = kanjiItem.getEmail();
            }


            // A null or empty email marks 0x100, any other email marks 0x80, and only 0x80 lets
            // the presenter be consulted below.
            emailEmpty = TextUtils.isEmpty(subtitle);

            if ((dirtyFlags & 7L) != 0L) {
                if ((dirtyFlags & 7L) != 0L) {
                    if (emailEmpty)
                        dirtyFlags |= 0x100L;
                    else
                        dirtyFlags |= 0x80L;
                }

                // Mask 5 is item-changed or full rebind, so a presenter-only change (bit 2) does
                // not re-read the name.
                if ((dirtyFlags & 5L) != 0L) {
                    if (kanjiItem != null) {
                        title = kanjiItem.getName();
                    }


                    titleEmpty = TextUtils.isEmpty(title);

                    if ((dirtyFlags & 5L) != 0L) {
                        dirtyFlags |= (titleEmpty) ? 0x40L : 0x20L;
                    }

                    if (titleEmpty) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so a missing name removes the
                        // title from the row's layout.
                        titleVisibility = 8;
                    } else {
                        titleVisibility = 0;
                    }
                }
            }
        }

        boolean emailVisible = false;

        if ((dirtyFlags & 0x80L) != 0L) {
            if (alphabetViewModel != null) {
                emailVisible = alphabetViewModel.isRomajiVisible();
            }
        }

        // A true emailVisible yields 8 (GONE): an empty email always hides the subtitle, a present
        // email hides it when isRomajiVisible() is true, and it is shown only for a present email
        // with that flag false or no presenter.
        if ((dirtyFlags & 7L) != 0) {
            if (emailEmpty)
                emailVisible = true;
            if ((dirtyFlags & 7L) != 0)
                dirtyFlags |= emailVisible ? 16L : 8L;
            emailVisibility = emailVisible ? 8 : 0;
        }

        // Only a full rebind attaches the listener, since mClickListener is final and the same for
        // every item.
        if ((dirtyFlags & 4L) != 0L) {
            ViewBindings.setThrottledClickListener(this.mRoot,
                    this.mClickListener);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mTitle, title);
            this.mTitle.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.mSubtitle, subtitle);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.mSubtitle.setVisibility(emailVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }

            return onChangeAlphabetModel((AlphabetPresenterImpl) object, fieldId);
        }

        return onChangeWordItem((UserProfile) object, fieldId);
    }

    public void setWordItem(UserProfile wordItem) {
        // Re-registering slot 0 moves change notifications from the previous item to this one, so
        // onFieldChange hears only the current item.
        this.updateRegistration(0, wordItem);
        this.kanjiItem = wordItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setAlphabetModel(AlphabetPresenterImpl alphabetModel) {
        this.updateRegistration(1, alphabetModel);
        this.alphabetViewModel = alphabetModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }

    private boolean onChangeWordItem(UserProfile wordItem, int sourceId) {
        // Only id 0, the whole-object notification, marks the item dirty; a single-property
        // notification returns false and triggers no rebind.
        if (sourceId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeAlphabetModel(AlphabetPresenterImpl alphabetModel, int sourceId) {
        if (sourceId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        UserProfile kanjiItem = this.kanjiItem;
        AlphabetPresenterImpl alphabetModel = this.alphabetViewModel;
        // The tap reaches the presenter only when one is set; kanjiItem is passed as it is and may
        // be null.
        if (false | (alphabetModel != null)) {
            alphabetModel.onCardClicked(kanjiItem);
        }
    }
}
