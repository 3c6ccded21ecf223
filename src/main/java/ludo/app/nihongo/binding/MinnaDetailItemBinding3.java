/*
 * Binds a list row to two Question objects, a current lesson and a previous one, and to a view
 * holder whose two ObservableBoolean fields control which texts are visible. The current lesson
 * fills the title, subtitle and meaning texts. The previous lesson fills the romaji, kana and
 * kanji texts, and whether it is null decides if the divider and detail layout are shown. Every
 * variable and observed property has its own dirty bit, and executeBindings reads and applies only
 * what those bits cover. The view holder's boolean fields are registered inside executeBindings,
 * not in setViewModel.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.data.model.Question;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunAdapter;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class MinnaDetailItemBinding3 extends MinnaDetailItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FontableTextView kanaText;
    @NonNull
    private final View dividerView;
    @NonNull
    private final FontableTextView kanjiText;
    @NonNull
    private final FontableTextView subtitleText;
    @NonNull
    private final FontableTextView titleText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FontableTextView meaningText;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final FontableTextView romajiText;
    /**
     * Bits: 0x1 lesson, 0x2 previous lesson, 0x4 and 0x8 the two booleans, 0x10 view holder, 0x20
     * to 0x80 the lesson's prompt, answer and explanation, 0x100 to 0x400 the same for the
     * previous lesson, 0x800 full refresh.
     */
    private long dirtyFlags = -1;

    public MinnaDetailItemBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MinnaDetailItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields: 0 lesson, 1 previous lesson, 2 translation boolean, 3 note
        // boolean.
        super(bindingComponent, root, 4);
        this.kanaText = (FontableTextView) bindings[7];
        this.kanaText.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.kanjiText = (FontableTextView) bindings[8];
        this.kanjiText.setTag(null);
        this.meaningText = (FontableTextView) bindings[3];
        this.meaningText.setTag(null);
        this.subtitleText = (FontableTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.detailLayout = (LinearLayout) bindings[5];
        this.detailLayout.setTag(null);
        this.romajiText = (FontableTextView) bindings[6];
        this.romajiText.setTag(null);
        this.titleText = (FontableTextView) bindings[1];
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 76 sets the lesson, 73 the previous lesson and 117 the view holder, which must be a
        // NormalReibunViewHolder or the cast throws; other ids return false.
        if (76 == variableId) {
            setLesson((Question) variable);
        } else if (73 == variableId) {
            setPreviousLesson((Question) variable);
        } else if (117 == variableId) {
            setViewModel((ReibunAdapter.NormalReibunViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes marked during this pass wait for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Question lesson = this.primaryItem;
        Question previousLesson = this.secondaryItem;
        ReibunAdapter.ReibunViewHolder viewModel = this.viewModel;
        String lessonExplanation;
        String lessonAnswer;
        String lessonPrompt;
        // 0x8e1 combines the lesson bit, its three property bits and 0x800; each getter is called
        // only when its own property bit, 0x1 or 0x800 is set.
        if ((dirtyFlags & 0x8e1L) != 0) {
            // read lesson.explanation
            lessonExplanation = (dirtyFlags & 0x881L) != 0 && lesson != null ? lesson.getExplanation() : null;
            // read lesson.answer
            lessonAnswer = (dirtyFlags & 0x841L) != 0 && lesson != null ? lesson.getAnswer() : null;
            // read lesson.prompt
            lessonPrompt = (dirtyFlags & 0x821L) != 0 && lesson != null ? lesson.getPrompt() : null;
        } else {
            lessonPrompt = null;
            lessonExplanation = null;
            lessonAnswer = null;
        }
        String previousLessonExplanation;
        String previousLessonAnswer;
        int previousLessonVisibility;
        String previousLessonPrompt;
        // Example: a change to the previous lesson's property 40 sets 0x200, so only its answer is
        // read and written to kanaText. 0x200 & 0x802 is zero, so the divider's visibility is not
        // recomputed.
        if ((dirtyFlags & 0xf02L) != 0) {
            // read PreviousLesson.answer
            previousLessonAnswer = (dirtyFlags & 0xa02L) != 0 && previousLesson != null ? previousLesson.getAnswer() : null;
            long previousLessonDirtyFlags = dirtyFlags & 0x802L;
            // A null previous lesson hides the divider and detail layout with GONE; any non-null
            // one shows them.
            if (previousLessonDirtyFlags != 0) {
                // read (PreviousLesson) == (null)
                boolean noPreviousLesson = previousLesson == null;
                if (previousLessonDirtyFlags != 0) {
                    dirtyFlags |= noPreviousLesson ? 0x8000L : 0x4000L;
                }
                // read (PreviousLesson) == (null) ? View.GONE : View.VISIBLE
                previousLessonVisibility = noPreviousLesson ? View.GONE : View.VISIBLE;
            } else {
                previousLessonVisibility = 0;
            }
            // read PreviousLesson.prompt
            previousLessonPrompt = (dirtyFlags & 0x902L) != 0 && previousLesson != null ? previousLesson.getPrompt() : null;
            // read PreviousLesson.explanation
            previousLessonExplanation = (dirtyFlags & 0xc02L) != 0 && previousLesson != null ? previousLesson.getExplanation() : null;
        } else {
            previousLessonExplanation = null;
            previousLessonAnswer = null;
            previousLessonPrompt = null;
            previousLessonVisibility = 0;
        }
        int answerVisibility;
        int explanationVisibility;
        // Visibility depends on the view holder (0x10), the booleans (0x4, 0x8) or a full refresh,
        // and not on either lesson.
        if ((dirtyFlags & 0x81cL) != 0) {
            long answerDirtyFlags = dirtyFlags & 0x814L;
            if (answerDirtyFlags != 0) {
                ObservableBoolean answerHidden;
                if (viewModel != null) {
                    answerHidden = viewModel.translationVisibleField;
                } else {
                    answerHidden = null;
                }
                // Registering on every pass keeps local field 2 on the current holder's boolean. A
                // new holder's field is therefore observed and its changes set 0x4. A null holder
                // registers null.
                updateRegistration(2, answerHidden);
                // The answer views show when the boolean is false or missing: true gives GONE, and
                // false or a null holder gives VISIBLE.
                boolean answerShown = !(answerHidden != null ? answerHidden.get() : false);
                if (answerDirtyFlags != 0) {
                    dirtyFlags |= answerShown ? 0x20000L : 0x10000L;
                }
                answerVisibility = answerShown ? View.VISIBLE : View.GONE;
            } else {
                answerVisibility = 0;
            }
            long explanationDirtyFlags = dirtyFlags & 0x818L;
            if (explanationDirtyFlags != 0) {
                ObservableBoolean explanationHidden;
                if (viewModel != null) {
                    explanationHidden = viewModel.noteVisibleField;
                } else {
                    explanationHidden = null;
                }
                // Same pattern as the answer flag, using local field 3 and bit 0x8 for the note
                // boolean.
                updateRegistration(3, explanationHidden);
                boolean explanationShown = !(explanationHidden != null ? explanationHidden.get() : false);
                if (explanationDirtyFlags != 0) {
                    dirtyFlags |= explanationShown ? 0x2000L : 0x1000L;
                }
                explanationVisibility = explanationShown ? View.VISIBLE : View.GONE;
            } else {
                explanationVisibility = 0;
            }
        } else {
            explanationVisibility = 0;
            answerVisibility = 0;
        }

        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, lessonPrompt);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, lessonAnswer);
        }
        // The answer flag controls both subtitleText and kanaText, so the current answer and the
        // previous lesson's answer hide together.
        if ((dirtyFlags & 0x814L) != 0) {
            this.subtitleText.setVisibility(answerVisibility);
            this.kanaText.setVisibility(answerVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.meaningText, lessonExplanation);
        }
        // Likewise, the note flag hides meaningText and kanjiText together.
        if ((dirtyFlags & 0x818L) != 0) {
            this.meaningText.setVisibility(explanationVisibility);
            this.kanjiText.setVisibility(explanationVisibility);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.dividerView.setVisibility(previousLessonVisibility);
            this.detailLayout.setVisibility(previousLessonVisibility);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            TextViewBindingAdapter.setText(this.romajiText, previousLessonPrompt);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // kanaText takes the previous lesson's answer, while its visibility follows the answer
            // flag above.
            TextViewBindingAdapter.setText(this.kanaText, previousLessonAnswer);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.kanjiText, previousLessonExplanation);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count; it has no included bindings.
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
            // 0x800 is in every mask, so a full refresh rewrites all views.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    public void setLesson(@Nullable Question lesson) {
        // Local field 0 observes the lesson, so its property changes reach onLessonChanged.
        updateRegistration(0, lesson);
        this.primaryItem = lesson;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void setPreviousLesson(@Nullable Question previousLesson) {
        updateRegistration(1, previousLesson);
        this.secondaryItem = previousLesson;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReibunAdapter.NormalReibunViewHolder viewHolder) {
        // The holder itself is not observed, only its two booleans, which executeBindings
        // registers on the pass that bit 0x10 schedules.
        this.viewModel = viewHolder;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler: 0 and 1 are the lessons, 2 and 3 the booleans.
        switch (localFieldId) {
            case 0:
                return onLessonChanged((Question) object, fieldId);
            case 1:
                return onPreviousLessonChanged((Question) object, fieldId);
            case 2:
                return onObservableChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onPreviousLessonChanged(Question PreviousLesson, int fieldId) {
        // Property ids 69, 40 and 154 mark the previous lesson's prompt, answer and explanation
        // with 0x100, 0x200 and 0x400; fieldId 0 marks the whole object.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged(ObservableBoolean Observable, int fieldId) {
        // Any change of the translation boolean sets 0x4, which recomputes answer visibility
        // through mask 0x814.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onLessonChanged(Question Lesson, int fieldId) {
        // The same ids as for the previous lesson, mapped to 0x20, 0x40 and 0x80 for the title,
        // subtitle and meaning texts.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(ObservableBoolean State, int fieldId) {
        // Note boolean changes set 0x8, which recomputes the meaning and kanji visibility through
        // 0x818.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }
}
