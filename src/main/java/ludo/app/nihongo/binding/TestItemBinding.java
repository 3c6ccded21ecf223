/*
 * Binds a TestItemPresenterImpl to a quiz item layout with a question view, a volume icon and four
 * answer views (optionB to optionE), plus a large single-text view (optionA). setTestModel
 * registers the presenter as observed local field 0, so its property changes reach onFieldChange,
 * which only sets bits in dirtyFlags. executeBindings takes and clears those bits under the lock,
 * recomputes only the values whose bits are dirty, and then writes them to the views. Clicks on
 * the volume icon and the answer views come back through onItemClick, which calls the presenter,
 * and the presenter's resulting property changes start the next rebind.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.test.model.TestItemPresenterImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class TestItemBinding extends TestBaseBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts and no id-only views, so mapBindings fills the array only from the
     * tagged views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final LinearLayout choiceLayout;
    private final ImageView volumeIcon;
    private final FontableTextView questionText;
    private final FontableTextView optionA;
    private final FontableTextView optionB;
    private final FontableTextView optionC;
    private final FontableTextView optionD;
    private final FontableTextView optionE;
    private final android.view.View.OnClickListener volumeListener;
    private final android.view.View.OnClickListener skipListener;
    private final android.view.View.OnClickListener nextListener;
    private final android.view.View.OnClickListener replayListener;
    private final android.view.View.OnClickListener backListener;
    /**
     * Pending-change bitmask shared between onChangeViewModel and executeBindings and guarded by
     * synchronized(this). 0x1 is the whole model, 0x2 to 0x80 are single presenter properties, and
     * 0x100 is a full invalidation. Higher bits are only set on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /**
     * Only invalidateAll and executeBindings write this field, and both clear it, so outside a
     * bind pass only dirtyFlags carries pending work. Inside executeBindings the local copy
     * records branch choices that gate some reads.
     */
    private long dirtyFlags2 = 0xFFFFFFFFFFFFFFFFL;

    public TestItemBinding(DataBindingComponent bindingComponent,
                    View root) {
        // Collects the 9 tagged views of the inflated layout into an array, in the index order the
        // private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only the presenter is observed, under id
        // 0 (see updateRegistration in setTestModel).
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free again. The same is done for each view below.
        this.rootLayout.setTag(null);
        this.choiceLayout = (LinearLayout) bindings[1];
        this.choiceLayout.setTag(null);
        this.volumeIcon = (ImageView) bindings[2];
        this.volumeIcon.setTag(null);
        this.questionText = (FontableTextView) bindings[3];
        this.questionText.setTag(null);
        this.optionA = (FontableTextView) bindings[4];
        this.optionA.setTag(null);
        this.optionB = (FontableTextView) bindings[5];
        this.optionB.setTag(null);
        this.optionC = (FontableTextView) bindings[6];
        this.optionC.setTag(null);
        this.optionD = (FontableTextView) bindings[7];
        this.optionD.setTag(null);
        this.optionE = (FontableTextView) bindings[8];
        this.optionE.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        volumeListener = new ClickHandler(this, 1);
        // Each handler carries a source id that matches a case in onItemClick: 1 volume icon plays
        // the track, 2 optionB selects option 0, 3 optionC selects option 1, 4 optionD selects
        // option 2, 5 optionE selects option 3. Pairing these differently changes which answer a
        // tap picks.
        skipListener = new ClickHandler(this, 4);
        nextListener = new ClickHandler(this, 2);
        replayListener = new ClickHandler(this, 5);
        backListener = new ClickHandler(this, 3);
        // Forces a first full bind. Without it the listeners, which are only attached when 0x100
        // is dirty, would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 alone is enough for a full pass, because every view-writing mask in
            // executeBindings includes 0x100.
            dirtyFlags = 0x100L;
            dirtyFlags2 = 0x0L;
        }
        // Schedules executeBindings rather than running it here, so several changes can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting. Because dirtyFlags2 is zero outside a bind,
            // dirtyFlags decides this in practice.
            if (dirtyFlags == 0 && dirtyFlags2 == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 117, which tells the caller this layout has no such
        // variable. A value of the wrong type for 117 fails on the cast.
        boolean variableSet = true;
        // 117: testModel variable
        if (117 == variableId) {
            setTestModel((TestItemPresenterImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTestModel(TestItemPresenterImpl testModel) {
        // Stops observing the previous presenter and observes the new one as local field 0, so its
        // notifications arrive in onFieldChange with localFieldId 0. A null presenter just removes
        // the observer.
        updateRegistration(0, testModel);
        this.mTestModel = testModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own testModel variable changed. This is
        // separate from the rebind below.
        notifyPropertyChanged(117);
        // Only bit 0x1 is set, not 0x100, so listeners are not reattached. They read mTestModel at
        // click time, so they still reach the new presenter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Only local field 0 (the presenter) is registered, so any other id reports no
                // change.
                return onChangeViewModel((TestItemPresenterImpl) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TestItemPresenterImpl testModel, int fieldId) {
        // Field id 0 means all properties of the presenter changed, mapped to 0x1, which every
        // mask in executeBindings also covers. Each listed id marks one bit, and the return value
        // true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // question type
        else if (fieldId == 31) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // playing
        else if (fieldId == 120) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // answered
        else if (fieldId == 144) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // option 1 correct
        else if (fieldId == 35) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // option 2 correct
        else if (fieldId == 63) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // option 3 correct
        else if (fieldId == 127) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // option 4 correct
        else if (fieldId == 122) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        // Ids not listed above need no view update, so returning false avoids a pointless rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives during the
        // rest of this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        // Read once, so every getter in this pass uses the same presenter even if setTestModel
        // runs meanwhile. A null model yields empty text and false flags throughout.
        TestItemPresenterImpl testModel = mTestModel;
        int optionEBackgroundColor = 0;
        String testModelOption1;
        String testModelOption3;
        Drawable volumeIconDrawable;
        String testModelOption2;
        String testModelOption4;
        boolean testModelAnswered;
        int volumeIconVisibility;
        int questionTextVisibility;
        int testModelQuestionType;
        boolean questionTypeEquals2;
        int choiceLayoutVisibility;
        boolean questionTypeEquals0;
        int optionAVisibility;
        boolean volumeIconClickable;
        String testModelQuestion;
        boolean optionsClickable;
        // 0x1ff covers every input bit. When none are set, all derived values stay at their
        // defaults and no view write below is gated in.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1f9 is every input bit except question type (0x2) and playing (0x4), which means
            // everything that depends on whether the result is showing.
            if ((dirtyFlags & 0x1f9L) != 0) {
                if (testModel != null) {
                    // isShowingResult is the "answered" state for the rest of this pass.
                    testModelAnswered = testModel.isShowingResult();
                } else {
                    testModelAnswered = false;
                }
                // Records the answered branch for each answer view's colour mask. For example,
                // answered with 0x119 dirty sets 0x1000, which later allows isFirstSelected to be
                // read. The bits 0x10000, 0x100000 and 0x100000000000 gate isSecondSelected,
                // isFourthSelected and isThirdSelected in the same way.
                if ((dirtyFlags & 0x119L) != 0) {
                    dirtyFlags |= testModelAnswered ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x129L) != 0) {
                    dirtyFlags |= testModelAnswered ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x189L) != 0) {
                    dirtyFlags |= testModelAnswered ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x149L) != 0) {
                    dirtyFlags |= testModelAnswered ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    dirtyFlags |= testModelAnswered ? 0x10000000000000L : 0x8000000000000L;
                }
                // Until the result shows, the answer views are tappable, the volume icon is
                // visible and questionText is gone. After it shows, all three flip.
                if ((dirtyFlags & 0x109L) != 0) {
                    optionsClickable = !testModelAnswered;
                    questionTextVisibility = testModelAnswered ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x109L) != 0) {
                        dirtyFlags |= optionsClickable ? 0x400L : 0x200L;
                    }
                    volumeIconVisibility = optionsClickable ? View.VISIBLE : View.GONE;
                } else {
                    optionsClickable = false;
                    volumeIconVisibility = 0;
                    questionTextVisibility = 0;
                }
            } else {
                testModelAnswered = false;
                optionsClickable = false;
                volumeIconVisibility = 0;
                questionTextVisibility = 0;
            }
            // The four answer views get option getters 0 to 3 in order B, C, D, E, and the
            // question string feeds both questionText and optionA.
            if ((dirtyFlags & 0x101L) != 0 && testModel != null) {
                testModelOption1 = testModel.getOption0();
                testModelQuestion = testModel.getQuestionText();
                testModelOption2 = testModel.getOption1();
                testModelOption3 = testModel.getOption2();
                testModelOption4 = testModel.getOption3();
            } else {
                testModelOption1 = null;
                testModelQuestion = null;
                testModelOption2 = null;
                testModelOption3 = null;
                testModelOption4 = null;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // The icon can be tapped only while nothing is playing. While playing it shows
                // ic_volume_yellow, otherwise ic_volume. A null model counts as not playing.
                volumeIconClickable = !(testModel != null ? testModel.isPlaying() : false);
                if ((dirtyFlags & 0x105L) != 0) {
                    dirtyFlags |= volumeIconClickable ? 0x400000000L : 0x200000000L;
                }
                volumeIconDrawable = getDrawableFromResource(volumeIcon, volumeIconClickable ? R.drawable.ic_volume : R.drawable.ic_volume_yellow);
            } else {
                volumeIconDrawable = null;
                volumeIconClickable = false;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (testModel != null) {
                    // getCurrentTrack serves as the question type. A null model gives 0.
                    testModelQuestionType = testModel.getCurrentTrack();
                } else {
                    testModelQuestionType = 0;
                }
                questionTypeEquals0 = testModelQuestionType == 0;
                questionTypeEquals2 = testModelQuestionType == 2;
                // 0x2000000000000000 is set only for types other than 0, and it gates the type-3
                // test just below. Type 0 is forced into the same branch later.
                if ((dirtyFlags & 0x103L) != 0) {
                    if (questionTypeEquals0) {
                        dirtyFlags = dirtyFlags | 0x4000000000000L | 0x4000000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000000000L | 0x2000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    if (questionTypeEquals2) {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags2 |= 0x100L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags2 |= 0x80L;
                    }
                }
                // Type 2 shows choiceLayout and hides optionA. Every other type hides choiceLayout
                // and shows optionA.
                choiceLayoutVisibility = questionTypeEquals2 ? View.VISIBLE : View.GONE;
                optionAVisibility = questionTypeEquals2 ? View.GONE : View.VISIBLE;
            } else {
                testModelQuestionType = 0;
                questionTypeEquals2 = false;
                choiceLayoutVisibility = 0;
                questionTypeEquals0 = false;
                optionAVisibility = 0;
            }
        } else {
            testModelOption1 = null;
            testModelOption3 = null;
            testModelQuestion = null;
            volumeIconDrawable = null;
            testModelOption2 = null;
            testModelOption4 = null;
            testModelAnswered = false;
            volumeIconVisibility = 0;
            questionTextVisibility = 0;
            testModelQuestionType = 0;
            questionTypeEquals2 = false;
            choiceLayoutVisibility = 0;
            questionTypeEquals0 = false;
            optionAVisibility = 0;
            optionsClickable = false;
            volumeIconClickable = false;
        }
        boolean option2Correct;
        // Read only when the result is showing (bit 0x10000 from above). Otherwise the value stays
        // false.
        if ((dirtyFlags & 0x10000L) != 0 && testModel != null) {
            option2Correct = testModel.isSecondSelected();
        } else {
            option2Correct = false;
        }
        boolean option4Correct;
        if ((dirtyFlags & 0x100000L) != 0 && testModel != null) {
            option4Correct = testModel.isFourthSelected();
        } else {
            option4Correct = false;
        }
        boolean questionTypeEquals3;
        // For type 3 this is true, and optionA later gets the smaller English-font style.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            questionTypeEquals3 = testModelQuestionType == 3;
            if ((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= questionTypeEquals3 ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags2 & 0x2L) != 0) {
                dirtyFlags |= questionTypeEquals3 ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags2 & 0x20L) != 0) {
                dirtyFlags |= questionTypeEquals3 ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags2 |= questionTypeEquals3 ? 0x1000L : 0x800L;
            }
        } else {
            questionTypeEquals3 = false;
        }
        // From here questionTypeEquals2 means type 0 or 2. Both give the answer views sp_18 text,
        // while other types set the bits that compute default sizes further down.
        if ((dirtyFlags & 0x103L) != 0) {
            // from here on also true for question type 0: small option text
            if (questionTypeEquals0) {
                questionTypeEquals2 = true;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (questionTypeEquals2) {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x4000000000L;
                    dirtyFlags2 = dirtyFlags2 | 0x4L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x2000000000L;
                    dirtyFlags2 = dirtyFlags2 | 0x2L | 0x20L;
                }
            }
        } else {
            questionTypeEquals2 = false;
        }
        boolean option1Correct;
        if ((dirtyFlags & 0x1000L) != 0 && testModel != null) {
            option1Correct = testModel.isFirstSelected();
        } else {
            option1Correct = false;
        }
        boolean option3Correct;
        if ((dirtyFlags & 0x100000000000L) != 0 && testModel != null) {
            option3Correct = testModel.isThirdSelected();
        } else {
            option3Correct = false;
        }
        // Before the result shows, the blue highlight is off, whatever isFirstSelected says. If
        // the highlight is off, bit 0x200000000000000 lets isOption0Chosen decide between orange_2
        // and white. Example: answered, isFirstSelected false, isOption0Chosen true gives optionB
        // an orange_2 background with white text.
        if ((dirtyFlags & 0x119L) != 0) {
            if (!testModelAnswered) {
                option1Correct = false;
            }
            if ((dirtyFlags & 0x119L) != 0) {
                if (option1Correct) {
                    dirtyFlags = dirtyFlags | 0x100000000000000L | 0x400000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000000000000L | 0x200000000000000L;
                }
            }
        } else {
            option1Correct = false;
        }
        // Same rule for optionC with isSecondSelected. When it is false, 0x20000000000000 enables
        // the isOption1Chosen colour.
        if ((dirtyFlags & 0x129L) != 0) {
            if (!testModelAnswered) {
                option2Correct = false;
            }
            if ((dirtyFlags & 0x129L) != 0) {
                if (option2Correct) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x40000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x20000000000000L;
                }
            }
        } else {
            option2Correct = false;
        }
        // Same rule for optionE with isFourthSelected. When it is false, 0x8000000000000000
        // enables the isOption3Chosen colour.
        if ((dirtyFlags & 0x189L) != 0) {
            if (!testModelAnswered) {
                option4Correct = false;
            }
            if ((dirtyFlags & 0x189L) != 0) {
                if (option4Correct) {
                    dirtyFlags |= 0x1000000000000000L;
                    dirtyFlags2 |= 0x1L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000000000000L | 0x8000000000000000L;
                }
            }
        } else {
            option4Correct = false;
        }
        // Same rule for optionD with isThirdSelected. In this case the non-highlighted path is
        // marked in dirtyFlags2 (0x8) instead of dirtyFlags.
        if ((dirtyFlags & 0x149L) != 0) {
            if (!testModelAnswered) {
                option3Correct = false;
            }
            if ((dirtyFlags & 0x149L) != 0) {
                if (option3Correct) {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags2 |= 0x10L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags2 |= 0x8L;
                }
            }
        } else {
            option3Correct = false;
        }
        String optionAFont;
        float optionATextSize;
        if ((dirtyFlags & 0x103L) != 0) {
            // from here on also true for question type 0: smaller text with the English font
            if (questionTypeEquals0) {
                questionTypeEquals3 = true;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (questionTypeEquals3) {
                    dirtyFlags = dirtyFlags | 0x1000000000L | 0x1000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000000L | 0x800000000000L;
                }
            }
            // Types 0 and 3 get sp_26 with font_en_medium. Other types, for example 2 or 1, get
            // sp_36 with font_jp_bold. The font is read as a string resource and passed to
            // setCustomFont.
            optionATextSize = questionTypeEquals3 ? optionA.getResources().getDimension(R.dimen.sp_26) : optionA.getResources().getDimension(R.dimen.sp_36);
            optionAFont = optionA.getResources().getString(questionTypeEquals3 ? R.string.font_en_medium : R.string.font_jp_bold);
        } else {
            optionAFont = null;
            optionATextSize = 0.0f;
        }
        boolean option1Selected;
        int optionBBackgroundColor;
        // Runs only when optionB is not blue-highlighted. A chosen option is orange_2, otherwise
        // white.
        if ((dirtyFlags & 0x280000000000000L) != 0) {
            if (testModel != null) {
                option1Selected = testModel.isOption0Chosen();
            } else {
                option1Selected = false;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                dirtyFlags |= option1Selected ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                optionBBackgroundColor = getColorFromResource(optionB, option1Selected ? R.color.orange_2 : android.R.color.white);
            } else {
                optionBBackgroundColor = 0;
            }
        } else {
            optionBBackgroundColor = 0;
            option1Selected = false;
        }
        float optionCTextSize;
        float optionBDefaultTextSize;
        float optionEDefaultTextSize;
        float optionDDefaultTextSize;
        // Default sizes are computed only when the type is neither 0 nor 2 (the bits set in the
        // else branch at 371 and 372). Type 3 gives sp_22 and any other type gives sp_28. Example:
        // type 1 makes B to E sp_28.
        if ((dirtyFlags & 0x2008000000L) == 0 && (dirtyFlags2 & 0x22L) == 0) {
            optionEDefaultTextSize = 0.0f;
            optionDDefaultTextSize = 0.0f;
            optionCTextSize = 0.0f;
            optionBDefaultTextSize = 0.0f;
        } else {
            boolean typeEquals3 = testModelQuestionType == 3;
            if ((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= typeEquals3 ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags2 & 0x2L) != 0) {
                dirtyFlags |= typeEquals3 ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags2 & 0x20L) != 0) {
                dirtyFlags |= typeEquals3 ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags2 |= typeEquals3 ? 0x1000L : 0x800L;
            }
            optionCTextSize = (dirtyFlags & 0x8000000L) != 0 ? optionC.getResources().getDimension(typeEquals3 ? R.dimen.sp_22 : R.dimen.sp_28) : 0.0f;
            if ((dirtyFlags2 & 0x2L) != 0) {
                optionBDefaultTextSize = optionB.getResources().getDimension(typeEquals3 ? R.dimen.sp_22 : R.dimen.sp_28);
            } else {
                optionBDefaultTextSize = 0.0f;
            }
            if ((dirtyFlags2 & 0x20L) != 0) {
                optionEDefaultTextSize = optionE.getResources().getDimension(typeEquals3 ? R.dimen.sp_22 : R.dimen.sp_28);
            } else {
                optionEDefaultTextSize = 0.0f;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                optionDDefaultTextSize = optionD.getResources().getDimension(typeEquals3 ? R.dimen.sp_22 : R.dimen.sp_28);
            } else {
                optionDDefaultTextSize = 0.0f;
            }
        }
        boolean option2Selected;
        int optionCBackgroundColor;
        // 0x2000 and 0x20000000000000 both come from optionC not being highlighted, so
        // isOption1Chosen is read only then.
        if ((dirtyFlags & 0x20000000002000L) != 0) {
            if (testModel != null) {
                option2Selected = testModel.isOption1Chosen();
            } else {
                option2Selected = false;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                dirtyFlags |= option2Selected ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                optionCBackgroundColor = getColorFromResource(optionC, option2Selected ? R.color.orange_2 : android.R.color.white);
            } else {
                optionCBackgroundColor = 0;
            }
        } else {
            optionCBackgroundColor = 0;
            option2Selected = false;
        }
        boolean option4Selected;
        int optionEUnansweredColor;
        // The result is only a fallback. It is used as optionE's background unless the blue
        // highlight applies at 653.
        if ((dirtyFlags & 0x8800000000000000L) != 0) {
            if (testModel != null) {
                option4Selected = testModel.isOption3Chosen();
            } else {
                option4Selected = false;
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0) {
                dirtyFlags |= option4Selected ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0) {
                optionEUnansweredColor = getColorFromResource(optionE, option4Selected ? R.color.orange_2 : android.R.color.white);
            } else {
                optionEUnansweredColor = 0;
            }
        } else {
            optionEUnansweredColor = 0;
            option4Selected = false;
        }
        boolean option3Selected;
        int optionDBackgroundColor;
        // The inverted test means isOption2Chosen is read only when optionD is not highlighted, as
        // marked by dirtyFlags2 0x8.
        if ((dirtyFlags & 0x8000000000L) == 0 && (dirtyFlags2 & 0x8L) == 0) {
            option3Selected = false;
            optionDBackgroundColor = 0;
        } else {
            if (testModel != null) {
                option3Selected = testModel.isOption2Chosen();
            } else {
                option3Selected = false;
            }
            if ((dirtyFlags2 & 0x8L) != 0) {
                dirtyFlags2 |= option3Selected ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags2 & 0x8L) != 0) {
                optionDBackgroundColor = getColorFromResource(optionD, option3Selected ? R.color.orange_2 : android.R.color.white);
            } else {
                optionDBackgroundColor = 0;
            }
        }
        int optionCTextColor;
        // A highlighted answer counts as selected, so it gets white text over blue_2. An
        // unhighlighted, unchosen one gets black text over white.
        if ((dirtyFlags & 0x129L) != 0) {
            if (option2Correct) {
                option2Selected = true;
            }
            if (option2Correct) {
                optionCBackgroundColor = getColorFromResource(optionC, R.color.blue_2);
            }
            optionCTextColor = getColorFromResource(optionC, option2Selected ? android.R.color.white : R.color.black);
        } else {
            optionCBackgroundColor = 0;
            optionCTextColor = 0;
        }
        float optionDTextSize;
        float optionBTextSize;
        float optionETextSize;
        // Types 0 and 2 override every answer size with sp_18. Otherwise the defaults from above
        // are kept.
        if ((dirtyFlags & 0x103L) != 0) {
            if (questionTypeEquals2) {
                optionCTextSize = optionC.getResources().getDimension(R.dimen.sp_18);
            }
            optionDTextSize = questionTypeEquals2 ? optionD.getResources().getDimension(R.dimen.sp_18) : optionDDefaultTextSize;
            optionBTextSize = questionTypeEquals2 ? optionB.getResources().getDimension(R.dimen.sp_18) : optionBDefaultTextSize;
            optionETextSize = questionTypeEquals2 ? optionE.getResources().getDimension(R.dimen.sp_18) : optionEDefaultTextSize;
        } else {
            optionCTextSize = 0.0f;
            optionDTextSize = 0.0f;
            optionBTextSize = 0.0f;
            optionETextSize = 0.0f;
        }
        int optionDTextColor;
        // Colours for optionD follow the same rule as optionC, with isThirdSelected and
        // isOption2Chosen.
        if ((dirtyFlags & 0x149L) != 0) {
            if (option3Correct) {
                option3Selected = true;
            }
            if (option3Correct) {
                optionDBackgroundColor = getColorFromResource(optionD, R.color.blue_2);
            }
            if (option3Selected) {
                optionDTextColor = getColorFromResource(optionD, android.R.color.white);
            } else {
                optionDTextColor = getColorFromResource(optionD, R.color.black);
            }
        } else {
            optionDTextColor = 0;
            optionDBackgroundColor = 0;
        }
        int optionBTextColor;
        // Colours for optionB, where blue_2 from isFirstSelected overrides the orange_2 or white
        // choice made earlier.
        if ((dirtyFlags & 0x119L) != 0) {
            if (option1Correct) {
                option1Selected = true;
            }
            if (option1Correct) {
                optionBBackgroundColor = getColorFromResource(optionB, R.color.blue_2);
            }
            optionBTextColor = getColorFromResource(optionB, option1Selected ? android.R.color.white : R.color.black);
        } else {
            optionBTextColor = 0;
            optionBBackgroundColor = 0;
        }
        int optionETextColor;
        if ((dirtyFlags & 0x189L) != 0) {
            if (option4Correct) {
                option4Selected = true;
            }
            // For optionE, blue_2 when highlighted, otherwise the colour chosen from
            // isOption3Chosen.
            optionEBackgroundColor = option4Correct ? getColorFromResource(optionE, R.color.blue_2) : optionEUnansweredColor;
            if ((dirtyFlags & 0x189L) != 0) {
                dirtyFlags |= option4Selected ? 0x400000L : 0x200000L;
            }
            optionETextColor = getColorFromResource(optionE, option4Selected ? android.R.color.white : R.color.black);
        } else {
            optionETextColor = 0;
        }
        // Each block below writes only the views whose inputs were dirty. Each mask is the same
        // one that computed its values, so defaults of zero or null are never written.
        if ((dirtyFlags & 0x103L) != 0) {
            this.choiceLayout.setVisibility(choiceLayoutVisibility);
            TextViewBindingAdapter.setTextSize(this.optionA, optionATextSize);
            this.optionA.setVisibility(optionAVisibility);
            this.optionA.setCustomFont(optionAFont);
            TextViewBindingAdapter.setTextSize(this.optionB, optionBTextSize);
            TextViewBindingAdapter.setTextSize(this.optionC, optionCTextSize);
            TextViewBindingAdapter.setTextSize(this.optionD, optionDTextSize);
            TextViewBindingAdapter.setTextSize(this.optionE, optionETextSize);
        }
        // The drawable resource lookup and clickability update together on playing or model
        // changes.
        if ((dirtyFlags & 0x105L) != 0) {
            this.volumeIcon.setClickable(volumeIconClickable);
            ImageViewBindingAdapter.setImageDrawable(this.volumeIcon, volumeIconDrawable);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.volumeIcon.setVisibility(volumeIconVisibility);
            this.questionText.setVisibility(questionTextVisibility);
            this.optionB.setClickable(optionsClickable);
            this.optionC.setClickable(optionsClickable);
            this.optionD.setClickable(optionsClickable);
            this.optionE.setClickable(optionsClickable);
        }
        // Only a full invalidation attaches listeners, so replacing the model keeps the existing
        // handlers.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindings.setThrottledClickListener(this.volumeIcon, volumeListener);
            ViewBindings.setThrottledClickListener(this.optionB, nextListener);
            ViewBindings.setThrottledClickListener(this.optionC, backListener);
            ViewBindings.setThrottledClickListener(this.optionD, skipListener);
            ViewBindings.setThrottledClickListener(this.optionE, replayListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.questionText, testModelQuestion);
            // optionA shows the question string. Which of it or questionText is visible depends on
            // question type and answered state.
            TextViewBindingAdapter.setText(this.optionA, testModelQuestion);
            TextViewBindingAdapter.setText(this.optionB, testModelOption1);
            TextViewBindingAdapter.setText(this.optionC, testModelOption2);
            TextViewBindingAdapter.setText(this.optionD, testModelOption3);
            TextViewBindingAdapter.setText(this.optionE, testModelOption4);
        }
        // The colour ints are wrapped as drawables so they can serve as view backgrounds.
        if ((dirtyFlags & 0x119L) != 0) {
            ViewBindingAdapter.setBackground(this.optionB, Converters.convertColorToDrawable(optionBBackgroundColor));
            this.optionB.setTextColor(optionBTextColor);
        }
        if ((dirtyFlags & 0x129L) != 0) {
            ViewBindingAdapter.setBackground(this.optionC, Converters.convertColorToDrawable(optionCBackgroundColor));
            this.optionC.setTextColor(optionCTextColor);
        }
        if ((dirtyFlags & 0x149L) != 0) {
            ViewBindingAdapter.setBackground(this.optionD, Converters.convertColorToDrawable(optionDBackgroundColor));
            this.optionD.setTextColor(optionDTextColor);
        }
        if ((dirtyFlags & 0x189L) != 0) {
            ViewBindingAdapter.setBackground(this.optionE, Converters.convertColorToDrawable(optionEBackgroundColor));
            this.optionE.setTextColor(optionETextColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time, and a tap with no model does nothing. Each case
        // calls exactly one presenter method for its source id.
        TestItemPresenterImpl testModel = mTestModel;
        switch(sourceId) {
            case 5: {
                if (testModel != null) {
                    testModel.selectOption3();
                }
                break;
            }
            case 4: {
                if (testModel != null) {
                    testModel.selectOption2();
                }
                break;
            }
            case 3: {
                if (testModel != null) {
                    testModel.selectOption1();
                }
                break;
            }
            case 2: {
                if (testModel != null) {
                    testModel.selectOption0();
                }
                break;
            }
            case 1: {
                if (testModel != null) {
                    testModel.playTrack();
                }
                break;
            }
        }
    }
}
