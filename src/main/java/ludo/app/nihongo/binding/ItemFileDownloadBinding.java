/*
 * Binds a FileManagementViewModelImpl to a download screen. The screen has a toolbar, a header, a
 * body, a progress area and six included item rows, and the views track the model's observables.
 * Setting the view model, or a change in any watched observable, only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, recomputes only the values
 * whose masks match, pushes them to the views and child bindings, and then runs the children's own
 * bindings. A click on the toolbar's navigation button goes to onItemClick, which asks the view
 * model to cancel the download.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.filemanagement.FileManagementViewModelImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * Serves as both the data binding for the screen and the click callback for the toolbar
 * navigation. Every view reference is final and comes from the bindings array in the private
 * constructor.
 */
public class ItemFileDownloadBinding extends FileManagementBinding implements ClickHandler.ClickCallback {
    /**
     * Describes 18 binding slots. At slot 4, six copies of item_file_download are included, and
     * their bindings take slots 12 to 17.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, new String[]{"item_file_download", "item_file_download", "item_file_download", "item_file_download", "item_file_download", "item_file_download"}, new int[]{12, 13, 14, 15, 16, 17}, new int[]{
                R.layout.item_file_download,
                R.layout.item_file_download,
                R.layout.item_file_download,
                R.layout.item_file_download,
                R.layout.item_file_download,
                R.layout.item_file_download
        });
        // No views are looked up by id alone, so mapBindings fills the array only from the
        // layout's own binding markers and the includes above.
        sViewsWithIds = null;
    }

    private final LinearLayout mLayoutActions;
    private final FontableTextView mDownloadingText;
    private final FileManagementBinding2 mBunkeiItem;
    private final FileManagementBinding2 mKaiwaItem;
    private final LinearLayout mLayoutRoot;
    private final LinearLayout mLayoutHeader;
    private final FontableTextView mTitleView;
    private final LinearLayout mLayoutProgress;
    private final RelativeLayout mLayoutBody;
    private final ScrollView mScrollView;
    private final FileManagementBinding2 mReibunItem;
    private final FileManagementBinding2 mMondai1Item;
    private final FileManagementBinding2 mMondai2Item;
    private final FileManagementBinding2 mMondai3Item;
    private final LinearLayout mLayoutFooter;
    private final ProgressBar mProgressBar;
    /**
     * Click listener handed to the toolbar in the 0x800 block of executeBindings. It routes back
     * to onItemClick through the ClickCallback interface.
     */
    private final View.OnClickListener mCallback;
    /**
     * Dirty bits: 0x1 progressText, 0x2 reibunDownloaded, 0x4 titleText, 0x8 bunkeiDownloaded,
     * 0x10 kaiwaDownloaded, 0x20 mondai1Downloaded, 0x40 mondai3Downloaded, 0x80
     * mondai2Downloaded, 0x100 view model replaced, 0x200 property 30, 0x400 property 92, 0x800
     * full rebind. The constructor's invalidateAll replaces the starting value of -1 with 0x800.
     */
    private long mDirtyFlags = -1;

    public ItemFileDownloadBinding(DataBindingComponent bindingComponent, View root) {
        // Finds the 18 views and included bindings under root, then hands the resulting array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemFileDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can register (0 to 8). Slot 9 of
        // the array is the title text view and slot 1 is the toolbar, and both are kept by the
        // superclass.
        super(bindingComponent, root, 9
                , (FontableTextView) bindings[9]
                , (Toolbar) bindings[1]
        );
        this.mLayoutActions = (LinearLayout) bindings[6];
        // Clears the tag that mapBindings used to locate this view, so the tag is free for other
        // use.
        this.mLayoutActions.setTag(null);
        this.mDownloadingText = (FontableTextView) bindings[7];
        this.mDownloadingText.setTag(null);
        this.mBunkeiItem = (FileManagementBinding2) bindings[13];
        // Registers each included row as a child binding of this one, linking its lifecycle to
        // this binding. Slot 12 is the kaiwa row and slot 13 the bunkei row; the slots are not in
        // declaration order.
        this.setContainedBinding(this.mBunkeiItem);
        this.mKaiwaItem = (FileManagementBinding2) bindings[12];
        this.setContainedBinding(this.mKaiwaItem);
        this.mLayoutRoot = (LinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mLayoutHeader = (LinearLayout) bindings[10];
        this.mLayoutHeader.setTag(null);
        this.mTitleView = (FontableTextView) bindings[11];
        this.mTitleView.setTag(null);
        this.mLayoutProgress = (LinearLayout) bindings[5];
        this.mLayoutProgress.setTag(null);
        this.mLayoutBody = (RelativeLayout) bindings[2];
        this.mLayoutBody.setTag(null);
        this.mScrollView = (ScrollView) bindings[3];
        this.mScrollView.setTag(null);
        this.mReibunItem = (FileManagementBinding2) bindings[14];
        this.setContainedBinding(this.mReibunItem);
        this.mMondai1Item = (FileManagementBinding2) bindings[15];
        this.setContainedBinding(this.mMondai1Item);
        this.mMondai2Item = (FileManagementBinding2) bindings[16];
        this.setContainedBinding(this.mMondai2Item);
        this.mMondai3Item = (FileManagementBinding2) bindings[17];
        this.setContainedBinding(this.mMondai3Item);
        this.mLayoutFooter = (LinearLayout) bindings[4];
        this.mLayoutFooter.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[8];
        this.mProgressBar.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root view with this binding so the binding can be recovered from the view.
        setRootTag(root);
        // listeners
        this.mCallback = new ClickHandler(this, 1);
        // Marks everything dirty with 0x800, so the first executeBindings sets the static row
        // labels and the toolbar listener even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against concurrent writes from the onChange methods. The
        // children are checked outside the lock because each keeps its own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mKaiwaItem.hasPendingBindings()) {
            return true;
        }
        if (mBunkeiItem.hasPendingBindings()) {
            return true;
        }
        if (mReibunItem.hasPendingBindings()) {
            return true;
        }
        if (mMondai1Item.hasPendingBindings()) {
            return true;
        }
        if (mMondai2Item.hasPendingBindings()) {
            return true;
        }
        if (mMondai3Item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x800 appears in every mask that executeBindings
            // tests, so each section reruns anyway. Each child is invalidated too, so they fully
            // rebind when executeBindingsOn runs them.
            mDirtyFlags = 0x800L;
        }
        mKaiwaItem.invalidateAll();
        mBunkeiItem.invalidateAll();
        mReibunItem.invalidateAll();
        mMondai1Item.invalidateAll();
        mMondai2Item.invalidateAll();
        mMondai3Item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 117 is the variable id that this binding treats as the view model, and it uses the same
        // id when announcing the change. Returning false for any other id tells the caller that
        // the variable does not belong to this layout.
        if (117 == variableId) {
            setViewModel((FileManagementViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FileManagementViewModelImpl ViewModel) {
        // Moves slot 8's listener from the old view model to the new one before storing it, so
        // later property changes of the new model reach onChangeFileItem.
        updateRegistration(8, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is part of every field mask (0x9xx), so a new view model makes every section
            // rebind. For example, 0x100 & 0x901 is nonzero, so the header section reruns.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slots 0 to 7 hold the observables
        // read in executeBindings and slot 8 holds the view model. The handler names do not match
        // those slots: slot 1 is reibunDownloaded, slot 2 is titleText, slot 3 is
        // bunkeiDownloaded, and so on.
        switch (localFieldId) {
            case 0:
                return onChangeFileName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeProgress((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeFileTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangePaused((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeDownloading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeCompleted((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeCanceled((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeFailed((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeFileItem((FileManagementViewModelImpl) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFileName(ObservableField<String> fileName, int fieldId) {
        // Only fieldId 0, meaning a change to the whole observable value, marks the slot dirty.
        // Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(ObservableBoolean progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFileTitle(ObservableField<String> fileTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaused(ObservableBoolean paused, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDownloading(ObservableBoolean downloading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompleted(ObservableBoolean completed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanceled(ObservableBoolean canceled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFailed(ObservableBoolean failed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFileItem(FileManagementViewModelImpl FileItem, int fieldId) {
        // Id 0 means the whole view model changed and reruns everything. Id 30 sets 0x200, which
        // only mask 0xb00 contains, so only the isDownloading body/actions visibility is
        // recomputed. Id 92 sets 0x400, which only 0xd00 contains, so only the isAdLoaded
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while this method
        // runs then sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHeaderVisibility3 = 0;
        int viewModelBodyVisibility4 = 0;
        boolean viewModelBunkeiDownloaded5 = false;
        String viewModelFileTitleAndroidStringYouAreDownloadingX6 = null;
        int viewModelActionsVisibility7 = 0;
        ObservableField<java.lang.String> viewModelFileName8 = null;
        boolean viewModelMondai1Downloaded9 = false;
        ObservableField<java.lang.String> viewModelFileTitle10 = null;
        boolean viewModelFileTitleEmptyViewModelFileNameEmpty11 = false;
        int viewModelFileTitleViewVISIBLEViewGONE12 = 0;
        boolean viewModelReibunDownloaded13 = false;
        boolean viewModelMondai2Downloaded14 = false;
        ObservableBoolean viewModelBunkeiDownloaded15 = null;
        boolean viewModelMondai3Downloaded16 = false;
        int viewModelProgressLayoutVisibility17 = 0;
        java.lang.String viewModelFileNameEmptyViewModelFileTitleViewModelFileNameEmptyViewModelFileTitleViewModelFileName18 = null;
        boolean viewModelReady19 = false;
        ObservableBoolean viewModelKaiwaDownloaded20 = null;
        ObservableBoolean viewModelMondai3Downloaded21 = null;
        ObservableBoolean viewModelReibunDownloaded22 = null;
        boolean viewModelKaiwaDownloaded23 = false;
        ObservableBoolean viewModelMondai1Downloaded24 = null;
        int viewModelProgressVisibility25 = 0;
        FileManagementViewModelImpl viewModel = this.viewModel;
        ObservableBoolean viewModelMondai2Downloaded30 = null;

        // Each section below runs only when its mask meets the snapshot. For example, if only
        // reibunDownloaded changed, dirtyFlags is 0x2, only the 0x902 section runs, and only
        // mReibunItem gets a new flag; the other locals keep their defaults, which their equally
        // guarded setters never use.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xb00 combines full rebind, new view model and property 30. With no view model,
            // isDownloading counts as false, so the body shows and the actions hide.
            if ((dirtyFlags & 0xb00L) != 0) {

                // read viewModel != null ? viewModel.isDownloading() : false
                boolean viewModelFinished2 = (viewModel != null) ? viewModel.isDownloading() : false;
                if ((dirtyFlags & 0xb00L) != 0) {
                    if (viewModelFinished2) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                    }
                }


                // read viewModel.isDownloading() ? View.GONE : View.VISIBLE
                viewModelBodyVisibility4 = (viewModelFinished2) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read viewModel.isDownloading() ? View.VISIBLE : View.GONE
                viewModelActionsVisibility7 = (viewModelFinished2) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // progressText is re-registered in slot 0 on each pass, so the listener follows the
            // observable that the current view model exposes. A null view model clears the slot.
            if ((dirtyFlags & 0x901L) != 0) {

                // read viewModel != null ? viewModel.progressText : null
                viewModelFileName8 = (viewModel != null) ? viewModel.progressText : null;
                updateRegistration(0, viewModelFileName8);


                if ((dirtyFlags & 0x901L) != 0) {

                    // read viewModel.progressText.get()
                    viewModelFileNameEmptyViewModelFileTitleViewModelFileNameEmptyViewModelFileTitleViewModelFileName18 = ((viewModelFileName8 != null) ? viewModelFileName8.get() : null);

                    // read TextUtils.isEmpty(viewModel.progressText.get())
                    viewModelFileTitleEmptyViewModelFileNameEmpty11 = TextUtils.isEmpty(viewModelFileNameEmptyViewModelFileTitleViewModelFileNameEmptyViewModelFileTitleViewModelFileName18);

                    if ((dirtyFlags & 0x901L) != 0) {
                        if (viewModelFileTitleEmptyViewModelFileNameEmpty11) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    // read TextUtils.isEmpty(viewModel.progressText.get()) ? View.VISIBLE : View.GONE
                    viewModelFileTitleViewVISIBLEViewGONE12 = (viewModelFileTitleEmptyViewModelFileNameEmpty11) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read TextUtils.isEmpty(viewModel.progressText.get()) ? View.GONE : View.VISIBLE
                    viewModelHeaderVisibility3 = (viewModelFileTitleEmptyViewModelFileNameEmpty11) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            // Property 92 drives this section. Once isAdLoaded is true the scroll view appears and
            // the progress layout hides; with no view model, both get the opposite values.
            if ((dirtyFlags & 0xd00L) != 0) {

                // read viewModel != null && viewModel.isAdLoaded()
                viewModelReady19 = (viewModel != null) && viewModel.isAdLoaded();
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModelReady19) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                }


                // read (viewModel != null && viewModel.isAdLoaded()) ? View.GONE : View.VISIBLE
                viewModelProgressLayoutVisibility17 = (viewModelReady19) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (viewModel != null && viewModel.isAdLoaded()) ? View.VISIBLE : View.GONE
                viewModelProgressVisibility25 = (viewModelReady19) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x902L) != 0) {

                // read viewModel != null ? viewModel.reibunDownloaded : null
                viewModelReibunDownloaded22 = (viewModel != null) ? viewModel.reibunDownloaded : null;
                updateRegistration(1, viewModelReibunDownloaded22);


                if ((dirtyFlags & 0x902L) != 0) {
                    // If the view model or its observable is null, the flag stays false and the
                    // row is bound as not downloaded. The five other downloaded sections below
                    // follow the same rule.
                    if (viewModelReibunDownloaded22 != null) {
                        // read viewModel.reibunDownloaded.get()
                        viewModelReibunDownloaded13 = viewModelReibunDownloaded22.get();
                    }
                }
            }

            if ((dirtyFlags & 0x904L) != 0) {

                // read viewModel != null ? viewModel.titleText : null
                viewModelFileTitle10 = (viewModel != null) ? viewModel.titleText : null;
                updateRegistration(2, viewModelFileTitle10);


                if ((dirtyFlags & 0x904L) != 0) {
                    if (viewModelFileTitle10 != null) {
                        // read viewModel.titleText.get()
                        viewModelFileTitleAndroidStringYouAreDownloadingX6 = viewModelFileTitle10.get();
                    }


                    // read @string/you_are_downloading_x
                    viewModelFileTitleAndroidStringYouAreDownloadingX6 = mDownloadingText.getResources().getString(R.string.you_are_downloading_x, viewModelFileTitleAndroidStringYouAreDownloadingX6);
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {

                // read viewModel != null ? viewModel.bunkeiDownloaded : null
                viewModelBunkeiDownloaded15 = (viewModel != null) ? viewModel.bunkeiDownloaded : null;
                updateRegistration(3, viewModelBunkeiDownloaded15);


                if ((dirtyFlags & 0x908L) != 0) {
                    if (viewModelBunkeiDownloaded15 != null) {
                        // read viewModel.bunkeiDownloaded.get()
                        viewModelBunkeiDownloaded5 = viewModelBunkeiDownloaded15.get();
                    }
                }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                // read viewModel != null ? viewModel.kaiwaDownloaded : null
                viewModelKaiwaDownloaded20 = (viewModel != null) ? viewModel.kaiwaDownloaded : null;
                updateRegistration(4, viewModelKaiwaDownloaded20);


                if ((dirtyFlags & 0x910L) != 0) {
                    if (viewModelKaiwaDownloaded20 != null) {
                        // read viewModel.kaiwaDownloaded.get()
                        viewModelKaiwaDownloaded23 = viewModelKaiwaDownloaded20.get();
                    }
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                // read viewModel != null ? viewModel.mondai1Downloaded : null
                viewModelMondai1Downloaded24 = (viewModel != null) ? viewModel.mondai1Downloaded : null;
                updateRegistration(5, viewModelMondai1Downloaded24);


                if ((dirtyFlags & 0x920L) != 0) {
                    if (viewModelMondai1Downloaded24 != null) {
                        // read viewModel.mondai1Downloaded.get()
                        viewModelMondai1Downloaded9 = viewModelMondai1Downloaded24.get();
                    }
                }
            }
            if ((dirtyFlags & 0x940L) != 0) {

                // read viewModel != null ? viewModel.mondai3Downloaded : null
                viewModelMondai3Downloaded21 = (viewModel != null) ? viewModel.mondai3Downloaded : null;
                updateRegistration(6, viewModelMondai3Downloaded21);


                if ((dirtyFlags & 0x940L) != 0) {
                    if (viewModelMondai3Downloaded21 != null) {
                        // read viewModel.mondai3Downloaded.get()
                        viewModelMondai3Downloaded16 = viewModelMondai3Downloaded21.get();
                    }
                }
            }
            if ((dirtyFlags & 0x980L) != 0) {

                // read viewModel != null ? viewModel.mondai2Downloaded : null
                viewModelMondai2Downloaded30 = (viewModel != null) ? viewModel.mondai2Downloaded : null;
                updateRegistration(7, viewModelMondai2Downloaded30);


                if ((dirtyFlags & 0x980L) != 0) {
                    if (viewModelMondai2Downloaded30 != null) {
                        // read viewModel.mondai2Downloaded.get()
                        viewModelMondai2Downloaded14 = viewModelMondai2Downloaded30.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x901L) != 0) {

            // The same empty test drives both sides, so the header and the progress bar are never
            // visible together. For example, "" gives the header GONE and the progress bar
            // VISIBLE.
            this.mLayoutHeader.setVisibility(viewModelHeaderVisibility3);
            TextViewBindingAdapter.setText(this.mTitleView, viewModelFileNameEmptyViewModelFileTitleViewModelFileNameEmptyViewModelFileTitleViewModelFileName18);
            this.mProgressBar.setVisibility(viewModelFileTitleViewVISIBLEViewGONE12);
            this.titleText.setVisibility(viewModelFileTitleViewVISIBLEViewGONE12);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // The body and the actions row always take opposite visibilities, because both come
            // from the one isDownloading read.
            this.mLayoutBody.setVisibility(viewModelBodyVisibility4);
            this.mLayoutActions.setVisibility(viewModelActionsVisibility7);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mScrollView.setVisibility(viewModelProgressVisibility25);
            this.mLayoutProgress.setVisibility(viewModelProgressLayoutVisibility17);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only on a full rebind (0x800), not on view model changes. Each row gets a fixed
            // position from 1 to 6 and its label from resources.
            this.mKaiwaItem.setCount(1);
            this.mKaiwaItem.setText(getRoot().getResources().getString(R.string.kaiwa));
            this.mBunkeiItem.setCount(2);
            this.mBunkeiItem.setText(getRoot().getResources().getString(R.string.bunkei));
            this.mReibunItem.setCount(3);
            this.mReibunItem.setText(getRoot().getResources().getString(R.string.reibun));
            this.mMondai1Item.setCount(4);
            this.mMondai1Item.setText(getRoot().getResources().getString(R.string.mondai_1));
            this.mMondai2Item.setCount(5);
            this.mMondai2Item.setText(getRoot().getResources().getString(R.string.mondai_2));
            this.mMondai3Item.setCount(6);
            this.mMondai3Item.setText(getRoot().getResources().getString(R.string.mondai_3));
            // Attaches mCallback to the toolbar's navigation button. Because this sits in the
            // 0x800 block, it is attached once per full rebind rather than on every change.
            ViewBindings.setThrottledNavigationListener(this.toolbar, mCallback);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            this.mKaiwaItem.setFlag(viewModelKaiwaDownloaded23);
        }
        // 0x900 is full rebind or new view model. All six rows receive the same view model as
        // their folder, including a null one.
        if ((dirtyFlags & 0x900L) != 0) {

            this.mKaiwaItem.setFolder(viewModel);
            this.mBunkeiItem.setFolder(viewModel);
            this.mReibunItem.setFolder(viewModel);
            this.mMondai1Item.setFolder(viewModel);
            this.mMondai2Item.setFolder(viewModel);
            this.mMondai3Item.setFolder(viewModel);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            this.mBunkeiItem.setFlag(viewModelBunkeiDownloaded5);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            this.mReibunItem.setFlag(viewModelReibunDownloaded13);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            this.mMondai1Item.setFlag(viewModelMondai1Downloaded9);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            this.mMondai2Item.setFlag(viewModelMondai2Downloaded14);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            this.mMondai3Item.setFlag(viewModelMondai3Downloaded16);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            TextViewBindingAdapter.setText(this.mDownloadingText, viewModelFileTitleAndroidStringYouAreDownloadingX6);
        }
        // Runs after the parent has pushed counts, labels, flags and folders, so each row renders
        // the values set in this same pass.
        executeBindingsOn(mKaiwaItem);
        executeBindingsOn(mBunkeiItem);
        executeBindingsOn(mReibunItem);
        executeBindingsOn(mMondai1Item);
        executeBindingsOn(mMondai2Item);
        executeBindingsOn(mMondai3Item);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // Reads the field once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between. The index is not inspected, because this binding
        // creates only one listener.
        FileManagementViewModelImpl viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A click with no view model set does nothing.
            viewModel.cancelDownload();
        }
    }
}
