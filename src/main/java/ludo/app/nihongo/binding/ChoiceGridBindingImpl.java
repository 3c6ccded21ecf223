/*
 * Binds one quiz question to a label and a grid of nine round text cells. A LessonItem supplies
 * order, level and count, and a MondaiPresenterImpl supplies the answered state and receives taps.
 * Setters and change callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the view groups they cover.
 * The cells form three rows, one per level: before an answer the first cell of each row shows, and
 * after an answer that cell hides and one of the row's other two shows, chosen by level, while
 * count picks which row is coloured blue.
 */
package ludo.app.nihongo.binding;

import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Lesson.LessonItem;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * Implements ClickCallback so that taps on the nine ClickHandler listeners built in the
 * constructor come back into onItemClick.
 */
public class ChoiceGridBindingImpl extends MondaiBinding implements ClickHandler.ClickCallback{

    /**
     * Both of these are passed to mapBindings as null, and the constructor reads all eleven slots
     * of the resulting array as views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final FontableTextView questionNumber;
    /**
     * Cells group into rows by level: Two, Three and Four for level 1; Five, Six and Seven for
     * level 2; Eight, Nine and One for level 3. Both executeBindings and onItemClick follow this
     * grouping.
     */
    private final FontableTextView choiceOne;
    private final FontableTextView choiceTwo;
    private final FontableTextView choiceThree;
    private final FontableTextView choiceFour;
    private final FontableTextView choiceFive;
    private final FontableTextView choiceSix;
    private final FontableTextView choiceSeven;
    private final FontableTextView choiceEight;
    private final FontableTextView choiceNine;
    // listeners
    private final android.view.View.OnClickListener choiceOneListener;
    private final android.view.View.OnClickListener choiceFiveListener;
    private final android.view.View.OnClickListener choiceSixListener;
    private final android.view.View.OnClickListener choiceTwoListener;
    private final android.view.View.OnClickListener choiceSevenListener;
    private final android.view.View.OnClickListener choiceThreeListener;
    private final android.view.View.OnClickListener choiceNineListener;
    private final android.view.View.OnClickListener choiceEightListener;
    private final android.view.View.OnClickListener choiceFourListener;
    // flags
    private long mDirtyFlags = -1L; // marks which bindings need to be executed again

    /**
     * mapBindings collects the 11 views (root, label, nine cells) from the inflated view into the
     * array that the private constructor indexes.
     */
    public ChoiceGridBindingImpl(DataBindingComponent bindingComponent, View view){
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value){
        boolean bind = true;
        if(153 == variableId){
            setQuestion((LessonItem) value);
        }else if(117 == variableId){
            setSelection((MondaiPresenterImpl) value);
        }else{
            bind = false;
        }
        return bind;
    }

    @Override
    protected void executeBindings(){
        long dirtyFields = 0L;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this){
            dirtyFields = mDirtyFlags; // take the pending dirty flags
            mDirtyFlags = 0L; // reset dirty flags for this binding
        }
        // Reads the inherited item and mondai fields once, so one pass never mixes an old and a
        // new question or presenter.
        LessonItem question = item;
        MondaiPresenterImpl mondai = this.mondai;
        boolean isAnswered = false;
        // This local shadows the questionNumber view field, which is why the view is reached
        // through this.questionNumber below.
        String questionNumber = null;
        int order = 0;
        int level = 0;
        int count = 0;
        int choiceVisibility = View.GONE;
        int choiceOneVisibility = View.GONE;
        int choiceSixVisibility = View.GONE;
        int choiceFourVisibility = View.GONE;
        int choiceNineVisibility = View.GONE;
        int choiceThreeVisibility = View.GONE;
        int choiceSevenVisibility = View.GONE;
        Drawable choiceFiveDrawable = null;
        Drawable choiceTwoDrawable = null;
        Drawable choiceNineDrawable = null;
        boolean isNotLevelOne = false;
        boolean isLevelOneSelected = false;
        boolean isLevelTwoSelected = false;
        boolean isLevelThreeSelected = false;
        Drawable choiceOneDrawable = null;
        Drawable choiceThreeDrawable = null;
        Drawable choiceFourDrawable = null;
        boolean isCountThree = false;
        boolean isCountTwo = false;
        boolean isCountOne = false;
        Drawable choiceEightDrawable = null;
        boolean isNotLevelTwo = false;
        Drawable choiceSixDrawable = null;
        Drawable choiceSevenDrawable = null;
        boolean isNotLevelThree = false;

        // 0x9 covers a question change or a full refresh. With a null question, order, level and
        // count stay 0. The label then shows number 0, no level or count matches, and cells Two,
        // Five, Eight, Three, Six and Nine get white while Four, Seven and One get red.
        if((dirtyFields & 0x9L) != 0){
            if(question != null){
                order = question.getOrder();
                level = question.getLevel();
                count = question.getCount();
            }
            // Formats the question_no string resource with order, so an order of 4 is passed as
            // the format argument 4.
            questionNumber = this.questionNumber.getResources().getString(R.string.question_no, order);
            isNotLevelTwo = (level) != (2);
            isNotLevelThree = (level) != (3);
            isNotLevelOne = (level) != (1);
            isCountOne = (count) == (1);
            isCountTwo = (count) == (2);
            isCountThree = (count) == (3);
            if((dirtyFields & 0x9L) != 0){
                // These branch bits go only into the local dirtyFields copy; mDirtyFlags is not
                // touched.
                if(isNotLevelTwo){
                    dirtyFields |= 0x80000000L;
                }else{
                    dirtyFields |= 0x40000000L;
                }
            }
            if((dirtyFields & 0x9L) != 0){
                if(isNotLevelThree){
                    dirtyFields |= 0x800000L;
                }else{
                    dirtyFields |= 0x400000L;
                }
            }
            if((dirtyFields & 0x9L) != 0){
                if(isNotLevelOne){
                    dirtyFields |= 0x8000000L;
                }else{
                    dirtyFields |= 0x4000000L;
                }
            }
            if((dirtyFields & 0x9L) != 0){
                if(isCountOne){
                    dirtyFields |= 0x8000L;
                    dirtyFields |= 0x20000000000L;
                }else{
                    dirtyFields |= 0x4000L;
                    dirtyFields |= 0x10000000000L;
                }
            }
            if((dirtyFields & 0x9L) != 0){
                if(isCountTwo){
                    dirtyFields |= 0x80000L;
                    dirtyFields |= 0x200000000000L;
                }else{
                    dirtyFields |= 0x40000L;
                    dirtyFields |= 0x100000000000L;
                }
            }
            if((dirtyFields & 0x9L) != 0){
                if(isCountThree){
                    dirtyFields |= 0x200000000L;
                    dirtyFields |= 0x800000000000L;
                }else{
                    dirtyFields |= 0x100000000L;
                    dirtyFields |= 0x400000000000L;
                }
            }
            // Only the level cell of the matching row turns grey. For level 2, choiceFive is grey
            // while choiceTwo and choiceEight stay white.
            choiceFiveDrawable = isNotLevelTwo ? getDrawableFromResource(this.choiceFive, R.drawable.shape_circle_white_background) : getDrawableFromResource(this.choiceFive, R.drawable.shape_circle_grey_hard_background);
            choiceEightDrawable = isNotLevelThree ? getDrawableFromResource(this.choiceEight, R.drawable.shape_circle_white_background) : getDrawableFromResource(this.choiceEight, R.drawable.shape_circle_grey_hard_background);
            choiceTwoDrawable = isNotLevelOne ? getDrawableFromResource(this.choiceTwo, R.drawable.shape_circle_white_background) : getDrawableFromResource(this.choiceTwo, R.drawable.shape_circle_grey_hard_background);
            // Count picks the blue row. For count 1, Three and Four are blue, Six and Nine are
            // white, and Seven and One are red.
            choiceThreeDrawable = getDrawableFromResource(choiceThree, isCountOne ? R.drawable.shape_circle_blue_background : R.drawable.shape_circle_white_background);
            choiceFourDrawable = isCountOne ? getDrawableFromResource(this.choiceFour, R.drawable.shape_circle_blue_background) : getDrawableFromResource(choiceFour, R.drawable.shape_circle_red_background);
            choiceSixDrawable = getDrawableFromResource(choiceSix, isCountTwo ? R.drawable.shape_circle_blue_background : R.drawable.shape_circle_white_background);
            choiceSevenDrawable = isCountTwo ? getDrawableFromResource(choiceSeven, R.drawable.shape_circle_blue_background) : getDrawableFromResource(choiceSeven, R.drawable.shape_circle_red_background);
            choiceNineDrawable = isCountThree ? getDrawableFromResource(choiceNine, R.drawable.shape_circle_blue_background) : getDrawableFromResource(choiceNine, R.drawable.shape_circle_white_background);
            choiceOneDrawable = getDrawableFromResource(choiceOne, isCountThree ? R.drawable.shape_circle_blue_background : R.drawable.shape_circle_red_background);
        }
        // Any dirty bit recomputes the answered state. A null presenter counts as not answered.
        if((dirtyFields & 0xfL) != 0){
            if(mondai != null){
                isAnswered = mondai.isAnswered();
            }
            if((dirtyFields & 0xfL) != 0){
                // Answered sets the six bits that the mask at the next stage tests, so that stage
                // runs only for an answered question.
                if(isAnswered){
                    dirtyFields |= 0x80000000000L;
                    dirtyFields |= 0x20L;
                    dirtyFields |= 0x80L;
                    dirtyFields |= 0x20000L;
                    dirtyFields |= 0x20000000L;
                    dirtyFields |= 0x2000000000L;
                }else{
                    dirtyFields |= 0x40000000000L;
                    dirtyFields |= 0x10L;
                    dirtyFields |= 0x40L;
                    dirtyFields |= 0x10000L;
                    dirtyFields |= 0x10000000L;
                    dirtyFields |= 0x1000000000L;
                }
            }
            // 0xe excludes 0x1, so a change to the question alone leaves the level cells'
            // visibility as it was.
            if((dirtyFields & 0xeL) != 0){
                if(isAnswered){
                    dirtyFields |= 0x200L;
                }else{
                    dirtyFields |= 0x100L;
                }
            }
            if((dirtyFields & 0xeL) != 0){
                if(isAnswered){
                    // An answered question hides the three level cells, Two, Five and Eight.
                    choiceVisibility = View.GONE;
                }else{
                    choiceVisibility = View.VISIBLE;
                }
            }
        }
        // these bits are only set once the question has been answered
        if((dirtyFields & 0x820200200a0L) != 0){
            // Level is read again because a presenter-only change (0x2 or 0x4) skips the 0x9
            // stage, which would leave level at 0.
            if(question != null){
                level = question.getLevel();
            }
            if((dirtyFields & 0x80L) != 0){
                isNotLevelTwo = (level) != (2);
                if((dirtyFields & 0x9L) != 0){
                    if(isNotLevelTwo){
                        dirtyFields |= 0x80000000L;
                    }else{
                        dirtyFields |= 0x40000000L;
                    }
                }
            }
            if((dirtyFields & 0x20000000L) != 0){
                isLevelOneSelected = (level) == (1);
            }
            if((dirtyFields & 0x80000000000L) != 0){
                isNotLevelThree = (level) != (3);
                if((dirtyFields & 0x9L) != 0){
                    if(isNotLevelThree){
                        dirtyFields |= 0x800000L;
                    }else{
                        dirtyFields |= 0x400000L;
                    }
                }
            }
            if((dirtyFields & 0x20000L) != 0){
                isLevelTwoSelected = (level) == (2);
            }
            if((dirtyFields & 0x20L) != 0){
                isLevelThreeSelected = (level) == (3);
            }
            if((dirtyFields & 0x2000000000L) != 0){
                isNotLevelOne = (level) != (1);
                if((dirtyFields & 0x9L) != 0){
                    if(isNotLevelOne){
                        dirtyFields |= 0x8000000L;
                    }else{
                        dirtyFields |= 0x4000000L;
                    }
                }
            }
        }
        if((dirtyFields & 0xfL) != 0){
            // Unanswered forces all six flags false, overriding values set from level at the 0x9
            // stage. That hides all six answer cells.
            if(!isAnswered){
                isLevelThreeSelected = false;
                isNotLevelTwo = false;
                isLevelTwoSelected = false;
                isLevelOneSelected = false;
                isNotLevelOne = false;
                isNotLevelThree = false;
            }
            if((dirtyFields & 0xfL) != 0){
                if(isLevelThreeSelected){
                    dirtyFields |= 0x2000000L;
                }else{
                    dirtyFields |= 0x1000000L;
                }
            }
            if((dirtyFields & 0xfL) != 0){
                if(isNotLevelTwo){
                    dirtyFields |= 0x200000L;
                }else{
                    dirtyFields |= 0x100000L;
                }
            }
            if((dirtyFields & 0xfL) != 0){
                if(isLevelTwoSelected){
                    dirtyFields |= 0x8000000000L;
                }else{
                    dirtyFields |= 0x4000000000L;
                }
            }
            if((dirtyFields & 0xfL) != 0){
                if(isLevelOneSelected){
                    dirtyFields |= 0x800L;
                }else{
                    dirtyFields |= 0x400L;
                }
            }
            if((dirtyFields & 0xfL) != 0){
                if(isNotLevelOne){
                    dirtyFields |= 0x2000L;
                }else{
                    dirtyFields |= 0x1000L;
                }
            }
            if((dirtyFields & 0xfL) != 0){
                if(isNotLevelThree){
                    dirtyFields |= 0x800000000L;
                }else{
                    dirtyFields |= 0x400000000L;
                }
            }
            // Each row shows exactly one answer cell once answered. For level 2, Three (row 1) and
            // Nine (row 3) show because the level is not theirs, and Seven shows because level 2
            // is selected. One, Four and Six are hidden.
            choiceOneVisibility = isLevelThreeSelected ? View.VISIBLE : View.GONE;
            choiceThreeVisibility = isNotLevelOne ? View.VISIBLE : View.GONE;
            choiceSixVisibility = isNotLevelTwo ? View.VISIBLE : View.GONE;
            choiceSevenVisibility = isLevelTwoSelected ? View.VISIBLE : View.GONE;
            choiceFourVisibility = isLevelOneSelected ? View.VISIBLE : View.GONE;
            choiceNineVisibility = isNotLevelThree ? View.VISIBLE : View.GONE;
        }
        // The backgrounds and label are applied under the same 0x9 mask that computed them.
        // Otherwise their locals would still be null and would clear the backgrounds.
        if((dirtyFields & 0x9L) != 0){
            TextViewBindingAdapter.setText(this.questionNumber, questionNumber);
            ViewBindingAdapter.setBackground(choiceOne, choiceOneDrawable);
            ViewBindingAdapter.setBackground(choiceTwo, choiceTwoDrawable);
            ViewBindingAdapter.setBackground(choiceThree, choiceThreeDrawable);
            ViewBindingAdapter.setBackground(choiceFour, choiceFourDrawable);
            ViewBindingAdapter.setBackground(choiceFive, choiceFiveDrawable);
            ViewBindingAdapter.setBackground(choiceSix, choiceSixDrawable);
            ViewBindingAdapter.setBackground(choiceSeven, choiceSevenDrawable);
            ViewBindingAdapter.setBackground(choiceEight, choiceEightDrawable);
            ViewBindingAdapter.setBackground(choiceNine, choiceNineDrawable);
        }
        // Visibility of the six answer cells is applied on any dirty bit, matching the stage that
        // computed it.
        if((dirtyFields & 0xfL) != 0){
            choiceOne.setVisibility(choiceOneVisibility);
            choiceThree.setVisibility(choiceThreeVisibility);
            choiceFour.setVisibility(choiceFourVisibility);
            choiceSix.setVisibility(choiceSixVisibility);
            choiceSeven.setVisibility(choiceSevenVisibility);
            choiceNine.setVisibility(choiceNineVisibility);
        }
        // Only invalidateAll sets 0x8, so listeners are attached after construction and again only
        // on a later invalidateAll.
        if((dirtyFields & 0x8L) != 0){
            ViewBindings.setThrottledClickListener(choiceOne, choiceOneListener);
            ViewBindings.setThrottledClickListener(choiceTwo, choiceTwoListener);
            ViewBindings.setThrottledClickListener(choiceThree, choiceThreeListener);
            ViewBindings.setThrottledClickListener(choiceFour, choiceFourListener);
            ViewBindings.setThrottledClickListener(choiceFive, choiceFiveListener);
            ViewBindings.setThrottledClickListener(choiceSix, choiceSixListener);
            ViewBindings.setThrottledClickListener(choiceSeven, choiceSevenListener);
            ViewBindings.setThrottledClickListener(choiceEight, choiceEightListener);
            ViewBindings.setThrottledClickListener(choiceNine, choiceNineListener);
        }
        // Applied under 0xe, the same mask that set choiceVisibility, so a question-only pass does
        // not reset it to GONE.
        if((dirtyFields & 0xeL) != 0){
            choiceTwo.setVisibility(choiceVisibility);
            choiceFive.setVisibility(choiceVisibility);
            choiceEight.setVisibility(choiceVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Constructor based on data binding
     */
    private ChoiceGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 2 matches the two observable slots, 0 and 1, that the setters pass to
        // updateRegistration.
        super(bindingComponent, root, 2);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        questionNumber = (FontableTextView) bindings[1];
        questionNumber.setTag(null);
        // choiceOne comes from slot 10, while Two to Nine come from slots 2 to 9 in order.
        choiceOne = (FontableTextView) bindings[10];
        choiceOne.setTag(null);
        choiceTwo = (FontableTextView) bindings[2];
        choiceTwo.setTag(null);
        choiceThree = (FontableTextView) bindings[3];
        choiceThree.setTag(null);
        choiceFour = (FontableTextView) bindings[4];
        choiceFour.setTag(null);
        choiceFive = (FontableTextView) bindings[5];
        choiceFive.setTag(null);
        choiceSix = (FontableTextView) bindings[6];
        choiceSix.setTag(null);
        choiceSeven = (FontableTextView) bindings[7];
        choiceSeven.setTag(null);
        choiceEight = (FontableTextView) bindings[8];
        choiceEight.setTag(null);
        choiceNine = (FontableTextView) bindings[9];
        choiceNine.setTag(null);
        setRootTag(root);
        // choiceTwo to choiceNine get ids 1 to 8, and choiceOne gets 9. These are the cases of
        // onItemClick, so ids 1–3, 4–6 and 7–9 cover the three rows.
        choiceOneListener = new ClickHandler(this, 9);
        choiceFiveListener = new ClickHandler(this, 4);
        choiceSixListener = new ClickHandler(this, 5);
        choiceTwoListener = new ClickHandler(this, 1);
        choiceSevenListener = new ClickHandler(this, 6);
        choiceThreeListener = new ClickHandler(this, 2);
        choiceNineListener = new ClickHandler(this, 8);
        choiceEightListener = new ClickHandler(this, 7);
        choiceFourListener = new ClickHandler(this, 3);
        // Called last so that every view and listener field is set before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Registers the question in slot 0, so its change events reach onFieldChange with localFieldId
     * 0. A null question is allowed, since executeBindings reads null as order, level and count 0.
     */
    public void setQuestion(LessonItem question){
        updateRegistration(0, question);
        this.item = question;
        synchronized(this){
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Registers the presenter in slot 1 and marks 0x2, which triggers the 0xf and 0xe stages but
     * not the background stage.
     */
    public void setSelection(MondaiPresenterImpl selection){
        updateRegistration(1, selection);
        this.mondai = selection;
        synchronized(this){
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch(localFieldId){
            case 0:
                return onQuestionChange((LessonItem) object, fieldId);
            case 1:
                return onSelectionChange((MondaiPresenterImpl) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the question dirty. Any other field id returns false and causes no
     * rebind.
     */
    private boolean onQuestionChange(LessonItem item, int fieldId){
        if(fieldId == 0){
            synchronized(this){
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 marks 0x2, the same as replacing the presenter, and field 118 marks 0x4. Both
     * fall under 0xe, so the answer-dependent visibility is recomputed.
     */
    private boolean onSelectionChange(MondaiPresenterImpl mondai, int fieldId){
        if(fieldId == 0){
            synchronized(this){
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if(fieldId == 118){
            synchronized(this){
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0){
        boolean checkOne = false;
        switch(sourceId){
            case 2:{
                LessonItem question = this.item;
                MondaiPresenterImpl mondai = this.mondai;
                checkOne = mondai != null;
                if(checkOne){
                    mondai.onItemSelected(question, 1);
                }
                break;
            }
            case 5:{
                LessonItem question = this.item;
                MondaiPresenterImpl mondai = this.mondai;
                checkOne = mondai != null;
                if(checkOne){
                    mondai.onItemSelected(question, 2);
                }
                break;
            }
            case 7:{
                LessonItem question = this.item;
                MondaiPresenterImpl mondai = this.mondai;
                checkOne = mondai != null;
                if(checkOne){
                    mondai.onItemSelected(question, 3);
                }
                break;
            }
            case 1:{
                LessonItem question = this.item;
                MondaiPresenterImpl mondai = this.mondai;
                checkOne = mondai != null;
                if(checkOne){
                    mondai.onItemSelected(question, 1);
                }
                break;
            }
            case 4:{
                LessonItem question = this.item;
                MondaiPresenterImpl mondai = this.mondai;
                checkOne = mondai != null;
                if(checkOne){
                    mondai.onItemSelected(question, 2);
                }
                break;
            }
            case 6:{
                LessonItem question = this.item;
                MondaiPresenterImpl mondai = this.mondai;
                checkOne = mondai != null;
                if(checkOne){
                    mondai.onItemSelected(question, 2);
                }
                break;
            }
            case 8:{
                LessonItem question = this.item;
                MondaiPresenterImpl mondai = this.mondai;
                checkOne = mondai != null;
                if(checkOne){
                    mondai.onItemSelected(question, 3);
                }
                break;
            }
            case 3:{
                LessonItem question = this.item;
                MondaiPresenterImpl mondai = this.mondai;
                checkOne = mondai != null;
                if(checkOne){
                    mondai.onItemSelected(question, 1);
                }
                break;
            }
            case 9:{
                LessonItem question = this.item;
                MondaiPresenterImpl mondai = this.mondai;
                checkOne = mondai != null;
                if(checkOne){
                    mondai.onItemSelected(question, 3);
                }
                break;
            }
        }
    }
}
