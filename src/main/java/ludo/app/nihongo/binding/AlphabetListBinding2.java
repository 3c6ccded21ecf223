/*
 * Binds an alphabet detail layout to three variables: a UserProfile whose name and email fill the
 * title and subtitle, an AlphabetDetailDialog whose two flags show or hide the image row, count
 * text, example list and empty text, and an AlphabetPresenterImpl used only for taps. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock and rewrites only the views those bits cover. Three ClickHandler objects
 * send taps on the icon, list container and alphabet text to onItemClick, which reads the current
 * fields and forwards each tap to the presenter or the dialog.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.UserProfile;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.screen.alphabet.detail.AlphabetDetailDialog;
import ludo.app.nihongo.screen.alphabet.detail.AlphabetExampleAdapter;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * Dirty bits: 0x1 profile, 0x2 presenter, 0x4 dialog and 0x8 full rebind; the mask of every block
 * in executeBindings contains 0x8.
 */
public class AlphabetListBinding2 extends AlphabetItemBinding2 implements ClickHandler.ClickCallback {

    /**
     * mapBindings walks the inflated tree into a 12-slot array, using sViewsWithIds to put
     * image_alphabet at slot 10 and progress at slot 11.
     */
    public AlphabetListBinding2 (DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AlphabetListBinding2 (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching slots 0 and 1 used by
        // updateRegistration in setLessonItem and setAlphabetViewModel.
        super (bindingComponent, root, 2
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[3]
            , (ProgressBar) bindings[11]
        );
        this.rootLayout.setTag (null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag (null);
        this.countText = (FontableTextView)bindings[4];
        this.countText.setTag (null);
        this.emptyText = (FontableTextView)bindings[8];
        this.emptyText.setTag (null);
        this.imageView2 = (ImageView)bindings[5];
        this.imageView2.setTag (null);
        this.listContainer = (LinearLayout)bindings[6];
        this.listContainer.setTag (null);
        this.recyclerView = (RecyclerView)bindings[7];
        this.recyclerView.setTag (null);
        this.subtitleText = (FontableTextView)bindings[2];
        this.subtitleText.setTag (null);
        this.titleText = (FontableTextView)bindings[1];
        this.titleText.setTag (null);
        this.alphabetText = (FontableTextView)bindings[9];
        this.alphabetText.setTag (null);
        setRootTag (root);
        // listeners
        mCallback1 = new ClickHandler(this, 2);
        mCallback0 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 3);
        // The constructor leaves only bit 0x8 set, so the first pass binds every view and attaches
        // the listeners.
        invalidateAll ();
    }
    @Override
    public void invalidateAll () {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind ();
    }
    @Override
    public boolean hasPendingBindings () {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable (int variableId, Object variable)  {
        // Routes by id to the typed setters, which notify with the same ids. An unknown id returns
        // false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (85 == variableId) {
            setLessonItem ((UserProfile) variable);
        }
        else if (117 == variableId) {
            setAlphabetItem ((AlphabetDetailDialog) variable);
        }
        else if (43 == variableId) {
            setAlphabetViewModel ((AlphabetPresenterImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlphabetItem (AlphabetDetailDialog AlphabetItem) {
        this.mAlphabetItem = AlphabetItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged (117);
        super.requestRebind ();
    }
    @Override
    public void setLessonItem (UserProfile LessonItem) {
        // Registers the profile in slot 0, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration (0, LessonItem);
        this.mLessonItem = LessonItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged (85);
        super.requestRebind ();
    }
    @Override
    public void setAlphabetViewModel (AlphabetPresenterImpl AlphabetViewModel) {
        updateRegistration (1, AlphabetViewModel);
        this.mAlphabetViewModel = AlphabetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged (43);
        super.requestRebind ();
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during binding sets fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lessonItemGetEmail = null;
        java.lang.String lessonItemGetName = null;
        int alphabetItemIsAlphabetListViewVISIBLEViewGONE = 0;
        boolean alphabetItemIsAlphabetList = false;
        boolean alphabetItemIsAlphabetListNegate = false;
        int alphabetItemIsAlphabetListNegateViewVISIBLEViewGONE = 0;
        boolean alphabetItemHasExamples = false;
        int alphabetItemHasExamplesViewVISIBLEViewGONE = 0;
        int alphabetItemHasExamplesNegateViewVISIBLEViewGONE = 0;
        boolean alphabetItemHasExamplesNegate = false;
        AlphabetExampleAdapter alphabetItemGetExampleAdapterAlphabetExampleAdapter = null;

        UserProfile lessonItem = mLessonItem;
        AlphabetDetailDialog alphabetItem = mAlphabetItem;

        // Mask 0x9 is a profile change or a full rebind. A null profile leaves both strings null,
        // which clears the title and subtitle.
        if ((dirtyFlags & 0x9L) != 0) {
                if (lessonItem != null) {
                    // read lesson.name (the character)
                    lessonItemGetName = lessonItem.getName();
                    // read lesson.email (the romaji)
                    lessonItemGetEmail = lessonItem.getEmail();
                }
        }
        // Mask 0xc is a dialog change or a full rebind. With a null dialog both flags stay false:
        // the example list and image row are hidden, the count and empty texts are shown, and the
        // adapter is null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (alphabetItem != null) {
                    // read alphabetItem.hasExamples()
                    alphabetItemHasExamples = alphabetItem.isHasExamples();
                    // read alphabetItem.isAlphabetList()
                    alphabetItemIsAlphabetList = alphabetItem.isShowImage();
                    // read alphabetItem.getExampleAdapter()
                    alphabetItemGetExampleAdapterAlphabetExampleAdapter = alphabetItem.getAdapter();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(alphabetItemHasExamples) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(alphabetItemIsAlphabetList) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read !alphabetItem.hasExamples()
                alphabetItemHasExamplesNegate = !alphabetItemHasExamples;
                // read !alphabetItem.isAlphabetList()
                alphabetItemIsAlphabetListNegate = !alphabetItemIsAlphabetList;
            if((dirtyFlags & 0xcL) != 0) {
                if(alphabetItemHasExamplesNegate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(alphabetItemIsAlphabetListNegate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read alphabetItem.hasExamples() ? View.VISIBLE : View.GONE
                alphabetItemHasExamplesViewVISIBLEViewGONE = ((alphabetItemHasExamples) ? (View.VISIBLE) : (View.GONE));
                // read alphabetItem.isAlphabetList() ? View.VISIBLE : View.GONE
                alphabetItemIsAlphabetListViewVISIBLEViewGONE = ((alphabetItemIsAlphabetList) ? (View.VISIBLE) : (View.GONE));
                // read !alphabetItem.hasExamples() ? View.VISIBLE : View.GONE
                alphabetItemHasExamplesNegateViewVISIBLEViewGONE = ((alphabetItemHasExamplesNegate) ? (View.VISIBLE) : (View.GONE));
                // read !alphabetItem.isAlphabetList() ? View.VISIBLE : View.GONE
                alphabetItemIsAlphabetListNegateViewVISIBLEViewGONE = ((alphabetItemIsAlphabetListNegate) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each flag and its negation form a pair in which exactly one view is visible:
            // rootLayout or countText for isShowImage, recyclerView or emptyText for
            // isHasExamples.
            this.rootLayout.setVisibility(alphabetItemIsAlphabetListViewVISIBLEViewGONE);
            this.countText.setVisibility(alphabetItemIsAlphabetListNegateViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(alphabetItemHasExamplesViewVISIBLEViewGONE);
            ViewBindings.setupRecyclerView(this.recyclerView, alphabetItemGetExampleAdapterAlphabetExampleAdapter, 0);
            this.emptyText.setVisibility(alphabetItemHasExamplesNegateViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. The callbacks read the fields at tap time,
        // so replacing a variable needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindings.setThrottledClickListener (this.imageView2, mCallback0);
            ViewBindings.setThrottledClickListener (this.listContainer, mCallback1);
            ViewBindings.setThrottledClickListener (this.alphabetText, mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText (this.subtitleText, lessonItemGetEmail);
            TextViewBindingAdapter.setText (this.titleText, lessonItemGetName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // alphabetItem
        AlphabetDetailDialog alphabetItem = mAlphabetItem;
        // alphabetItem != null
        boolean alphabetItemJavaLangObjectNull = false;
        // listener
        AlphabetPresenterImpl listener = mAlphabetViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        UserProfile item = mLessonItem;

        // A tap uses whatever was last set, even before executeBindings runs. A null target turns
        // the tap into a no-op, while a null profile is still passed on.
        alphabetItemJavaLangObjectNull = (alphabetItem) != (null);
        listenerJavaLangObjectNull = (listener) != (null);
            // Ids 1, 2 and 3 come from mCallback0 on imageView2, mCallback1 on listContainer and
            // mCallback2 on alphabetText.
            switch(sourceId) {
        case 2: {
            if(alphabetItemJavaLangObjectNull) {
                alphabetItem.openWriting(item);
            }
            break;
        }
        case 1: {
            if(listenerJavaLangObjectNull) {
                listener.playSound(item);
            }
            break;
        }
        case 3: {
            if(alphabetItemJavaLangObjectNull) {
                alphabetItem.goBack();
            }
            break;
        }
    }
    }
    /**
     * No included layouts. sViewsWithIds lists only the views that have an id but no binding
     * expression.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_alphabet, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // one bit per variable that still has to be bound
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout container;
    private final FontableTextView countText;
    private final FontableTextView emptyText;
    private final ImageView imageView2;
    private final LinearLayout listContainer;
    private final RecyclerView recyclerView;
    private final FontableTextView subtitleText;
    private final FontableTextView titleText;
    private final FontableTextView alphabetText;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback0;
    private final View.OnClickListener mCallback2;

    /**
     * Slot 0 is the profile and slot 1 the presenter. Returning true makes the framework request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLessonItem ((UserProfile) object, fieldId);
        case 1 :
            return onChangeAlphabetViewModel ((AlphabetPresenterImpl) object, fieldId);

        }
        return false;
    }
    /**
     * Only fieldId 0 marks the profile dirty. Any other property id returns false, and the title
     * and subtitle keep their text until setLessonItem runs again.
     */
    private boolean onChangeLessonItem (UserProfile LessonItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlphabetViewModel (AlphabetPresenterImpl AlphabetViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
