/*
 * Binds a FlashCardPresenter to the 29 views of one flash card. The presenter's observable level,
 * text fields and flags become row visibilities, texts, star images and star clickability. Each
 * observable owns one bit in mDirtyFlags, the presenter variable owns 0x800 and a full
 * invalidation owns 0x1000. Change callbacks only set bits; executeBindings later takes and clears
 * them under the object lock and refreshes only the views whose mask matches. Every mask also
 * includes 0x1800, so a new presenter or an invalidation refreshes everything. Three click
 * listeners route back through onItemClick to flip the card or report a star tap.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.flashcard.card.FlashCardPresenter;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * Besides holding the views, the binding is the click callback for its own listeners, so a tap
 * reaches onItemClick with the source id the listener was created with.
 */
public class FragmentFlashCardItemBinding
        extends FlashcardBinding2
        implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions. Their slots 27 and 28 in the mapped array
     * are passed to the superclass as the two card faces.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardBack, 27);
        sViewsWithIds.put(R.id.cardFront, 28);
    }

    /**
     * Views are unpacked from the mapped array by fixed index, so the index-to-field pairing in
     * the constructor must follow the layout's binding order.
     */
    private final FrameLayout cardFrame;
    private final LinearLayout firstRow;
    private final FontableTextView kanaText;
    private final FontableTextView exampleText;
    private final ImageView starIcon;
    private final LinearLayout secondRow;
    private final FontableTextView kanjiText;
    private final FontableTextView kanaLabel;
    private final LinearLayout detailRow;
    private final LinearLayout thirdRow;
    private final FontableTextView meaningViText;
    private final FontableTextView meaningEnText;
    private final FontableTextView kanjiLabel;
    private final LinearLayout fourthRow;
    private final FontableTextView meaningViLabel;
    private final LinearLayout fifthRow;
    private final FontableTextView meaningViSub;
    private final FontableTextView meaningEnLabel;
    private final LinearLayout sixthRow;
    private final FontableTextView noteText;
    private final FontableTextView kanaSub;
    private final FontableTextView exampleLabel;
    private final FontableTextView romajiText;
    private final ImageView secondStarIcon;
    private final LinearLayout seventhRow;
    private final FontableTextView kanjiSub;
    private final FontableTextView romajiLabel;
    private final View.OnClickListener flipClickListener;
    private final View.OnClickListener secondStarClickListener;
    private final View.OnClickListener starClickListener;
    /**
     * Pending-change bits, read and written only inside synchronized(this). The layout is: level
     * 0x1, romaji 0x2, showVietnamese 0x4, kana 0x8, meaningVi 0x10, isFlipped 0x20, example 0x40,
     * kanji 0x80, showAnswer 0x100, meaningEn 0x200, note 0x400, presenter 0x800, full
     * invalidation 0x1000.
     */
    private long mDirtyFlags;

    public FragmentFlashCardItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of 29 views indexed by binding
        // position, which the private constructor unpacks.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentFlashCardItemBinding(
            DataBindingComponent dataBindingComponent,
            View root, Object[] bindings) {
        // 11 is the number of observable slots this binding can watch, matching slots 0 to 10 in
        // onFieldChange and in the updateRegistration calls.
        super(dataBindingComponent,
                root, 11,
                (FrameLayout) bindings[27],
                (FrameLayout) bindings[28]);
        mDirtyFlags = -1L;

        cardFrame = (FrameLayout) bindings[0];
        // Clearing the tag after mapping is repeated for every bound view below.
        cardFrame.setTag(null);

        firstRow = (LinearLayout) bindings[1];
        firstRow.setTag(null);

        kanaText = (FontableTextView) bindings[10];
        kanaText.setTag(null);

        exampleText = (FontableTextView) bindings[11];
        exampleText.setTag(null);

        starIcon = (ImageView) bindings[12];
        starIcon.setTag(null);

        secondRow = (LinearLayout) bindings[13];
        secondRow.setTag(null);

        kanjiText = (FontableTextView) bindings[14];
        kanjiText.setTag(null);

        kanaLabel = (FontableTextView) bindings[15];
        kanaLabel.setTag(null);

        detailRow = (LinearLayout) bindings[16];
        detailRow.setTag(null);

        thirdRow = (LinearLayout) bindings[17];
        thirdRow.setTag(null);

        meaningViText = (FontableTextView) bindings[18];
        meaningViText.setTag(null);

        meaningEnText = (FontableTextView) bindings[19];
        meaningEnText.setTag(null);

        kanjiLabel = (FontableTextView) bindings[2];
        kanjiLabel.setTag(null);

        fourthRow = (LinearLayout) bindings[20];
        fourthRow.setTag(null);

        meaningViLabel = (FontableTextView) bindings[21];
        meaningViLabel.setTag(null);

        fifthRow = (LinearLayout) bindings[22];
        fifthRow.setTag(null);

        meaningViSub = (FontableTextView) bindings[23];
        meaningViSub.setTag(null);

        meaningEnLabel = (FontableTextView) bindings[24];
        meaningEnLabel.setTag(null);

        sixthRow = (LinearLayout) bindings[25];
        sixthRow.setTag(null);

        noteText = (FontableTextView) bindings[26];
        noteText.setTag(null);

        kanaSub = (FontableTextView) bindings[3];
        kanaSub.setTag(null);

        exampleLabel = (FontableTextView) bindings[4];
        exampleLabel.setTag(null);

        romajiText = (FontableTextView) bindings[5];
        romajiText.setTag(null);

        secondStarIcon = (ImageView) bindings[6];
        secondStarIcon.setTag(null);

        seventhRow = (LinearLayout) bindings[7];
        seventhRow.setTag(null);

        kanjiSub = (FontableTextView) bindings[8];
        kanjiSub.setTag(null);

        romajiLabel = (FontableTextView) bindings[9];
        romajiLabel.setTag(null);


        setRootTag(root);
        // The second argument is the source id onItemClick switches on: 1 flips the card, while 2
        // and 3 are the two star icons.
        flipClickListener = new ClickHandler(this, 1);
        secondStarClickListener = new ClickHandler(this, 2);
        starClickListener = new ClickHandler(this, 3);
        // Overwrites the -1 set above with the single 0x1000 bit. Every refresh mask in
        // executeBindings contains that bit, so the first pass fills all views and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Only variable id 117 is handled, and its value is cast to FlashCardPresenter. Any other id
     * returns false, telling the caller the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (117 == variableId) {
            setFlashcard((FlashCardPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Returns true from the moment a change sets a bit until executeBindings takes the flags and
     * clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the presenter, marks 0x800 so every section of executeBindings re-reads and
     * re-registers its fields, then notifies property 117 and schedules a pass. A null presenter
     * is accepted and leads to null texts, false flags and level 0.
     */
    @Override
    public void setFlashcard(FlashCardPresenter flashcard) {
        this.flashcard = flashcard;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Every onChange method below follows this shape: only fieldId 0 sets its own bit and returns
     * true to request a rebind. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeLevel(ObservableInt field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRomaji(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShowVietnamese(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeKana(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMeaningVi(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsFlipped(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeExample(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeKanji(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShowAnswer(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMeaningEn(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNote(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot index given to updateRegistration in executeBindings, so these case
     * numbers must stay in step with those calls. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLevel((ObservableInt) object, fieldId);
            case 1:
                return onChangeRomaji((ObservableField) object, fieldId);
            case 2:
                return onChangeShowVietnamese((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeKana((ObservableField) object, fieldId);
            case 4:
                return onChangeMeaningVi((ObservableField) object, fieldId);
            case 5:
                return onChangeIsFlipped((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeExample((ObservableField) object, fieldId);
            case 7:
                return onChangeKanji((ObservableField) object, fieldId);
            case 8:
                return onChangeShowAnswer((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeMeaningEn((ObservableField) object, fieldId);
            case 10:
                return onChangeNote((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each section of the first half re-reads one observable only if its bit or 0x1800 is set. It
     * registers that observable for callbacks at its slot and derives texts and visibilities. The
     * second half writes them to views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a change arriving during the pass sets a
        // fresh bit and schedules another pass, rather than being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FlashCardPresenter flashcard = this.flashcard;
        String note = null;
        int levelTwoVisibility;
        int levelOneVisibility;
        int levelZeroVisibility;
        String kana;
        int kanaVisibility;
        int exampleVisibility;
        int vietnameseShownVisibility;
        int romajiVisibility;
        int meaningEnVisibility;
        boolean isFlipped;
        String example;
        Drawable starDrawable;
        int vietnameseHiddenVisibility;
        int kanjiVisibility;
        Drawable secondStarDrawable;
        String kanji;
        String meaningVi;
        String meaningEn;
        String romaji;
        // 0x1fff covers all thirteen bits. When none is set, the else branch leaves every value
        // empty and no view below is touched, since every later mask lies inside 0x1fff.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // The mask is the level bit plus 0x800 and 0x1000; every section below uses the same
            // pattern with its own bit.
            long levelDirty = dirtyFlags & 0x1801L;
            if (levelDirty != 0L) {
                ObservableInt levelField;
                if (flashcard != null) {
                    levelField = flashcard.level;
                } else {
                    levelField = null;
                }
                // Slot 0 is pointed at the current presenter's level field, so later level changes
                // arrive in onChangeLevel. A null field leaves the slot without a watched object.
                updateRegistration(0, levelField);
                int level;
                if (levelField != null) {
                    level = levelField.get();
                } else {
                    // A missing presenter or field counts as level 0, which shows the level-0
                    // rows.
                    level = 0;
                }
                boolean isLevelTwo = level == 2;
                boolean isLevelOne = level == 1;
                boolean isLevelZero = level == 0;
                if (levelDirty != 0L) {
                    dirtyFlags |= isLevelTwo ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x1801L) != 0L) {
                    dirtyFlags |= isLevelOne ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x1801L) != 0L) {
                    dirtyFlags |= isLevelZero ? 1048576L : 524288L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For levels 0 to 2 exactly one group of
                // rows is shown; level 1, for example, shows thirdRow and seventhRow and hides the
                // other four. A level such as 3 hides all six.
                levelTwoVisibility = isLevelTwo ? 0 : 8;
                levelOneVisibility = isLevelOne ? 0 : 8;
                levelZeroVisibility = isLevelZero ? 0 : 8;
            } else {
                // These defaults, like those in the other else branches, never reach a view: the
                // matching view update below uses the same mask and runs only when the branch
                // above ran.
                levelTwoVisibility = 0;
                levelOneVisibility = 0;
                levelZeroVisibility = 0;
            }
            long romajiDirty = dirtyFlags & 0x1802L;
            if (romajiDirty != 0L) {
                ObservableField<String> romajiField;
                if (flashcard != null) {
                    romajiField = flashcard.romaji;
                } else {
                    romajiField = null;
                }
                updateRegistration(1, romajiField);
                if (romajiField != null) {
                    romaji = romajiField.get();
                } else {
                    romaji = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing romaji hides romajiText
                // just as an empty one does.
                boolean romajiEmpty = TextUtils.isEmpty(romaji);
                if (romajiDirty != 0L) {
                    dirtyFlags |= romajiEmpty ? 16777216L : 8388608L;
                }
                romajiVisibility = romajiEmpty ? 8 : 0;
            } else {
                romaji = null;
                romajiVisibility = 0;
            }
            long showVietnameseDirty = dirtyFlags & 0x1804L;
            if (showVietnameseDirty != 0L) {
                ObservableBoolean showVietnameseField;
                if (flashcard != null) {
                    showVietnameseField = flashcard.showVietnamese;
                } else {
                    showVietnameseField = null;
                }
                updateRegistration(2, showVietnameseField);
                boolean showVietnamese;
                if (showVietnameseField != null) {
                    showVietnamese = showVietnameseField.get();
                } else {
                    showVietnamese = false;
                }
                if (showVietnameseDirty != 0L) {
                    if (showVietnamese) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 536870912L;
                    }
                }
                // The two rows swap: true hides detailRow and shows sixthRow, false does the
                // opposite.
                vietnameseHiddenVisibility = showVietnamese ? 8 : 0;
                vietnameseShownVisibility = showVietnamese ? 0 : 8;
            } else {
                vietnameseShownVisibility = 0;
                vietnameseHiddenVisibility = 0;
            }
            long kanaDirty = dirtyFlags & 0x1808L;
            if (kanaDirty != 0L) {
                ObservableField<String> kanaField;
                if (flashcard != null) {
                    kanaField = flashcard.kana;
                } else {
                    kanaField = null;
                }
                updateRegistration(3, kanaField);
                if (kanaField != null) {
                    kana = kanaField.get();
                } else {
                    kana = null;
                }
                boolean kanaEmpty = TextUtils.isEmpty(kana);
                if (kanaDirty != 0L) {
                    dirtyFlags |= kanaEmpty ? 262144L : 131072L;
                }
                kanaVisibility = kanaEmpty ? 8 : 0;
            } else {
                kana = null;
                kanaVisibility = 0;
            }
            // meaningVi has no emptiness check, so its three views just get the text, null
            // included.
            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableField<String> meaningViField;
                if (flashcard != null) {
                    meaningViField = flashcard.meaningVi;
                } else {
                    meaningViField = null;
                }
                updateRegistration(4, meaningViField);
                if (meaningViField != null) {
                    meaningVi = meaningViField.get();
                } else {
                    meaningVi = null;
                }
            } else {
                meaningVi = null;
            }
            // isFlipped is used only for star clickability; a missing presenter or field leaves
            // both stars unclickable.
            if ((dirtyFlags & 0x1820L) != 0L) {
                ObservableBoolean isFlippedField;
                if (flashcard != null) {
                    isFlippedField = flashcard.isFlipped;
                } else {
                    isFlippedField = null;
                }
                updateRegistration(5, isFlippedField);
                if (isFlippedField != null) {
                    isFlipped = isFlippedField.get();
                } else {
                    isFlipped = false;
                }
            } else {
                isFlipped = false;
            }
            long exampleDirty = dirtyFlags & 0x1840L;
            if (exampleDirty != 0L) {
                ObservableField<String> exampleField;
                if (flashcard != null) {
                    exampleField = flashcard.example;
                } else {
                    exampleField = null;
                }
                updateRegistration(6, exampleField);
                if (exampleField != null) {
                    example = exampleField.get();
                } else {
                    example = null;
                }
                boolean exampleEmpty = TextUtils.isEmpty(example);
                if (exampleDirty != 0L) {
                    dirtyFlags |= exampleEmpty ? 68719476736L : 34359738368L;
                }
                exampleVisibility = exampleEmpty ? 8 : 0;
            } else {
                example = null;
                exampleVisibility = 0;
            }
            long kanjiDirty = dirtyFlags & 0x1880L;
            if (kanjiDirty != 0L) {
                ObservableField<String> kanjiField;
                if (flashcard != null) {
                    kanjiField = flashcard.kanji;
                } else {
                    kanjiField = null;
                }
                updateRegistration(7, kanjiField);
                if (kanjiField != null) {
                    kanji = kanjiField.get();
                } else {
                    kanji = null;
                }
                boolean kanjiEmpty = TextUtils.isEmpty(kanji);
                if (kanjiDirty != 0L) {
                    dirtyFlags |= kanjiEmpty ? 268435456L : 134217728L;
                }
                kanjiVisibility = kanjiEmpty ? 8 : 0;
            } else {
                kanji = null;
                kanjiVisibility = 0;
            }
            long showAnswerDirty = dirtyFlags & 0x1900L;
            if (showAnswerDirty != 0L) {
                ObservableBoolean showAnswerField;
                if (flashcard != null) {
                    showAnswerField = flashcard.showAnswer;
                } else {
                    showAnswerField = null;
                }
                updateRegistration(8, showAnswerField);
                // A missing field counts as not answered, which gives the outlined star.
                boolean notShowAnswer = !(showAnswerField != null ? showAnswerField.get() : false);
                if (showAnswerDirty != 0L) {
                    if (notShowAnswer) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 8589934592L;
                    }
                }
                // Both stars always get the same image from the same flag: outlined while
                // notShowAnswer, filled yellow otherwise. Each image is loaded through its own
                // icon view.
                if (notShowAnswer) {
                    secondStarDrawable = ViewDataBinding.getDrawableFromResource(secondStarIcon, R.drawable.ic_star_border);
                } else {
                    secondStarDrawable = ViewDataBinding.getDrawableFromResource(secondStarIcon, R.drawable.ic_star_filled_yellow);
                }
                starDrawable = ViewDataBinding.getDrawableFromResource(starIcon,
                        notShowAnswer ? R.drawable.ic_star_border : R.drawable.ic_star_filled_yellow);
            } else {
                starDrawable = null;
                secondStarDrawable = null;
            }
            long meaningEnDirty = dirtyFlags & 0x1a00L;
            if (meaningEnDirty != 0L) {
                ObservableField<String> meaningEnField;
                if (flashcard != null) {
                    meaningEnField = flashcard.meaningEn;
                } else {
                    meaningEnField = null;
                }
                updateRegistration(9, meaningEnField);
                if (meaningEnField != null) {
                    meaningEn = meaningEnField.get();
                } else {
                    meaningEn = null;
                }
                boolean meaningEnEmpty = TextUtils.isEmpty(meaningEn);
                if (meaningEnDirty != 0L) {
                    dirtyFlags |= meaningEnEmpty ? 4294967296L : 2147483648L;
                }
                meaningEnVisibility = meaningEnEmpty ? 8 : 0;
            } else {
                meaningEn = null;
                meaningEnVisibility = 0;
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                ObservableField<String> noteField;
                if (flashcard != null) {
                    noteField = flashcard.note;
                } else {
                    noteField = null;
                }
                // Unlike the other text fields, note is assigned only when the field exists;
                // otherwise it keeps its initial null.
                updateRegistration(10, noteField);
                if (noteField != null) {
                    note = noteField.get();
                }
            }
        } else {
            example = null;
            starDrawable = null;
            secondStarDrawable = null;
            kanji = null;
            kana = null;
            meaningVi = null;
            meaningEn = null;
            note = null;
            romaji = null;
            isFlipped = false;
            levelTwoVisibility = 0;
            levelOneVisibility = 0;
            levelZeroVisibility = 0;
            kanjiVisibility = 0;
            vietnameseHiddenVisibility = 0;
            exampleVisibility = 0;
            kanaVisibility = 0;
            vietnameseShownVisibility = 0;
            meaningEnVisibility = 0;
            romajiVisibility = 0;
        }
        // Listeners are attached only on a full invalidation, not when the presenter changes. They
        // stay correct because onItemClick reads this.flashcard at click time. The card frame's
        // listener takes its delay from the anim_length_between integer resource.
        if ((dirtyFlags & 0x1000L) != 0L) {
            ViewBindings.setDelayedClickListener(this.cardFrame, flipClickListener,
                    this.cardFrame.getResources().getInteger(R.integer.anim_length_between));
            ViewBindings.setThrottledClickListener(this.starIcon, starClickListener);
            ViewBindings.setThrottledClickListener(this.secondStarIcon, secondStarClickListener);
        }
        // Rows go in pairs by level: firstRow and fifthRow for 0, thirdRow and seventhRow for 1,
        // secondRow and fourthRow for 2.
        if ((dirtyFlags & 0x1801L) != 0L) {
            this.firstRow.setVisibility(levelZeroVisibility);
            this.secondRow.setVisibility(levelTwoVisibility);
            this.thirdRow.setVisibility(levelOneVisibility);
            this.fourthRow.setVisibility(levelTwoVisibility);
            this.fifthRow.setVisibility(levelZeroVisibility);
            this.seventhRow.setVisibility(levelOneVisibility);
        }
        // kanaText gets its text through setHtmlText, and the other two get plain text. Only
        // kanaText and kanaSub are hidden for an empty kana; kanaLabel keeps its visibility.
        if ((dirtyFlags & 0x1808L) != 0L) {
            this.kanaText.setVisibility(kanaVisibility);
            ViewBindings.setHtmlText(this.kanaText, kana);
            TextViewBindingAdapter.setText(this.kanaLabel, kana);
            TextViewBindingAdapter.setText(this.kanaSub, kana);
            this.kanaSub.setVisibility(kanaVisibility);
        }
        // Only exampleLabel is hidden for an empty example; exampleText keeps its visibility and
        // just gets the text.
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(this.exampleText, example);
            TextViewBindingAdapter.setText(this.exampleLabel, example);
            this.exampleLabel.setVisibility(exampleVisibility);
        }
        // The stars accept taps only while the card is flipped.
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.starIcon.setClickable(isFlipped);
            this.secondStarIcon.setClickable(isFlipped);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.starIcon, starDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.secondStarIcon, secondStarDrawable);
        }
        // Only kanjiLabel is hidden for an empty kanji; kanjiText and kanjiSub just get the text.
        if ((dirtyFlags & 0x1880L) != 0L) {
            TextViewBindingAdapter.setText(this.kanjiText, kanji);
            TextViewBindingAdapter.setText(this.kanjiLabel, kanji);
            this.kanjiLabel.setVisibility(kanjiVisibility);
            TextViewBindingAdapter.setText(this.kanjiSub, kanji);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.detailRow.setVisibility(vietnameseHiddenVisibility);
            this.sixthRow.setVisibility(vietnameseShownVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(this.meaningViText, meaningVi);
            TextViewBindingAdapter.setText(this.meaningViLabel, meaningVi);
            TextViewBindingAdapter.setText(this.meaningViSub, meaningVi);
        }
        // meaningEnLabel is hidden for an empty value, while meaningEnText keeps its visibility.
        if ((dirtyFlags & 0x1a00L) != 0L) {
            TextViewBindingAdapter.setText(this.meaningEnText, meaningEn);
            TextViewBindingAdapter.setText(this.meaningEnLabel, meaningEn);
            this.meaningEnLabel.setVisibility(meaningEnVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, note);
        }
        // romajiText is hidden when romaji is empty; romajiLabel only gets the text.
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.romajiText, romaji);
            this.romajiText.setVisibility(romajiVisibility);
            TextViewBindingAdapter.setText(this.romajiLabel, romaji);
        }
    }

    /**
     * Replaces all pending bits with 0x1000 alone. Every mask includes that bit, so the next pass
     * still refreshes all views and also re-attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * Each case reads the current presenter and does nothing while it is null. Ids 2 and 3, the
     * two stars, both call notifyCardChanged; id 1, the card frame, calls flip. Other ids are
     * ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 3: {
                FlashCardPresenter flashcard = this.flashcard;
                boolean flashcardJavaLangObjectNull = (flashcard != null) ? true : false;
                if (flashcardJavaLangObjectNull) {
                    flashcard.notifyCardChanged();
                }
                break;
            }
            case 2: {
                FlashCardPresenter flashcard = this.flashcard;
                boolean flashcardJavaLangObjectNull = (flashcard != null) ? true : false;
                if (flashcardJavaLangObjectNull) {
                    flashcard.notifyCardChanged();
                }
                break;
            }
            case 1: {
                FlashCardPresenter flashcard = this.flashcard;
                boolean flashcardJavaLangObjectNull = (flashcard != null) ? true : false;
                if (flashcardJavaLangObjectNull) {
                    flashcard.flip();
                }
                break;
            }
        }
    }

}
