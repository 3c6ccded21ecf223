/*
 * Binds a test screen to a TestResultPresenter: a question pager with its adapter, page listener
 * and position, an ad view with a state listener, header and control views whose texts and
 * visibility come from the presenter, a divider, and two clickable views. Each presenter property
 * notification sets one of eleven dirty bits, setViewModel sets bit 1 and invalidateAll sets bit
 * 2048. executeBindings snapshots the mask, computes every value whose mask is hit, then applies
 * each value to its views. Clicks on the toolbar and on titleText go through ClickHandler
 * instances to onItemClick, which calls handleBack or advance on the current presenter.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.test.TestPagerAdapter;
import ludo.app.nihongo.screen.test.TestResultPresenter;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;
import ludo.app.nihongo.widget.viewpager.UnSwipeViewPager;

public class TestFragmentBinding extends TestBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These two views have ids but no binding expressions; mapBindings places
        // layout_question_amount in slot 14 and layout_test_container in slot 15 of the 16-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_question_amount, 14);
        sViewsWithIds.put(R.id.layout_test_container, 15);
    }

    /**
     * Bit 1 is a new presenter or a change of all its properties, bits 2 to 1024 are single
     * presenter fields (see onChangeViewModel), and 2048 is a full refresh; bits from 0x1000
     * upward appear only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    private final LinearLayout layoutHeader;
    private final View viewDivider;
    private final RelativeLayout layoutControls;
    private final FontableTextView textAnswer;
    private final FontableTextView textPrompt;
    private final FontableTextView textHint;
    private final LinearLayout layoutOptions;
    private final FontableTextView textCorrectCount;
    private final FontableTextView textTitle;
    private final FontableTextView textCount;

    /**
     * The primary listener goes on the toolbar and the delayed one on titleText; both are attached
     * only on a full refresh.
     */
    private final View.OnClickListener mPrimaryClickListener;
    private final View.OnClickListener mDelayedClickListener;

    public TestFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes,
                sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (117 == variableId) {
            setViewModel((TestResultPresenter) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TestResultPresenter viewModel = this.viewModel;
        boolean lastQuestion;
        boolean answerChecked;
        String hintText;
        String nextLabel;
        TestPagerAdapter pagerAdapter;
        String counterText;
        AdStateListener adListener;
        IndexListener pageSelector;
        int textCountVisibility;
        int layoutControlsVisibility;
        int titleTextVisibility;
        int currentIndex;
        int adViewVisibility;
        String leftText;
        String rightText;
        int promptVisibility;
        // 0xfff is all twelve stored bits; when none is set every value keeps its null, false or 0
        // default.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // 0x809 is bits 1, 8 and 2048. The isLoading result sets the visibility of both
            // textPrompt and layoutOptions, VISIBLE when true and GONE otherwise.
            if ((dirtyFlags & 0x809L) != 0L) {
                boolean hasPrompt = viewModel != null ? viewModel.isLoading() : false;
                if (hasPrompt) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                promptVisibility = hasPrompt ? View.VISIBLE : View.GONE;
            } else {
                promptVisibility = 0;
            }
            // Bit 64 (field 88), bit 1 or bit 2048 refreshes the text that goes into textTitle.
            hintText = (dirtyFlags & 0x841L) != 0L && viewModel != null ? viewModel.getHintText() : null;
            // 0xb01 includes bits 256 and 512, so lastQuestion is read whenever either the next
            // label or the divider needs it.
            if ((dirtyFlags & 0xb01L) != 0L) {
                lastQuestion = viewModel != null ? viewModel.isLastQuestion() : false;
                if (lastQuestion) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                if ((dirtyFlags & 0x901L) != 0L) {
                    boolean notLastQuestion = !lastQuestion;
                    if (notLastQuestion) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                    // titleText shows the next string before the last question and the complete
                    // string on it; for example with isLastQuestion true, notLastQuestion is false
                    // and R.string.complete is chosen.
                    nextLabel = titleText.getResources().getString(notLastQuestion ? R.string.next : R.string.complete);
                } else {
                    nextLabel = null;
                }
            } else {
                nextLabel = null;
                lastQuestion = false;
            }
            // Adapter, ad state listener and page selector are read together only for bit 1 or
            // 2048, and are applied together below.
            if ((dirtyFlags & 0x801L) != 0L && viewModel != null) {
                pagerAdapter = viewModel.getController();
                adListener = viewModel.observeVoice();
                pageSelector = viewModel.getPageSelector();
            } else {
                pagerAdapter = null;
                adListener = null;
                pageSelector = null;
            }
            if ((dirtyFlags & 0x803L) != 0L) {
                // On the last page textCount is shown and layoutControls hidden; on any other page
                // it is the reverse. A null presenter counts as not on the last page.
                boolean notOnLastPage = !(viewModel != null ? viewModel.isOnLastPage() : false);
                if (notOnLastPage) {
                    dirtyFlags |= 0x20000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x400000L;
                }
                textCountVisibility = notOnLastPage ? View.GONE : View.VISIBLE;
                layoutControlsVisibility = notOnLastPage ? View.VISIBLE : View.GONE;
            } else {
                textCountVisibility = 0;
                layoutControlsVisibility = 0;
            }
            if ((dirtyFlags & 0xa01L) != 0L) {
                answerChecked = viewModel != null ? viewModel.isAnswerChecked() : false;
                if (answerChecked) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
                // INVISIBLE keeps titleText's space in the layout while it is hidden.
                titleTextVisibility = answerChecked ? View.VISIBLE : View.INVISIBLE;
            } else {
                titleTextVisibility = 0;
                answerChecked = false;
            }
            // Field 84 (bit 128) refreshes only the pager position.
            currentIndex = (dirtyFlags & 0x881L) != 0L && viewModel != null ? viewModel.getCurrentIndex() : 0;
            if ((dirtyFlags & 0xc01L) != 0L) {
                // The isVisible result decides the ad view's visibility: VISIBLE when true, GONE
                // otherwise.
                boolean adEnabled = viewModel != null ? viewModel.isVisible() : false;
                if (adEnabled) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                adViewVisibility = adEnabled ? View.VISIBLE : View.GONE;
            } else {
                adViewVisibility = 0;
            }
            // leftText goes to textHint (bit 16, field 146), rightText to textCorrectCount (bit
            // 32, field 112), and counterText from bit 4 (field 155) to textAnswer.
            leftText = (dirtyFlags & 0x811L) != 0L && viewModel != null ? viewModel.getLeftText() : null;
            rightText = (dirtyFlags & 0x821L) != 0L && viewModel != null ? viewModel.getRightText() : null;
            counterText = (dirtyFlags & 0x805L) != 0L && viewModel != null ? viewModel.getCounterText() : null;
        } else {
            pageSelector = null;
            counterText = null;
            pagerAdapter = null;
            adListener = null;
            leftText = null;
            rightText = null;
            hintText = null;
            nextLabel = null;
            textCountVisibility = 0;
            layoutControlsVisibility = 0;
            lastQuestion = false;
            answerChecked = false;
            adViewVisibility = 0;
            promptVisibility = 0;
            titleTextVisibility = 0;
            currentIndex = 0;
        }

        // 0x8000000 is set above only when lastQuestion was read as true. If this pass did not hit
        // the answer mask, for example a field 46 notification giving 0x100, answerChecked still
        // holds its false default, so it is read again here for the divider.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (viewModel != null) {
                answerChecked = viewModel.isAnswerChecked();
            }
            if ((dirtyFlags & 0xa01L) != 0L) {
                if (answerChecked) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }

        // The divider shows only once the last question has been answered.
        int dividerVisibility;
        // answerChecked is overwritten here; titleText's visibility was already computed from the
        // earlier value, so only the divider sees the forced false. For example lastQuestion true
        // with answerChecked true gives VISIBLE, while lastQuestion false gives GONE whatever the
        // answer state.
        if ((dirtyFlags & 0xb01L) != 0L) {
            if (!lastQuestion) {
                answerChecked = false;
            }
            if (answerChecked) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            dividerVisibility = !answerChecked ? View.GONE : View.VISIBLE;
        } else {
            dividerVisibility = 0;
        }

        if ((dirtyFlags & 0xc01L) != 0L) {
            this.adView.setVisibility(adViewVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            // The ad listener, adapter and page listener are applied in one block, with the
            // adapter set before the page listener.
            ViewBindings.setAdStateListener(this.adView, adListener);

            this.viewPager.setAdapter(pagerAdapter);

            ViewBindings.setPageListener(this.viewPager, pageSelector);
        }
        if ((dirtyFlags & 0xb01L) != 0L) {
            this.viewDivider.setVisibility(dividerVisibility);
        }
        // layoutControls and textCount always get opposite visibilities from the same flag.
        if ((dirtyFlags & 0x803L) != 0L) {
            this.layoutControls.setVisibility(layoutControlsVisibility);
            this.textCount.setVisibility(textCountVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0L) {
            TextViewBindingAdapter.setText(this.textAnswer, counterText);
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            this.textPrompt.setVisibility(promptVisibility);
            this.layoutOptions.setVisibility(promptVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0L) {
            TextViewBindingAdapter.setText(this.textHint, leftText);
        }
        if ((dirtyFlags & 0x821L) != 0L) {
            TextViewBindingAdapter.setText(this.textCorrectCount, rightText);
        }
        if ((dirtyFlags & 0x841L) != 0L) {
            TextViewBindingAdapter.setText(this.textTitle, hintText);
        }
        if ((dirtyFlags & 0x901L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, nextLabel);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // titleText gets the delayed handler, with 500 passed through to ViewBindings, and the
            // toolbar gets the primary handler through setThrottledClickListener.
            ViewBindings.setDelayedClickListener(this.titleText, mDelayedClickListener, 500);

            ViewBindings.setThrottledClickListener(this.toolbar, mPrimaryClickListener);
        }
        if ((dirtyFlags & 0x881L) != 0L) {

            // This runs last, so on a full refresh the position is applied after the new adapter
            // was set earlier in the same pass.
            ViewBindings.setPagerPosition(this.viewPager, currentIndex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked; no nested bindings are involved.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with bit 2048, which every apply mask contains, so the next pass
            // recomputes every value and re-attaches the click listeners.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    private TestFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field, the presenter; the superclass receives the ad view, the
        // two id-only layouts, titleText, toolbar and view pager from slots 13, 14, 15, 11, 1 and
        // 10.
        super(bindingComponent, root, 1,
                (AdView) bindings[13],
                (LinearLayout) bindings[14],
                (FrameLayout) bindings[15],
                (FontableTextView) bindings[11],
                (Toolbar) bindings[1],
                (UnSwipeViewPager) bindings[10]);
        this.mDirtyFlags = -1L;
        this.adView.setTag(null);
        this.layoutHeader = (LinearLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.viewDivider = (View) bindings[12];
        this.viewDivider.setTag(null);
        this.layoutControls = (RelativeLayout) bindings[2];
        this.layoutControls.setTag(null);
        this.textAnswer = (FontableTextView) bindings[3];
        this.textAnswer.setTag(null);
        this.textPrompt = (FontableTextView) bindings[4];
        this.textPrompt.setTag(null);
        this.textHint = (FontableTextView) bindings[5];
        this.textHint.setTag(null);
        this.layoutOptions = (LinearLayout) bindings[6];
        this.layoutOptions.setTag(null);
        this.textCorrectCount = (FontableTextView) bindings[7];
        this.textCorrectCount.setTag(null);
        this.textTitle = (FontableTextView) bindings[8];
        this.textTitle.setTag(null);
        this.textCount = (FontableTextView) bindings[9];
        this.textCount.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // The source ids 1 and 2 are the keys that onItemClick switches on.
        this.mPrimaryClickListener = new ClickHandler(this, 1);
        this.mDelayedClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(TestResultPresenter viewModel) {
        // The presenter is observed as local field 0, so its notifications arrive in onFieldChange
        // as case 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every apply mask except 0x800, so a new presenter refreshes all values
            // but keeps the existing click listeners, which read the presenter at click time.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Case 0 falls into default, which returns the result; any other local field returns
        // false.
        switch (localFieldId) {
            case 0:
                handled = onChangeViewModel((TestResultPresenter) object, fieldId);
            default:
                return handled;
        }
    }

    /**
     * Field ids map to bits as follows: 0 to 1, 33 to 2 (last-page controls), 155 to 4
     * (textAnswer), 92 to 8 (prompt and options), 146 to 16 (textHint), 112 to 32
     * (textCorrectCount), 88 to 64 (textTitle), 84 to 128 (pager position), 46 to 256 (next label
     * and divider), 144 to 512 (titleText visibility and divider), and 44 to 1024 (ad view
     * visibility). Any other id returns false.
     */
    private boolean onChangeViewModel(TestResultPresenter object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else if (fieldId == 33) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else if (fieldId == 155) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        } else if (fieldId == 146) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        } else if (fieldId == 112) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        } else if (fieldId == 88) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        } else if (fieldId == 84) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
                return true;
            }
        } else if (fieldId == 46) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
                return true;
            }
        } else if (fieldId == 144) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
                return true;
            }
        } else if (fieldId == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        TestResultPresenter listener;
        // Source 1 is the toolbar handler and source 2 the titleText handler; either one does
        // nothing without a presenter, and other ids are ignored.
        switch (sourceId) {
            case 1:
                listener = this.viewModel;
                if (listener != null) {
                    listener.handleBack();
                }
                break;
            case 2:
                listener = this.viewModel;
                if (listener != null) {
                    listener.advance();
                }
                break;
        }
    }
}
