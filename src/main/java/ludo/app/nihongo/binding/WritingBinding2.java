/*
 * Binds a WritingViewModelImpl to a kanji writing screen with a drawing view, a stroke view, a
 * kanji label and five tool buttons. Presenter field changes set dirty bits, and executeBindings
 * reads only the values those bits need. It then sets pen size, clearing, initial pen, button
 * tints, clickability, icons and visibilities. Each tool button gets a throttled ClickHandler on a
 * full rebind, and onItemClick turns the handler ids into model actions. A cached
 * WritingClickHandler, rebound to the current model on each pass, is handed to fadeOut on the
 * kanji label; its onComplete calls hideAnswerAndMeaning.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.writing.di.WritingViewModelImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * Dirty bits: 0x1 view model, 0x2 index/meaning/text, 0x4 answer, 0x8 furigana, 0x10 kana, 0x20
 * full rebind; bits from 0x40 up only record branch choices.
 */
public class WritingBinding2 extends KanjiStrokeBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds a single entry, mapping layout_drawing_view_root to bindings index 9, the
     * RelativeLayout handed to KanjiStrokeBinding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_drawing_view_root, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout root;

    @NonNull
    private final android.widget.ImageView penButton;

    @NonNull
    private final android.widget.ImageView undoButton;

    @NonNull
    private final android.widget.ImageView eraserButton;

    @NonNull
    private final android.widget.ImageView redoButton;

    @NonNull
    private final android.widget.ImageView clearButton;

    @NonNull
    private final ludo.app.nihongo.widget.viewgroup.DrawingView drawingView;

     // listeners
    @NonNull
    private final android.view.View.OnClickListener undoListener;

    @NonNull
    private final android.view.View.OnClickListener redoListener;

    @NonNull
    private final android.view.View.OnClickListener clearListener;

    @NonNull
    private final android.view.View.OnClickListener penListener;

    @NonNull
    private final android.view.View.OnClickListener eraserListener;

    /**
     * Created lazily on the first pass that has a non-null model under bit mask 0x25, then reused.
     * Each such pass rebinds it to the current model.
     */
    private WritingBinding2.WritingClickHandler clickHandler;
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces them with 0x20,
     * which every mask in executeBindings contains.
     */
    private long dirtyFlags = -1;

    public WritingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Only id 117 is handled, and its value must be a WritingViewModelImpl.
     */
    @Override public boolean setVariable(int index, Object variable) {
        boolean variableSet = false;

        if (117 == index) {
            setViewModel((WritingViewModelImpl) variable);
            variableSet = true;
        }

        return variableSet;
    }

    // callbacks
    public static class WritingClickHandler implements ViewBindings.CompletionListener{
        private WritingViewModelImpl viewModel;

        /**
         * Stores the model and returns this, or null for a null model so that no listener is
         * passed on. executeBindings only calls it with a non-null model.
         */
        public WritingBinding2.WritingClickHandler bind(WritingViewModelImpl ViewModel) {

            this.viewModel = ViewModel;
            return ViewModel == null ? null : this;

        }

        /**
         * Acts on whichever model the last bind call stored.
         */
        @Override public void onComplete() {

                this.viewModel.hideAnswerAndMeaning();

        }
    }
    /**
     * The bits are copied and cleared under the lock. Each value below is recomputed only when a
     * bit in its mask is set, and each view write uses the same mask.
     */
    @Override protected void executeBindings() {
        long dirtyFlags;

        WritingClickHandler completeListener = null;
        int index = 0;
        Drawable penIconDrawable = null;
        boolean editable = false;
        String answer = null;
        int penTintColor = 0;
        boolean penDisabled = false;
        WritingViewModelImpl presenter;
        boolean meaningVisible = false;
        boolean indexIsTwo = false;
        boolean indexNotTwo = false;
        int eraserTint = 0;
        float dimensionFloat = 0;
        int hideAnswer = 0;
        int hideMeaning = 0;
        boolean clearDrawing = false;
        int answerTintColor = 0;
        int clearTintColor = 0;
        boolean initPen = false;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With a null presenter every value keeps its default: index 0, no text, all of meaning,
        // answer, kana and furigana false, pen size 0 and no completion listener.
        presenter = this.viewModel;
        completeListener = null;
        index = 0;
        penIconDrawable = null;
        editable = false;
        answer = null;
        penTintColor = 0;
        penDisabled = false;
        meaningVisible = false;
        indexIsTwo = false;
        indexNotTwo = false;
        eraserTint = 0;
        dimensionFloat = 0;
        hideAnswer = 0;
        hideMeaning = 0;
        clearDrawing = false;
        answerTintColor = 0;
        clearTintColor = 0;
        initPen = false;

        if ((dirtyFlags & 0x3f) != 0) {

            // 0x23 covers the view model, field 57 and a full rebind. Index, meaning visibility
            // and text are read together because they share bit 0x2.
            if ((dirtyFlags & 0x23) != 0) {

                if (presenter != null) {
                    index = presenter.getIndex();
                    meaningVisible = presenter.isMeaningVisible();
                    answer = presenter.getText();
                }
                if ((dirtyFlags & 0x23) != 0) {
                    if (meaningVisible) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                indexNotTwo = (index != 2);
                indexIsTwo = (index == 2);

                // The pen icon is ic_small_hide while the meaning shows and ic_small_show
                // otherwise; pen clicks call toggleMeaning.
                penIconDrawable = ViewDataBinding.getDrawableFromResource(this.penButton, meaningVisible ? R.drawable.ic_small_hide : R.drawable.ic_small_show);
                if ((dirtyFlags & 0x23) != 0) {
                    if (indexIsTwo) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x23) != 0) {
                    if (indexNotTwo) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x31 covers kana changes (field 143). The same isKanaVisible value becomes initPen
            // and picks two opposite tints.
            if ((dirtyFlags & 0x31) != 0) {

                if (presenter != null) {
                    initPen = presenter.isKanaVisible();
                }
                if ((dirtyFlags & 0x31) != 0) {
                    if (initPen) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // Example: visible kana gives white on redo and grey_hard on clear, and hidden
                // kana gives the reverse, so exactly one of the two is white. Redo clicks call
                // hideKana and clear clicks call showKana.
                answerTintColor = initPen ? ViewDataBinding.getColorFromResource(this.redoButton, android.R.color.white) : ViewDataBinding.getColorFromResource(this.redoButton, R.color.grey_hard);
                boolean kanaHidden = !initPen;
                if ((dirtyFlags & 0x31) != 0) {
                    if (kanaHidden) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                clearTintColor = kanaHidden ? ViewDataBinding.getColorFromResource(this.clearButton, android.R.color.white) : ViewDataBinding.getColorFromResource(this.clearButton, R.color.grey_hard);
            }
            // 0x25 covers answer changes (field 38) along with the view model and a full rebind.
            if ((dirtyFlags & 0x25) != 0) {

                if (presenter != null) {
                    penDisabled = presenter.isAnswerVisible();
                    // The handler is reused rather than rebuilt, and bind here never returns null
                    // because the presenter was just checked.
                    completeListener = (clickHandler == null) ? (clickHandler = new WritingBinding2.WritingClickHandler()) : clickHandler;
                    completeListener = completeListener.bind(presenter);
                }
                if ((dirtyFlags & 0x25) != 0) {
                    if (penDisabled) {
                        dirtyFlags |= 0x80L | 0x200L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                }

                // While the answer shows, pen and eraser turn grey and unclickable through the editable
                // value below.
                penTintColor = penDisabled ? ViewDataBinding.getColorFromResource(this.penButton, R.color.grey_hard) : ViewDataBinding.getColorFromResource(this.penButton, android.R.color.white);
                eraserTint = penDisabled ? ViewDataBinding.getColorFromResource(this.eraserButton, R.color.grey_hard) : ViewDataBinding.getColorFromResource(this.eraserButton, android.R.color.white);
                editable = !penDisabled;
            }
            // Pen size is read only on view-model or full rebinds, since no field id maps to bit
            // 0x21 alone.
            if ((dirtyFlags & 0x21) != 0) {

                if (presenter != null) {
                    dimensionFloat = presenter.getTextSize();
                }
            }
            // 0x29 covers furigana changes (field 90). The value read here is what setClearDrawing
            // receives.
            if ((dirtyFlags & 0x29) != 0) {

                if (presenter != null) {
                    clearDrawing = presenter.isFuriganaVisible();
                }
            }
        }
        if ((dirtyFlags & 0x23) != 0) {

            // the stroke view shows for every index but 2, the label only for index 2
            boolean strokeShown = indexNotTwo ? meaningVisible : false;
            boolean labelShown = indexIsTwo ? meaningVisible : false;
            if ((dirtyFlags & 0x23) != 0) {
                if (strokeShown) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x23) != 0) {
                if (labelShown) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // Example: index 2 with the meaning visible gives a GONE stroke view and a VISIBLE
            // label, and index 0 gives the reverse. A hidden meaning makes both GONE.
            hideAnswer = strokeShown ? View.VISIBLE : View.GONE;
            hideMeaning = labelShown ? View.VISIBLE : View.GONE;
        }

        // Any bit in 0x21 also satisfies 0x23, so the answer text written to the label here was
        // read in this same pass.
        if ((dirtyFlags & 0x21) != 0) {
            // view.setChangePenSize(view,size)
            this.drawingView.setChangePenSize(dimensionFloat);
            // view.setText(id)
            TextViewBindingAdapter.setText(this.kanjiLabel, answer);
        }
        if ((dirtyFlags & 0x29) != 0) {
            // view.setClearDrawing(recreate)
            this.drawingView.setClearDrawing(clearDrawing);
        }
        if ((dirtyFlags & 0x31) != 0) {
            // view.setInitPen(view,kanaVisible)
            this.drawingView.setInitPen(initPen);
            // setImageTintList exists only from API 21, so on older devices the redo and clear
            // icons keep their untinted look.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.redoButton.setImageTintList(Converters.convertColorToColorStateList(answerTintColor));
                this.clearButton.setImageTintList(Converters.convertColorToColorStateList(clearTintColor));
            }
        }
        // fadeOut gets penDisabled, a 3000 value and the completion handler, which is null when
        // there is no presenter.
        if ((dirtyFlags & 0x25) != 0) {

            // view.setClickable(id)
            this.penButton.setClickable(editable);
            // view.setClickable(id)
            this.eraserButton.setClickable(editable);
            // view.fadeOut(view,disabled,duration,listener)
            ViewBindings.fadeOut(this.kanjiLabel, penDisabled, 3000, completeListener);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.penButton.setImageTintList(Converters.convertColorToColorStateList(penTintColor));
                this.eraserButton.setImageTintList(Converters.convertColorToColorStateList(eraserTint));
            }
        }
        // The icon, stroke view and label follow bit 0x23. loadKanjiStroke gets the same text and
        // meaning flag that set the visibilities above.
        if ((dirtyFlags & 0x23) != 0) {
            // view.setImageDrawable(id, drawable)
            ImageViewBindingAdapter.setImageDrawable(this.penButton, penIconDrawable);
            // view.setVisibility(id)
            this.strokeView.setVisibility(hideAnswer);
            ViewBindings.loadKanjiStroke(this.strokeView, answer, meaningVisible);
            // view.setVisibility(id)
            this.kanjiLabel.setVisibility(hideMeaning);
        }
        // The click listeners use no presenter value, so they are attached only on a full rebind,
        // such as the one the constructor requests.
        if ((dirtyFlags & 0x20L) != 0) {

            // view.setClick(view, listener)
            ViewBindings.setThrottledClickListener(this.penButton, this.penListener);
            // view.setClick(view, listener)
            ViewBindings.setThrottledClickListener(this.eraserButton, this.eraserListener);
            // view.setClick(view, listener)
            ViewBindings.setThrottledClickListener(this.undoButton, this.undoListener);
            // view.setClick(view, listener)
            ViewBindings.setThrottledClickListener(this.redoButton, this.redoListener);
            // view.setClick(view, listener)
            ViewBindings.setThrottledClickListener(this.clearButton, this.clearListener);
        }
    }
    /**
     * Only this binding's own bits count, since it has no included layouts.
     */
    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the bits with 0x20 rather than OR-ing them, then schedules a pass.
     */
    @Override public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * bindings by index: 0 root, 1 kanji label, 2 stroke view, 3 drawing view, 4 pen, 5 eraser, 6
     * undo, 7 redo, 8 clear, 9 drawing root. The 1 is the observed local field count.
     */
    private WritingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.RelativeLayout) bindings[9],
                (ludo.app.nihongo.widget.strokeview.KanjiStrokeView) bindings[2],
                (FontableTextView) bindings[1]);

        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.drawingView = (ludo.app.nihongo.widget.viewgroup.DrawingView) bindings[3];
        this.drawingView.setTag(null);
        this.penButton = (android.widget.ImageView) bindings[4];
        this.penButton.setTag(null);
        this.eraserButton = (android.widget.ImageView) bindings[5];
        this.eraserButton.setTag(null);
        this.undoButton = (android.widget.ImageView) bindings[6];
        this.undoButton.setTag(null);
        this.redoButton = (android.widget.ImageView) bindings[7];
        this.redoButton.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[8];
        this.clearButton.setTag(null);
        this.strokeView.setTag(null);
        this.kanjiLabel.setTag(null);

        setRootTag(root);

        // callback adds
        this.undoListener = new ClickHandler(this, 3);
        // These ids line up with the cases in onItemClick: pen 1 toggleMeaning, eraser 2
        // refreshAnswer, undo 3 refreshFurigana, redo 4 hideKana, clear 5 showKana.
        this.redoListener = new ClickHandler(this, 4);
        this.clearListener = new ClickHandler(this, 5);
        this.penListener = new ClickHandler(this, 1);
        this.eraserListener = new ClickHandler(this, 2);

        // Marks a full rebind, so the first pass binds every view and attaches the five click
        // listeners.
        invalidateAll();
    }

    /**
     * Registers the model as local field 0 so its changes reach onChangeViewModel, then marks 0x1
     * and notifies id 117.
     */
    @Override public void setViewModel(@Nullable WritingViewModelImpl ViewModel) {
        updateRegistration(0, ViewModel);

        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onChangeViewModel((WritingViewModelImpl) object, fieldId);
        }
        }
        return false;
    }

    /**
     * Field ids 57, 38, 90 and 143 mark 0x2, 0x4, 0x8 and 0x10 as listed in the class comment.
     * fieldId 0 marks 0x1 like setViewModel, and any other id returns false.
     */
    private boolean onChangeViewModel(WritingViewModelImpl ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The model is read once into a local. Each case does nothing when it is null, and source ids
     * outside 1 to 5 fall through the switch untouched.
     */
    @Override public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        WritingViewModelImpl viewModel = this.viewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleMeaning();
                }

                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.refreshAnswer();
                }

                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.refreshFurigana();
                }

                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.hideKana();
                }

                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showKana();
                }

                break;
            }
        }
    }
}
