/*
 * Binds a question row with an editable answer. It shows a lesson item's question number, note
 * text and translation, and copies the edit box back into the item's reading as the user types.
 * The note and translation stay hidden until the presenter reports the question answered. Bit 1
 * means the item was set or changed, 2 the presenter, 4 the item's field 8, 8 the presenter's
 * field 118, and 16 a full refresh. Bits 32 and 64 record the answered result during a bind.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Lesson.LessonItem;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class QuestionEditBinding extends MinnaDetailBinding12 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private final LinearLayout container;
    private final AppCompatEditText editText;
    /**
     * On each edit the text is copied into the current item's reading; with no item, the edit is
     * dropped.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reading = TextViewBindingAdapter.getTextString(QuestionEditBinding.this.editText);
            LessonItem lessonItem = QuestionEditBinding.this.question;
            if ((lessonItem != null ? 1 : 0) != 0) {
                lessonItem.setReading(reading);
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this with 16, so the first bind fills every view
     * and attaches the watcher.
     */
    private long dirtyFlags = -1;
    private final FontableTextView hintText;
    private final FontableTextView noteText;
    private final FontableTextView questionText;

    public QuestionEditBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LessonItem lessonItem = this.question;
        MondaiPresenterImpl mondaiPresenterImpl = this.minnaItem;
        int answerVisibility = 0;
        String reading;
        String text;
        String translation;
        String questionNo;
        // Mask 21 (item, field 8, full refresh) re-reads the reading. The narrower mask 17
        // excludes bit 4, so a field-8 change alone leaves the number, note and translation as
        // they are.
        if ((flags & 21) != 0) {
            reading = lessonItem != null ? lessonItem.getReading() : null;
            if ((flags & 17) != 0) {
                int order;
                if (lessonItem != null) {
                    text = lessonItem.getText();
                    order = lessonItem.getOrder();
                    translation = lessonItem.getTranslation();
                } else {
                    translation = null;
                    text = null;
                    order = 0;
                }
                // Fills the item's order into question_no; a null item gives order 0.
                questionNo = this.questionText.getResources().getString(R.string.question_no, order);
            } else {
                translation = null;
                text = null;
                questionNo = null;
            }
        } else {
            translation = null;
            reading = null;
            text = null;
            questionNo = null;
        }
        // Mask 26 (presenter, field 118, full refresh) recomputes the visibility.
        long statusFlags = flags & 26;
        if (statusFlags != 0) {
            boolean answered;
            if (mondaiPresenterImpl != null) {
                answered = mondaiPresenterImpl.isAnswered();
            } else {
                answered = false;
            }
            if (statusFlags != 0) {
                if (answered) {
                    flags |= 64;
                } else {
                    flags |= 32;
                }
            }
            // 8 is View.GONE: an unanswered question, or no presenter, hides the note and
            // translation, while an answered one leaves them at 0, View.VISIBLE.
            if (!answered) {
                answerVisibility = 8;
            }
        }
        if ((17 & flags) != 0) {
            TextViewBindingAdapter.setText(this.questionText, questionNo);
            TextViewBindingAdapter.setText(this.noteText, text);
            TextViewBindingAdapter.setText(this.hintText, translation);
        }
        if ((21 & flags) != 0) {
            TextViewBindingAdapter.setText(this.editText, reading);
        }
        if ((flags & 16) != 0) {
            // The watcher is attached only on a full refresh, and after setText above, so on the
            // first bind the initial fill happens before it listens.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textWatcher);
        }
        if ((flags & 26) != 0) {
            this.noteText.setVisibility(answerVisibility);
            this.hintText.setVisibility(answerVisibility);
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    private QuestionEditBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for the presenter.
        super(dataBindingComponent, view, 2);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.questionText = (FontableTextView) bindings[1];
        this.questionText.setTag(null);
        this.editText = (AppCompatEditText) bindings[2];
        this.editText.setTag(null);
        this.noteText = (FontableTextView) bindings[3];
        this.noteText.setTag(null);
        this.hintText = (FontableTextView) bindings[4];
        this.hintText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 153 sets the item and 117 the presenter; other ids return false.
        if (153 == i) {
            setQuestion((LessonItem) obj);
        } else if (117 != i) {
            return false;
        } else {
            setStatus((MondaiPresenterImpl) obj);
        }
        return true;
    }

    public void setQuestion(LessonItem lessonItem) {
        // Observes the item in slot 0 so that its property changes reach onChangeQuestion.
        updateRegistration(0, lessonItem);
        this.question = lessonItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setStatus(MondaiPresenterImpl mondaiPresenterImpl) {
        updateRegistration(1, mondaiPresenterImpl);
        this.minnaItem = mondaiPresenterImpl;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeStatus((MondaiPresenterImpl) obj, fieldId);
        }
        return onChangeQuestion((LessonItem) obj, fieldId);
    }

    private boolean onChangeQuestion(LessonItem lessonItem, int i) {
        // Field id 0 refreshes every item-driven view, while id 8 refreshes only the edit box;
        // other ids are ignored.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 8) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    private boolean onChangeStatus(MondaiPresenterImpl mondaiPresenterImpl, int i) {
        // Field id 0 marks the presenter as changed and id 118 only its answered state; both reach
        // the visibility step through mask 26.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 118) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }
}
