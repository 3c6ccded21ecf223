/*
 * Binds one AutoPlayPresenter to a flashcard screen made of a toolbar, a view pager, question,
 * counter and subtitle texts, previous, next, repeat and play buttons, and an ad view. Observed
 * property changes set bits in dirtyFlags under the object lock. requestRebind later runs
 * executeBindings, which snapshots and clears those bits and updates only the views whose masks
 * match. Bit 0x1 means the presenter itself changed, bits 0x2 to 0x400 each stand for one
 * presenter property, and 0x800 (set by invalidateAll) forces every view plus the click listeners.
 * Button taps go through ClickHandler ids into onItemClick, which forwards them to whichever
 * presenter is current when the tap happens.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.flashcard.AutoPlayPresenter;
import ludo.app.nihongo.screen.flashcard.FlashCardPagerAdapter;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class FlashcardFragmentBinding extends FlashcardBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id-mapped views, mapBindings locates all eleven views by
     * their binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // bit set of the bindings that still have to be applied
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout layoutRoot;
    private final FontableTextView textQuestion;
    private final FontableTextView textCounter;
    private final FontableTextView textSubtitle;
    private final ImageView buttonPrevious;
    private final ImageView buttonNext;
    private final ImageView buttonRepeat;
    private final ImageView buttonPlay;
    // listeners
    private final View.OnClickListener playClickListener;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener previousClickListener;
    private final View.OnClickListener repeatClickListener;
    private final View.OnClickListener toolbarClickListener;

    public FlashcardFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array, and the private constructor relies on its fixed
        // order: 0 root, 1 toolbar, 2 to 4 texts, 5 to 8 buttons, 9 pager, 10 ad.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FlashcardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only the presenter is observed, registered as
        // local field 0 in setViewModel.
        super(bindingComponent, root, 1
            , (AdView) bindings[10]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[9]
        );
        // Clearing each view's tag removes the binding marker that mapBindings used, and
        // setRootTag then ties this binding to the root view.
        this.adView.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textQuestion = (FontableTextView) bindings[2];
        this.textQuestion.setTag(null);
        this.textCounter = (FontableTextView) bindings[3];
        this.textCounter.setTag(null);
        this.textSubtitle = (FontableTextView) bindings[4];
        this.textSubtitle.setTag(null);
        this.buttonPrevious = (ImageView) bindings[5];
        this.buttonPrevious.setTag(null);
        this.buttonNext = (ImageView) bindings[6];
        this.buttonNext.setTag(null);
        this.buttonRepeat = (ImageView) bindings[7];
        this.buttonRepeat.setTag(null);
        this.buttonPlay = (ImageView) bindings[8];
        this.buttonPlay.setTag(null);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        this.playClickListener = new ClickHandler(this, 5);
        this.nextClickListener = new ClickHandler(this, 3);
        this.previousClickListener = new ClickHandler(this, 2);
        this.repeatClickListener = new ClickHandler(this, 4);
        this.toolbarClickListener = new ClickHandler(this, 1);
        // invalidateAll replaces the initial -1 with 0x800, so the first pass sets every view and
        // attaches the listeners once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 117 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (117 == variableId) {
            setViewModel((AutoPlayPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AutoPlayPresenter viewModel) {
        // updateRegistration stops observing the previous presenter and observes the new one as
        // local field 0, so its property notifications arrive in onFieldChange with localFieldId
        // 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is part of every value mask, so replacing the presenter, even with null,
            // refreshes every bound view on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning false for any other id tells the framework that
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeFlashcard((AutoPlayPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each presenter property id to its own dirty bit, and id 0 (all properties changed) sets
     * 0x1 just like a presenter swap. Returning true asks the framework to schedule a rebind,
     * while an unknown id returns false and causes no work.
     */
    private boolean onChangeFlashcard(AutoPlayPresenter FlashcardPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 155) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 92) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 146) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 13) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 48) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 120) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 22) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 84) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 87) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 44) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives while
            // views are being updated sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AutoPlayPresenter FlashcardPresenter = this.viewModel;
        int adVisibility = 0;
        int counterVisibility;
        int repeatVisibility;
        FlashCardPagerAdapter pagerAdapter;
        Drawable playDrawable;
        String pageText;
        String subtitle;
        AdStateListener adStateListener;
        int nextVisibility;
        int previousVisibility;
        int position;
        IndexListener indexListener;

        // 0xfff covers the presenter bit, all eleven property bits and the full-invalidate bit. If
        // none is set, every value stays null or 0 and no apply step below runs.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each value's mask is 0x1 | 0x800 | its property bit. For example, a change to
            // property 48 sets 0x20, and 0x20 & 0x821 is nonzero, so isSequential is read again
            // and only buttonRepeat's visibility is updated.
            long repeatDirty = dirtyFlags & 0x821L;
            if (repeatDirty != 0L) {
                boolean repeatVisible;
                // With no presenter every boolean below defaults to false, giving repeat GONE,
                // next VISIBLE, previous GONE, the play icon, counter GONE and ad GONE.
                if (FlashcardPresenter != null) {
                    repeatVisible = FlashcardPresenter.isSequential();
                } else {
                    repeatVisible = false;
                }
                if (repeatDirty != 0L) {
                    dirtyFlags |= repeatVisible ? 0x800000L : 0x400000L;
                }
                repeatVisibility = repeatVisible ? View.VISIBLE : View.GONE;
            } else {
                // Values whose mask is not hit keep a placeholder 0 or null; this does no harm
                // because the matching apply step tests the same mask and skips that view.
                repeatVisibility = 0;
            }
            pagerAdapter = (dirtyFlags & 0x881L) != 0L && FlashcardPresenter != null ? FlashcardPresenter.getDeck() : null;
            adStateListener = (dirtyFlags & 0x801L) != 0L && FlashcardPresenter != null ? FlashcardPresenter.observePlaybackState() : null;
            long atEndDirty = dirtyFlags & 0x811L;
            if (atEndDirty != 0L) {
                boolean atEnd;
                if (FlashcardPresenter != null) {
                    // isRevealed drives two buttons in opposite ways: true shows previous and
                    // hides next, and false does the reverse.
                    atEnd = FlashcardPresenter.isRevealed();
                } else {
                    atEnd = false;
                }
                if (atEndDirty != 0L) {
                    if (atEnd) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                nextVisibility = atEnd ? View.GONE : View.VISIBLE;
                previousVisibility = atEnd ? View.VISIBLE : View.GONE;
            } else {
                nextVisibility = 0;
                previousVisibility = 0;
            }
            position = (dirtyFlags & 0x901L) != 0L && FlashcardPresenter != null ? FlashcardPresenter.getPosition() : 0;
            long playingDirty = dirtyFlags & 0x841L;
            if (playingDirty != 0L) {
                boolean playing;
                if (FlashcardPresenter != null) {
                    playing = FlashcardPresenter.isAutoPlaying();
                } else {
                    playing = false;
                }
                if (playingDirty != 0L) {
                    dirtyFlags |= playing ? 0x200000L : 0x100000L;
                }
                // Worked case: property 120 changes and sets 0x40, and 0x40 & 0x841 is nonzero, so
                // isAutoPlaying is read. True loads ic_pause and false loads ic_play, each
                // resolved through buttonPlay.
                playDrawable = getDrawableFromResource(this.buttonPlay, playing ? R.drawable.ic_pause : R.drawable.ic_play);
            } else {
                playDrawable = null;
            }
            long counterDirty = dirtyFlags & 0x805L;
            if (counterDirty != 0L) {
                boolean counterVisible;
                if (FlashcardPresenter != null) {
                    counterVisible = FlashcardPresenter.isLoading();
                } else {
                    counterVisible = false;
                }
                if (counterDirty != 0L) {
                    dirtyFlags |= counterVisible ? 0x80000L : 0x40000L;
                }
                // Counter visibility follows isLoading: VISIBLE when true and GONE when false.
                counterVisibility = counterVisible ? View.VISIBLE : View.GONE;
            } else {
                counterVisibility = 0;
            }
            indexListener = (dirtyFlags & 0xa01L) != 0L && FlashcardPresenter != null ? FlashcardPresenter.getIndexListener() : null;
            long adDirty = dirtyFlags & 0xc01L;
            if (adDirty != 0L) {
                boolean adVisible;
                if (FlashcardPresenter != null) {
                    adVisible = FlashcardPresenter.isVisible();
                } else {
                    adVisible = false;
                }
                if (adDirty != 0L) {
                    dirtyFlags |= adVisible ? 0x2000L : 0x1000L;
                }
                // adVisibility starts at 0, which is View.VISIBLE, and drops to GONE only when
                // isVisible returns false or there is no presenter.
                if (!adVisible) {
                    adVisibility = View.GONE;
                }
            }
            subtitle = (dirtyFlags & 0x809L) != 0L && FlashcardPresenter != null ? FlashcardPresenter.getLabel() : null;
            pageText = (dirtyFlags & 0x803L) != 0L && FlashcardPresenter != null ? FlashcardPresenter.getPageText() : null;
        } else {
            adStateListener = null;
            pageText = null;
            playDrawable = null;
            subtitle = null;
            pagerAdapter = null;
            indexListener = null;
            adVisibility = 0;
            previousVisibility = 0;
            nextVisibility = 0;
            repeatVisibility = 0;
            counterVisibility = 0;
            position = 0;
        }
        // Each apply step repeats the mask used to compute its value, so a view is touched only
        // when its own property, the presenter or a full invalidate changed.
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.adView.setVisibility(adVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            ViewBindings.setAdStateListener(this.adView, adStateListener);
        }
        if ((dirtyFlags & 0x803L) != 0L) {
            TextViewBindingAdapter.setText(this.textQuestion, pageText);
        }
        if ((dirtyFlags & 0x805L) != 0L) {
            this.textCounter.setVisibility(counterVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            TextViewBindingAdapter.setText(this.textSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x811L) != 0L) {
            this.buttonPrevious.setVisibility(previousVisibility);
            this.buttonNext.setVisibility(nextVisibility);
        }
        // The click listeners depend on no presenter property, so they are attached only on a full
        // invalidate. Because they read this.viewModel at tap time, a later presenter swap needs
        // no reattachment.
        if ((dirtyFlags & 0x800L) != 0L) {
            ViewBindings.setThrottledClickListener(this.buttonPrevious, previousClickListener);
            ViewBindings.setThrottledClickListener(this.buttonNext, nextClickListener);
            ViewBindings.setThrottledClickListener(this.buttonRepeat, repeatClickListener);
            ViewBindings.setThrottledClickListener(this.buttonPlay, playClickListener);
            ViewBindings.setThrottledNavigationListener(this.toolbar, toolbarClickListener);
        }
        if ((dirtyFlags & 0x821L) != 0L) {
            this.buttonRepeat.setVisibility(repeatVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.buttonPlay, playDrawable);
        }
        if ((dirtyFlags & 0x881L) != 0L) {
            // The adapter is set before the position and the page listener, so when several of
            // these bits are set in one pass the position is applied to the new adapter.
            this.viewPager.setAdapter(pagerAdapter);
        }
        if ((dirtyFlags & 0x901L) != 0L) {
            ViewBindings.setPagerPosition(this.viewPager, position);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            ViewBindings.setPageListener(this.viewPager, indexListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                AutoPlayPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleAutoPlay();
                }
                break;
            }
            case 3: {
                AutoPlayPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.restart();
                }
                break;
            }
            case 2: {
                AutoPlayPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.restart();
                }
                break;
            }
            case 4: {
                AutoPlayPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleDeck();
                }
                break;
            }
            case 1: {
                AutoPlayPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.handleBack();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the all-ones value held before the
        // constructor calls invalidateAll.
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
            // Assigns instead of ORing, because 0x800 alone is enough when every mask includes it;
            // requestRebind then schedules executeBindings.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }
}
