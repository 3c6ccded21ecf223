/*
 * Binds one WritingItemViewModel to a writing screen made of a toolbar, a non-swipe pager, title,
 * answer and hint texts, a footer with back and next images, and an ad view. Property changes set
 * bits in dirtyFlags, and executeBindings snapshots and clears them, then updates only the views
 * whose mask matches. Bit 0x1 marks a new view model and bits 0x2 to 0x40 each stand for one
 * property. Bit 0x80 (from invalidateAll) is a full refresh that also attaches the delayed back
 * and next listeners and the toolbar navigation listener, whose taps reach onItemClick.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.writing.WritingItemViewModel;
import ludo.app.nihongo.screen.writing.WritingPagerAdapter;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;
import ludo.app.nihongo.widget.viewpager.UnSwipeViewPager;

public class WritingFragmentBinding extends WritingBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views are found by resource id instead of binding tag, and mapBindings places them
     * at indexes 10 and 11, which the private constructor passes to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_footer, 10);
        sViewsWithIds.put(R.id.layout_question_amount, 11);
    }
    // bit set of the bindings that still have to be applied
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout layoutRoot;
    private final FontableTextView textTitle;
    private final LinearLayout layoutFooter;
    private final ImageView imageBack;
    private final FontableTextView textAnswer;
    private final FontableTextView textHint;
    private final ImageView imageNext;
    // listeners
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener hintClickListener;

    public WritingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array: 0 root, 1 toolbar, 2 title, 3 pager, 4 footer, 5 back
        // image, 6 answer, 7 hint, 8 next image, 9 ad, and 10 and 11 the id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WritingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only the view model is registered, as local
        // field 0.
        super(bindingComponent, root, 1
            , (AdView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (Toolbar) bindings[1]
            , (UnSwipeViewPager) bindings[3]
        );
        this.adView.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textTitle = (FontableTextView) bindings[2];
        this.textTitle.setTag(null);
        this.layoutFooter = (LinearLayout) bindings[4];
        this.layoutFooter.setTag(null);
        this.imageBack = (ImageView) bindings[5];
        this.imageBack.setTag(null);
        this.textAnswer = (FontableTextView) bindings[6];
        this.textAnswer.setTag(null);
        this.textHint = (FontableTextView) bindings[7];
        this.textHint.setTag(null);
        this.imageNext = (ImageView) bindings[8];
        this.imageNext.setTag(null);
        this.toolbar.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickHandler(this, 2);
        this.nextClickListener = new ClickHandler(this, 3);
        this.hintClickListener = new ClickHandler(this, 1);
        // invalidateAll replaces the initial -1 with 0x80, so the first executeBindings sets every
        // view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 117 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (117 == variableId) {
            setViewModel((WritingItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WritingItemViewModel viewModel) {
        // updateRegistration moves observation from the previous view model to this one as local
        // field 0, so its property notifications go into onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is part of every value mask, so a new view model, or null, refreshes all bound
            // views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWriting((WritingItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each property id sets its own bit: 41 sets 0x2, 84 sets 0x4, 70 sets 0x8, 155 sets 0x10, 146
     * sets 0x20 and 44 sets 0x40. Id 0 means every property changed and sets 0x1, and an unknown
     * id returns false so no rebind is scheduled.
     */
    private boolean onChangeWriting(WritingItemViewModel writingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 41) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 84) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 70) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 155) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 146) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 44) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear happen together under the lock, so updates made while views are
            // being set are kept for the next pass.
            this.dirtyFlags = 0L;
        }
        WritingItemViewModel writingViewModel = this.viewModel;
        int adVisibility = 0;
        WritingPagerAdapter writingViewModelData;
        String writingViewModelRomaji;
        String writingViewModelQuestion;
        AdStateListener writingViewModelAdListener;
        IndexListener writingViewModelPageListener;
        int footerVisibility;
        int writingViewModelPosition;
        String writingViewModelKana;

        // 0xff spans all eight bits this class sets; with none of them set, every value stays null
        // or 0 and no apply step below runs.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Example: property 41 changes and sets 0x2, and 0x2 & 0x83 is nonzero, so getRomaji
            // is read and written to textTitle. Masks such as 0x89 or 0x85 miss, so those views
            // are left untouched.
            writingViewModelRomaji = (dirtyFlags & 0x83L) != 0L && writingViewModel != null ? writingViewModel.getRomaji() : null;
            // The adapter, audio listener and page listener share mask 0x81, so they change only
            // when the view model is replaced or on a full invalidate, never on a single property
            // notification.
            if ((dirtyFlags & 0x81L) != 0L && writingViewModel != null) {
                writingViewModelData = writingViewModel.getData();
                writingViewModelAdListener = writingViewModel.observeAudio();
                writingViewModelPageListener = writingViewModel.getIndexListener();
            } else {
                writingViewModelData = null;
                writingViewModelAdListener = null;
                writingViewModelPageListener = null;
            }
            long showAnswerDirty = dirtyFlags & 0x89L;
            if (showAnswerDirty != 0L) {
                boolean writingViewModelIsShowAnswer;
                if (writingViewModel != null) {
                    writingViewModelIsShowAnswer = writingViewModel.isShowAnswer();
                } else {
                    writingViewModelIsShowAnswer = false;
                }
                if (showAnswerDirty != 0L) {
                    dirtyFlags |= writingViewModelIsShowAnswer ? 0x800L : 0x400L;
                }
                // The footer is hidden while the answer is shown and visible otherwise; with no
                // view model isShowAnswer defaults to false, so the footer shows.
                footerVisibility = writingViewModelIsShowAnswer ? View.GONE : View.VISIBLE;
            } else {
                footerVisibility = 0;
            }
            // With no view model, or when this mask misses, the index falls back to 0.
            writingViewModelPosition = (dirtyFlags & 0x85L) != 0L && writingViewModel != null ? writingViewModel.getIndex() : 0;
            long adDirty = dirtyFlags & 0xc1L;
            if (adDirty != 0L) {
                boolean writingViewModelIsAdVisible;
                if (writingViewModel != null) {
                    writingViewModelIsAdVisible = writingViewModel.isVisible();
                } else {
                    writingViewModelIsAdVisible = false;
                }
                if (adDirty != 0L) {
                    dirtyFlags |= writingViewModelIsAdVisible ? 0x200L : 0x100L;
                }
                // adVisibility starts at 0, which is View.VISIBLE, and becomes GONE when isVisible
                // returns false or no view model is set.
                if (!writingViewModelIsAdVisible) {
                    adVisibility = View.GONE;
                }
            }
            writingViewModelKana = (dirtyFlags & 0xa1L) != 0L && writingViewModel != null ? writingViewModel.getKana() : null;
            writingViewModelQuestion = (dirtyFlags & 0x91L) != 0L && writingViewModel != null ? writingViewModel.getQuestion() : null;
        } else {
            writingViewModelAdListener = null;
            writingViewModelData = null;
            writingViewModelQuestion = null;
            writingViewModelPageListener = null;
            writingViewModelRomaji = null;
            writingViewModelKana = null;
            adVisibility = 0;
            footerVisibility = 0;
            writingViewModelPosition = 0;
        }
        // Each apply step reuses the mask that computed its value, so placeholders from unmatched
        // branches are never written to a view.
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.adView.setVisibility(adVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            ViewBindings.setAdStateListener(this.adView, writingViewModelAdListener);
            // The adapter is set here, before setPagerPosition runs at the end, so when both bits
            // are set in one pass the index goes to the new adapter.
            this.pager.setAdapter(writingViewModelData);
            ViewBindings.setPageListener(this.pager, writingViewModelPageListener);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            TextViewBindingAdapter.setText(this.textTitle, writingViewModelRomaji);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            this.layoutFooter.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Back and next get a delayed listener with the value 500, and the toolbar gets a
            // throttled navigation listener. All of them are bound only on a full invalidate and
            // read this.viewModel when tapped.
            ViewBindings.setDelayedClickListener(this.imageBack, backClickListener, 500);
            ViewBindings.setDelayedClickListener(this.imageNext, nextClickListener, 500);
            ViewBindings.setThrottledNavigationListener(this.toolbar, hintClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            TextViewBindingAdapter.setText(this.textAnswer, writingViewModelQuestion);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            TextViewBindingAdapter.setText(this.textHint, writingViewModelKana);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            ViewBindings.setPagerPosition(this.pager, writingViewModelPosition);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                WritingItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.previous();
                }
                break;
            }
            case 3: {
                WritingItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.next();
                }
                break;
            }
            case 1: {
                WritingItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains, including before the first binding pass.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough because every value mask includes it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
