/*
 * Binds a Profile summary onto a detail screen made of a title text view, a label view and
 * thirteen included item rows. Each row is a TextFieldsBinding that gets a fixed title and note
 * from string resources and a subtitle from one Profile getter. Setters and change callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, reads just the getters whose bits are set, pushes the values into the rows and then runs
 * each row's own bindings. The level getter is shown as one of three type strings, not as a
 * number, and clicking the label closes the view model if one is set.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectViewImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * The summary and viewModel fields it writes are not declared here, so they are inherited from
 * AbstractReferenceBinding. As the ClickHandler callback it receives the label clicks.
 */
public class VerbalAspectDetailBinding extends AbstractReferenceBinding implements ClickHandler.ClickCallback {

    /**
     * Seventeen bound views in all. The setIncludes call below places thirteen copies of
     * item_verbal_aspect_detail inside the view at index 2, at binding indices 4 through 16.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three arrays are matched by position, so the first name, the index 4 and the first
        // layout id describe one include, and so on up to index 16.
        INCLUDES.setIncludes(2, new String[]{"item_verbal_aspect_detail", "item_verbal_aspect_detail", "item_verbal_aspect_detail", "item_verbal_aspect_detail", "item_verbal_aspect_detail", "item_verbal_aspect_detail", "item_verbal_aspect_detail", "item_verbal_aspect_detail", "item_verbal_aspect_detail", "item_verbal_aspect_detail", "item_verbal_aspect_detail", "item_verbal_aspect_detail", "item_verbal_aspect_detail"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}, new int[]{R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail, R.layout.item_verbal_aspect_detail});
        // Null means no views are mapped by id alone.
        sViewsWithIds = null;
    }

    /**
     * Row bindings, one per include. Which row a field drives is fixed by the bindings index it is
     * cast from in the constructor, not by its declaration order or name.
     */
    private final TextFieldsBinding categoryItem;
    private final TextFieldsBinding jishokeiItem;
    private final TextFieldsBinding jokenkeiItem;
    private final TextFieldsBinding kanokeiItem;
    private final TextFieldsBinding kinshikeiItem;
    private final TextFieldsBinding naikeiItem;
    private final TextFieldsBinding ukeimikeiItem;
    private final TextFieldsBinding vietnameseItem;
    private final TextFieldsBinding shiekikeiItem;
    private final TextFieldsBinding igoukeiItem;
    private final TextFieldsBinding meireikeiItem;
    private final TextFieldsBinding tekeiItem;
    private final TextFieldsBinding takeiItem;
    private final LinearLayout containerLayout;
    private final FontableTextView labelView;
    private final LinearLayout rootLayout;
    private final FontableTextView titleView;
    private final View.OnClickListener clickListener;
    /**
     * Bit set of pending work. 0x1 means the summary was replaced and 0x2 the view model. 0x4 to
     * 0x8000 each stand for one observed Profile property, and 0x10000 is the full refresh.
     * executeBindings adds 0x20000 to 0x100000 while choosing the level text.
     */
    private long dirtyFlags;

    public VerbalAspectDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 17 slots, indexed as in INCLUDES. The
        // private constructor casts each slot to its view or row binding type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, sViewsWithIds));
    }

    private VerbalAspectDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed locals. Slot 0 is the summary and slot 1 the view model,
        // matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2);
        // -1 marks every bit until invalidateAll, at the end of the constructor, replaces it with
        // the full-refresh bit 0x10000.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag once mapBindings has found the view. The same is done for
        // titleView, containerLayout and labelView.
        this.rootLayout.setTag(null);
        this.titleView = (FontableTextView) bindings[1];
        this.titleView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.vietnameseItem = (TextFieldsBinding) bindings[4];
        // Registers the row as contained in this binding; every row is linked the same way right
        // after its cast.
        setContainedBinding(this.vietnameseItem);
        this.shiekikeiItem = (TextFieldsBinding) bindings[13];
        setContainedBinding(this.shiekikeiItem);
        this.kinshikeiItem = (TextFieldsBinding) bindings[14];
        setContainedBinding(this.kinshikeiItem);
        this.jokenkeiItem = (TextFieldsBinding) bindings[15];
        setContainedBinding(this.jokenkeiItem);
        this.ukeimikeiItem = (TextFieldsBinding) bindings[16];
        setContainedBinding(this.ukeimikeiItem);
        this.categoryItem = (TextFieldsBinding) bindings[5];
        setContainedBinding(this.categoryItem);
        this.jishokeiItem = (TextFieldsBinding) bindings[6];
        setContainedBinding(this.jishokeiItem);
        this.tekeiItem = (TextFieldsBinding) bindings[7];
        setContainedBinding(this.tekeiItem);
        this.takeiItem = (TextFieldsBinding) bindings[8];
        setContainedBinding(this.takeiItem);
        this.naikeiItem = (TextFieldsBinding) bindings[9];
        setContainedBinding(this.naikeiItem);
        this.kanokeiItem = (TextFieldsBinding) bindings[10];
        setContainedBinding(this.kanokeiItem);
        this.igoukeiItem = (TextFieldsBinding) bindings[11];
        setContainedBinding(this.igoukeiItem);
        this.meireikeiItem = (TextFieldsBinding) bindings[12];
        setContainedBinding(this.meireikeiItem);
        this.labelView = (FontableTextView) bindings[3];
        this.labelView.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Clicks on this listener arrive in onItemClick. It is attached to labelView only in the
        // full-refresh pass of executeBindings.
        this.clickListener = new ClickHandler(this, 1);
        // Sets the full-refresh bit and invalidates all thirteen rows, so the first pass writes
        // every title, note and subtitle even before a summary is set.
        invalidateAll();
    }

    @Override
    public void setSummary(Profile summary) {
        // Moves the change listener of slot 0 to the new summary, so its later property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, summary);
        this.summary = summary;
        synchronized (this) {
            // Only 0x1 is set, but every read and write mask in executeBindings contains 0x1, so a
            // new summary rereads all its getters and rewrites all subtitles.
            dirtyFlags |= 0x1L;
        }
        // 123 is the same id that setVariable maps to setSummary.
        notifyPropertyChanged(123);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public void setViewModel(VerbalAspectViewImpl viewModel) {
        // Slot 1 is watched for whole-object changes only, as onChangePresenter shows.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is left out of the 0x1fffd mask in executeBindings, so a view model change alone
            // reads no Profile getter. The view model is only used when the label is clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 123 and 117 so the caller knows the variable is not
        // handled here. A wrong type for a known id fails in the cast with ClassCastException.
        boolean variableSet = true;
        if (123 == variableId) {
            setSummary((Profile) variable);
        } else if (117 == variableId) {
            setViewModel((VerbalAspectViewImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItem((Profile) object, fieldId);
            case 1:
                return onChangePresenter((VerbalAspectViewImpl) object, fieldId);
        }
        return false;
    }

    /**
     * Marks the dirty bit that belongs to the changed summary property.
     */
    private boolean onChangeItem(Profile observed, int fieldId) {
        // Each Profile property id sets exactly one bit. For example, fieldId 11 sets 0x10, which
        // executeBindings ties to getLevel and categoryItem. Id 0 means the whole object changed
        // and sets 0x1, and any other id returns false so no rebind is triggered.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the view model as dirty when it changes as a whole.
     */
    private boolean onChangePresenter(VerbalAspectViewImpl observed, int fieldId) {
        // Only id 0, a whole-object change, counts, since no view model property is read while
        // binding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped by it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Reads the summary once into a local, so every getter in this pass is called on the same
        // object even if setSummary runs meanwhile.
        Profile summary = this.summary;
        String summaryCode = null;
        boolean itemsVietnameseDefaultReduceAndSummaryDescriptionJa = false;
        String summaryName = null;
        int summaryLevel = 0;
        String summaryAddress = null;
        boolean itemsVietnameseDefaultReduceAndSummaryDescriptionEn = false;
        String summaryHint = null;
        String itemsVietnameseDefaultTitleAndSummaryEmptyName = null;
        String summaryAvatar = null;
        String summaryCountry = null;
        String summaryBio = null;
        String summaryDescriptionJa4 = null;
        String summaryPhone = null;
        String summaryLevel2 = null;
        String summaryDescriptionJa = null;
        String summaryStringValue = null;
        // 0x1fffd is every bit from 0x1 to 0x10000 except 0x2. If none is set, no getter needs to
        // be read.
        if ((dirtyFlags & 0x1fffdL) != 0L) {
            // 0x10011 covers the full refresh, the level property and a new summary. A null
            // summary leaves summaryLevel at 0, which selects type_1.
            if ((dirtyFlags & 0x10011L) != 0) {
                if (summary != null) {
                    summaryLevel = summary.getLevel();
                }
                itemsVietnameseDefaultReduceAndSummaryDescriptionJa = (summaryLevel == 0);
                if ((dirtyFlags & 0x10011L) != 0) {
                    if (itemsVietnameseDefaultReduceAndSummaryDescriptionJa) {
                        // 0x100000 records level 0 and 0x80000 any other level, and the next step
                        // branches on 0x80000.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Each getter is read only when its own bit, 0x1 or 0x10000 is set. With a null
            // summary the value stays null and the row's subtitle is set to null. The values
            // follow the getter called, not the local's name; getCountry, for example, goes into
            // summaryDescriptionJa and is shown on kanokeiItem.
            if ((dirtyFlags & 0x10201L) != 0 && summary != null) {
                summaryDescriptionJa = summary.getCountry();
            }
            if ((dirtyFlags & 0x10081L) != 0 && summary != null) {
                summaryLevel2 = summary.getAddress();
            }
            if ((dirtyFlags & 0x10801L) != 0 && summary != null) {
                summaryStringValue = summary.getBio();
            }
            if ((dirtyFlags & 0x18001L) != 0 && summary != null) {
                itemsVietnameseDefaultTitleAndSummaryEmptyName = summary.getCode();
            }
            if ((dirtyFlags & 0x11001L) != 0 && summary != null) {
                summaryPhone = summary.getWebsite();
            }
            if ((dirtyFlags & 0x10009L) != 0 && summary != null) {
                summaryAvatar = summary.getHint();
            }
            if ((dirtyFlags & 0x10021L) != 0 && summary != null) {
                summaryBio = summary.getEmail();
            }
            if ((dirtyFlags & 0x10041L) != 0 && summary != null) {
                summaryDescriptionJa4 = summary.getPhone();
            }
            if ((dirtyFlags & 0x10005L) != 0 && summary != null) {
                summaryHint = summary.getName();
            }
            if ((dirtyFlags & 0x10401L) != 0 && summary != null) {
                summaryName = summary.getZip();
            }
            if ((dirtyFlags & 0x10101L) != 0 && summary != null) {
                summaryAddress = summary.getCity();
            }
            if ((dirtyFlags & 0x12001L) != 0 && summary != null) {
                summaryCode = summary.getAvatar();
            }
            if ((dirtyFlags & 0x14001L) != 0 && summary != null) {
                summaryCountry = summary.getTag();
            }
        }

        // Level 1 shows type_2, any other non-zero level shows type_3
        String itemsVietnameseDefaultReduceAndSummaryDescriptionJaString = null;
        // Entered only for a non-zero level, so at level 0 the type_2 or type_3 string is never
        // looked up.
        if ((dirtyFlags & 0x80000L) != 0) {
            itemsVietnameseDefaultReduceAndSummaryDescriptionEn = (summaryLevel == 1);
            if ((dirtyFlags & 0x80000L) != 0) {
                if (itemsVietnameseDefaultReduceAndSummaryDescriptionEn) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            itemsVietnameseDefaultReduceAndSummaryDescriptionJaString = getRoot().getResources().getString(itemsVietnameseDefaultReduceAndSummaryDescriptionEn ? R.string.type_2 : R.string.type_3);
        }

        String itemsVietnameseDefaultTitle = null;
        if ((dirtyFlags & 0x10011L) != 0) {
            // Worked example: getLevel() 0 gives type_1 here. A level of 1 has set 0x80000 above
            // and gives type_2, while 2 or -1 gives type_3. The text is rebuilt whenever 0x10011
            // hits, including a full refresh with no summary.
            itemsVietnameseDefaultTitle = itemsVietnameseDefaultReduceAndSummaryDescriptionJa ? getRoot().getResources().getString(R.string.type_1) : itemsVietnameseDefaultReduceAndSummaryDescriptionJaString;
        }
        // Full-refresh pass only. Titles and notes come from fixed resources, so they are written
        // after invalidateAll and not on later summary changes. vietnameseItem and categoryItem
        // get font_en_medium as note, and the other eleven rows get font_jp_bold.
        if (((dirtyFlags & 0x10000L) != 0)) {
            this.vietnameseItem.setTitle(getRoot().getResources().getString(R.string.vietnamese));
            this.vietnameseItem.setNote(getRoot().getResources().getString(R.string.font_en_medium));
            this.shiekikeiItem.setTitle(getRoot().getResources().getString(R.string.shiekikei));
            this.shiekikeiItem.setNote(getRoot().getResources().getString(R.string.font_jp_bold));
            this.kinshikeiItem.setTitle(getRoot().getResources().getString(R.string.kinshikei));
            this.kinshikeiItem.setNote(getRoot().getResources().getString(R.string.font_jp_bold));
            this.jokenkeiItem.setTitle(getRoot().getResources().getString(R.string.jokenkei));
            this.jokenkeiItem.setNote(getRoot().getResources().getString(R.string.font_jp_bold));
            this.ukeimikeiItem.setTitle(getRoot().getResources().getString(R.string.ukeimikei));
            this.ukeimikeiItem.setNote(getRoot().getResources().getString(R.string.font_jp_bold));
            this.categoryItem.setTitle(getRoot().getResources().getString(R.string.category));
            this.categoryItem.setNote(getRoot().getResources().getString(R.string.font_en_medium));
            this.jishokeiItem.setTitle(getRoot().getResources().getString(R.string.jishokei));
            this.jishokeiItem.setNote(getRoot().getResources().getString(R.string.font_jp_bold));
            this.tekeiItem.setTitle(getRoot().getResources().getString(R.string.tekei));
            this.tekeiItem.setNote(getRoot().getResources().getString(R.string.font_jp_bold));
            this.takeiItem.setTitle(getRoot().getResources().getString(R.string.takei));
            this.takeiItem.setNote(getRoot().getResources().getString(R.string.font_jp_bold));
            this.naikeiItem.setTitle(getRoot().getResources().getString(R.string.naikei));
            this.naikeiItem.setNote(getRoot().getResources().getString(R.string.font_jp_bold));
            this.kanokeiItem.setTitle(getRoot().getResources().getString(R.string.kanokei));
            this.kanokeiItem.setNote(getRoot().getResources().getString(R.string.font_jp_bold));
            this.igoukeiItem.setTitle(getRoot().getResources().getString(R.string.igoukei));
            this.igoukeiItem.setNote(getRoot().getResources().getString(R.string.font_jp_bold));
            this.meireikeiItem.setTitle(getRoot().getResources().getString(R.string.meireikei));
            this.meireikeiItem.setNote(getRoot().getResources().getString(R.string.font_jp_bold));
            // Attached only here, so label clicks do nothing until the first full-refresh pass has
            // run.
            ViewBindings.setThrottledClickListener(labelView, clickListener);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            // Title text comes from getName; its mask 0x10005 adds the name bit 0x4 to the summary
            // and full-refresh bits.
            TextViewBindingAdapter.setText(this.titleView, summaryHint);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            // Each subtitle write below uses the same mask as the read of its value above. When
            // adding or changing a row, keep both masks equal, or the row is written with a null
            // that was never read.
            this.vietnameseItem.setSubtitle(summaryAvatar);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            this.shiekikeiItem.setSubtitle(summaryPhone);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            this.kinshikeiItem.setSubtitle(summaryCode);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.jokenkeiItem.setSubtitle(summaryCountry);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.ukeimikeiItem.setSubtitle(itemsVietnameseDefaultTitleAndSummaryEmptyName);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            this.categoryItem.setSubtitle(itemsVietnameseDefaultTitle);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            this.jishokeiItem.setSubtitle(summaryBio);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            this.tekeiItem.setSubtitle(summaryDescriptionJa4);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            this.takeiItem.setSubtitle(summaryLevel2);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            this.naikeiItem.setSubtitle(summaryAddress);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            this.kanokeiItem.setSubtitle(summaryDescriptionJa);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            this.igoukeiItem.setSubtitle(summaryName);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            this.meireikeiItem.setSubtitle(summaryStringValue);
        }
        // Runs each row's pending bindings now, so the titles and subtitles set above reach the
        // row views in this pass.
        ViewDataBinding.executeBindingsOn(this.vietnameseItem);
        ViewDataBinding.executeBindingsOn(this.categoryItem);
        ViewDataBinding.executeBindingsOn(this.jishokeiItem);
        ViewDataBinding.executeBindingsOn(this.tekeiItem);
        ViewDataBinding.executeBindingsOn(this.takeiItem);
        ViewDataBinding.executeBindingsOn(this.naikeiItem);
        ViewDataBinding.executeBindingsOn(this.kanokeiItem);
        ViewDataBinding.executeBindingsOn(this.igoukeiItem);
        ViewDataBinding.executeBindingsOn(this.meireikeiItem);
        ViewDataBinding.executeBindingsOn(this.shiekikeiItem);
        ViewDataBinding.executeBindingsOn(this.kinshikeiItem);
        ViewDataBinding.executeBindingsOn(this.jokenkeiItem);
        ViewDataBinding.executeBindingsOn(this.ukeimikeiItem);
    }

    /**
     * Checks this binding and every included item binding for pending data.
     */
    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each row in turn; the first one with pending work ends
        // the search.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (vietnameseItem.hasPendingBindings()) {
            return true;
        }
        if (categoryItem.hasPendingBindings()) {
            return true;
        }
        if (jishokeiItem.hasPendingBindings()) {
            return true;
        }
        if (tekeiItem.hasPendingBindings()) {
            return true;
        }
        if (takeiItem.hasPendingBindings()) {
            return true;
        }
        if (naikeiItem.hasPendingBindings()) {
            return true;
        }
        if (kanokeiItem.hasPendingBindings()) {
            return true;
        }
        if (igoukeiItem.hasPendingBindings()) {
            return true;
        }
        if (meireikeiItem.hasPendingBindings()) {
            return true;
        }
        if (shiekikeiItem.hasPendingBindings()) {
            return true;
        }
        if (kinshikeiItem.hasPendingBindings()) {
            return true;
        }
        if (jokenkeiItem.hasPendingBindings()) {
            return true;
        }
        if (ukeimikeiItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits pending from setters are replaced by 0x10000. That
            // is enough because every mask in executeBindings includes 0x10000.
            dirtyFlags = 0x10000L;
        }
        // Each row is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it.
        vietnameseItem.invalidateAll();
        categoryItem.invalidateAll();
        jishokeiItem.invalidateAll();
        tekeiItem.invalidateAll();
        takeiItem.invalidateAll();
        naikeiItem.invalidateAll();
        kanokeiItem.invalidateAll();
        igoukeiItem.invalidateAll();
        meireikeiItem.invalidateAll();
        shiekikeiItem.invalidateAll();
        kinshikeiItem.invalidateAll();
        jokenkeiItem.invalidateAll();
        ukeimikeiItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // index and view are ignored. A click closes the current view model, and a click with no
        // view model set does nothing.
        VerbalAspectViewImpl presenter = this.viewModel;
        boolean presenterJavaLangObjectNull = (presenter != null);
        if (presenterJavaLangObjectNull) {
            presenter.close();
        }
    }
}
