/*
 * Binds a true/false question row: a title with the question's order number, a selectable radio
 * group, and two result groups whose buttons are coloured by the correct answer. Two observables
 * feed it: the LessonItem given to setQuestion in slot 0, and the MondaiPresenterImpl given to
 * setMinnaItem in slot 1. Their setters and change callbacks set dirty bits 0x1 question, 0x2
 * presenter, 0x4 question field 28 and 0x8 presenter field 118, and invalidateAll sets 0x10 for a
 * full rebind. executeBindings derives colours, the checked button and visibilities from those
 * bits. The radio group writes the user's pick back into the question's stage through
 * radioListener, so the binding runs both ways.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Lesson.LessonItem;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class QuestionBinding extends ChoiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * These views are found by resource id instead of binding tag and land at slots 9 and 10 of
     * the eleven-slot array from mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.radio_button_true, 9);
        viewsWithIds.put(R.id.radio_button_false, 10);
    }

    // Writes the checked radio button id back into the question's stage
    private InverseBindingListener radioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // RadioGroup returns -1 when nothing is checked, and that value is stored as the stage
            // too; with no question bound the pick is dropped.
            int choiceGroupGetCheckedRadioButtonId = choiceGroup.getCheckedRadioButtonId();
            LessonItem choice = QuestionBinding.this.choice;

            if (choice != null) {
                choice.setStage(choiceGroupGetCheckedRadioButtonId);
            }
        }
    };
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final FontableTextView titleView;
    private final RadioGroup choiceGroup;
    private final RadioGroup otherGroup;
    private final AppCompatRadioButton trueButton;
    private final AppCompatRadioButton falseButton;
    private final RadioGroup falseGroup;
    private final AppCompatRadioButton trueOptionButton;
    private final AppCompatRadioButton falseOptionButton;

    public QuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // choice holds the LessonItem from setQuestion and item holds the presenter from
        // setMinnaItem; both are parent fields.
        LessonItem choice = this.choice;
        MondaiPresenterImpl item = this.item;
        int choiceGroupVisibility = 0;
        int falseOptionButtonColor;
        int falseButtonColor;
        int trueButtonColor;
        int trueOptionButtonColor;
        String titleViewAndroidStringQuestionNoChoiceOrder;
        int choiceChoiceStage;

        // Mask 0x15 covers a new question, its field 28 or a full rebind, which are the cases that
        // can move the checked button. The narrower 0x11 leaves out field 28, so title and colours
        // are recomputed only for a new question or a full rebind.
        if ((dirtyFlags & 0x15L) != 0) {
            long questionDirtyFlags = dirtyFlags & 0x11L;
            if (questionDirtyFlags != 0) {
                int choiceOrder;
                String choiceExample;
                if (choice != null) {
                    choiceOrder = choice.getOrder();
                    choiceExample = choice.getExample();
                } else {
                    choiceExample = null;
                    // Without a question the order is 0 and the example null, so the title shows
                    // number 0 and neither answer counts as correct.
                    choiceOrder = 0;
                }
                // Formats R.string.question_no with the order as its only argument.
                titleViewAndroidStringQuestionNoChoiceOrder = titleView.getResources().getString(R.string.question_no, choiceOrder);

                // The example holds the correct answer: "t" for true, "f" for false
                boolean answerIsFalse;
                boolean answerIsTrue;
                if (choiceExample != null) {
                    // The comparison ignores case, so "F" and "T" count as well; any other example
                    // leaves both false.
                    answerIsFalse = choiceExample.equalsIgnoreCase("f");
                    answerIsTrue = choiceExample.equalsIgnoreCase("t");
                } else {
                    answerIsFalse = false;
                    answerIsTrue = false;
                }

                if (questionDirtyFlags != 0) {
                    if (answerIsFalse) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (answerIsTrue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                // Example: "t" gives trueButton and trueOptionButton blue_2, falseButton
                // grey_background and falseOptionButton orange_2, and "f" mirrors that. With
                // neither, trueButton and falseOptionButton are orange_2 and the other two
                // grey_background.
                falseOptionButtonColor = ((answerIsFalse) ? (getColorFromResource(falseOptionButton, R.color.blue_2)) : (getColorFromResource(falseOptionButton, R.color.orange_2)));
                falseButtonColor = ((answerIsFalse) ? (getColorFromResource(falseButton, R.color.blue_2)) : (getColorFromResource(falseButton, R.color.grey_background)));
                trueButtonColor = ((answerIsTrue) ? (getColorFromResource(trueButton, R.color.blue_2)) : (getColorFromResource(trueButton, R.color.orange_2)));
                trueOptionButtonColor = ((answerIsTrue) ? (getColorFromResource(trueOptionButton, R.color.blue_2)) : (getColorFromResource(trueOptionButton, R.color.grey_background)));
            } else {
                falseButtonColor = 0;
                trueButtonColor = 0;
                trueOptionButtonColor = 0;
                falseOptionButtonColor = 0;
                titleViewAndroidStringQuestionNoChoiceOrder = null;
            }

            // The stage is also read on a field 28 change, so a pick reported by the question
            // re-syncs the checked button without recomputing colours.
            if (choice != null) {
                choiceChoiceStage = choice.getStage();
            } else {
                choiceChoiceStage = 0;
            }
        } else {
            choiceChoiceStage = 0;
            falseButtonColor = 0;
            trueButtonColor = 0;
            trueOptionButtonColor = 0;
            falseOptionButtonColor = 0;
            titleViewAndroidStringQuestionNoChoiceOrder = null;
        }

        boolean itemIsAnswer;
        // Mask 0x1f matches any bit. Whether the presenter counts as answered decides both the
        // radio group's visibility and the result groups, and a null presenter counts as not
        // answered.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (item != null) {
                itemIsAnswer = item.isAnswered();
            } else {
                itemIsAnswer = false;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (itemIsAnswer) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x1fL) != 0) {
                if (itemIsAnswer) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }

            // Once answered, the selectable group is hidden
            if ((dirtyFlags & 0x1aL) != 0) {
                choiceGroupVisibility = ((itemIsAnswer) ? (View.GONE) : (View.VISIBLE));
            }
        } else {
            itemIsAnswer = false;
        }

        boolean pickedTrue;
        boolean pickedFalse;
        // Bits 0x10000 and 0x40000 are set above only when answered, so the stage is compared with
        // the two radio ids only then. Example: answered with stage R.id.radio_button_true gives
        // pickedTrue, while pickedFalse stays false.
        if ((dirtyFlags & 0x50000L) != 0) {
            if (choice != null) {
                choiceChoiceStage = choice.getStage();
            }
            pickedTrue = (dirtyFlags & 0x40000L) != 0 && choiceChoiceStage == R.id.radio_button_true;
            pickedFalse = (dirtyFlags & 0x10000L) != 0 && choiceChoiceStage == R.id.radio_button_false;
        } else {
            pickedTrue = false;
            pickedFalse = false;
        }

        long resultDirtyFlags = dirtyFlags & 0x1fL;
        int falseGroupVisibility;
        int otherGroupVisibility;
        if (resultDirtyFlags != 0) {
            // Forcing both picks off while unanswered keeps either result group from showing
            // before the presenter reports an answer.
            if (!itemIsAnswer) {
                pickedFalse = false;
            }
            if (!itemIsAnswer) {
                pickedTrue = false;
            }
            if (resultDirtyFlags != 0) {
                if (pickedFalse) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (pickedTrue) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Only the result group of the picked answer is shown
            falseGroupVisibility = ((pickedFalse) ? (View.VISIBLE) : (View.GONE));
            // Example: answered with stage R.id.radio_button_false shows falseGroup and hides
            // otherGroup; unanswered hides both.
            otherGroupVisibility = ((pickedTrue) ? (View.VISIBLE) : (View.GONE));
        } else {
            otherGroupVisibility = 0;
            falseGroupVisibility = 0;
        }

        // Title and the four backgrounds are written only for a new question or a full rebind, and
        // Converters turns each colour int into a drawable.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringQuestionNoChoiceOrder);
            ViewBindingAdapter.setBackground(this.trueButton, Converters.convertColorToDrawable(trueButtonColor));
            ViewBindingAdapter.setBackground(this.falseButton, Converters.convertColorToDrawable(falseButtonColor));
            ViewBindingAdapter.setBackground(this.trueOptionButton, Converters.convertColorToDrawable(trueOptionButtonColor));
            ViewBindingAdapter.setBackground(this.falseOptionButton, Converters.convertColorToDrawable(falseOptionButtonColor));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The stage is used directly as the id of the radio button to check.
            RadioGroupBindingAdapter.setCheckedButton(this.choiceGroup, choiceChoiceStage);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.choiceGroup.setVisibility(choiceGroupVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The inverse listener is attached once, on the full rebind the constructor triggers;
            // later passes leave it in place.
            RadioGroupBindingAdapter.setListeners(this.choiceGroup, null, radioListener);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            this.otherGroup.setVisibility(otherGroupVisibility);
            this.falseGroup.setVisibility(falseGroupVisibility);
        }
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
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 2 matches observed slots 0 and 1; the two id-found radio buttons go to the parent
        // constructor, slot 10 before slot 9.
        super(bindingComponent, root, 2
                , (AppCompatRadioButton) bindings[10]
                , (AppCompatRadioButton) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (FontableTextView) bindings[1];
        this.titleView.setTag(null);
        this.choiceGroup = (RadioGroup) bindings[2];
        this.choiceGroup.setTag(null);
        this.otherGroup = (RadioGroup) bindings[3];
        this.otherGroup.setTag(null);
        this.trueButton = (AppCompatRadioButton) bindings[4];
        this.trueButton.setTag(null);
        this.falseButton = (AppCompatRadioButton) bindings[5];
        this.falseButton.setTag(null);
        this.falseGroup = (RadioGroup) bindings[6];
        this.falseGroup.setTag(null);
        this.trueOptionButton = (AppCompatRadioButton) bindings[7];
        this.trueOptionButton.setTag(null);
        this.falseOptionButton = (AppCompatRadioButton) bindings[8];
        this.falseOptionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (153 == variableId) {
            setQuestion((LessonItem) variable);
        } else if (117 == variableId) {
            setMinnaItem((MondaiPresenterImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuestion(LessonItem Question) {
        // Observing slot 0 replaces any previously bound question, so only the current one's
        // changes set bits.
        updateRegistration(0, Question);
        this.choice = Question;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setMinnaItem(MondaiPresenterImpl MinnaItem) {
        updateRegistration(1, MinnaItem);
        this.item = MinnaItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((LessonItem) object, fieldId);
            case 1 :
                return onChangeMinnaItem((MondaiPresenterImpl) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(LessonItem Question, int fieldId) {
        // Field 0, the whole object, marks the question bit, while field 28 marks only 0x4 and
        // limits the pass to the stage and checked button. Any other field returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinnaItem(MondaiPresenterImpl MinnaItem, int fieldId) {
        // Field 0 marks 0x2 and field 118 marks 0x8; both reach the answered-dependent
        // visibilities through masks 0x1a and 0x1f.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
