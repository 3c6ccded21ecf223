/*
 * Binds the phrase screen layout to one PhraseViewModelImpl and to eighteen included category card
 * bindings. The constructor pulls the views out of a 31-slot array that mapBindings fills, then
 * calls invalidateAll to schedule the first full bind. setViewModel and the view model's property
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * needed view model values and updates only the views whose mask matches, forwarding the model to
 * every card and running their bindings last. Clicks on the toolbar icons and navigation button
 * reach onItemClick through ClickHandler ids, which then call the view model.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.phrase.PhraseViewModelImpl;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * Binding for the phrase screen. It holds a toolbar with a title and marked/search icons, an ad
 * view, and six rows of three phrase category cards each. It listens to one view model and rebinds
 * only the views whose dirty bits are set.
 */
public class PhraseFragmentBinding extends PhraseBinding implements ClickHandler.ClickCallback {

    /**
     * Sized to 31 because the layout yields slots 0 through 30, with the root at 0 and the id-only
     * container at 30; every index cast in the private constructor must stay below this size.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(31);

    private static final SparseIntArray VIEW_IDS;
    static {
        // Each row view slot from 5 to 10 includes three item_phrase_category layouts whose
        // bindings land in three consecutive slots: 5 gets 12–14, 6 gets 15–17 and so on up to 10,
        // which gets 27–29. So slot 10, which becomes firstRow, holds the emergency, sick and
        // idioms cards.
        INCLUDES.setIncludes(5, new String[] {"item_phrase_category", "item_phrase_category", "item_phrase_category"}, new int[] {12, 13, 14}, new int[] {R.layout.item_phrase_category, R.layout.item_phrase_category, R.layout.item_phrase_category});
        INCLUDES.setIncludes(6, new String[] {"item_phrase_category", "item_phrase_category", "item_phrase_category"}, new int[] {15, 16, 17}, new int[] {R.layout.item_phrase_category, R.layout.item_phrase_category, R.layout.item_phrase_category});
        INCLUDES.setIncludes(7, new String[] {"item_phrase_category", "item_phrase_category", "item_phrase_category"}, new int[] {18, 19, 20}, new int[] {R.layout.item_phrase_category, R.layout.item_phrase_category, R.layout.item_phrase_category});
        INCLUDES.setIncludes(8, new String[] {"item_phrase_category", "item_phrase_category", "item_phrase_category"}, new int[] {21, 22, 23}, new int[] {R.layout.item_phrase_category, R.layout.item_phrase_category, R.layout.item_phrase_category});
        INCLUDES.setIncludes(9, new String[] {"item_phrase_category", "item_phrase_category", "item_phrase_category"}, new int[] {24, 25, 26}, new int[] {R.layout.item_phrase_category, R.layout.item_phrase_category, R.layout.item_phrase_category});
        INCLUDES.setIncludes(10, new String[] {"item_phrase_category", "item_phrase_category", "item_phrase_category"}, new int[] {27, 28, 29}, new int[] {R.layout.item_phrase_category, R.layout.item_phrase_category, R.layout.item_phrase_category});
        VIEW_IDS = new SparseIntArray();
        // The container has no binding expressions, so it is found by its id rather than by a tag
        // and placed in slot 30; the constructor hands it to the superclass as a FrameLayout.
        VIEW_IDS.put(R.id.layout_phrase_container, 30);
    }
    /**
     * Bit meanings: 0x1 means a new view model or whole-model change; 0x2, 0x4, 0x8 and 0x10 mean
     * property ids 129, 61, 19 and 44 changed; 0x20 means a full rebind. The initial -1 is
     * replaced by 0x20 when the constructor calls invalidateAll. Every read and write happens
     * under synchronized(this) because property callbacks may arrive while a bind pass is running.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout firstRow;
    private final PhraseCardBinding itemEmergency;
    private final PhraseCardBinding itemSick;
    private final PhraseCardBinding itemIdioms;
    private final FontableTextView titleText;
    private final ImageView firstIcon;
    private final ImageView secondIcon;
    private final LinearLayout secondRow;
    private final PhraseCardBinding itemGreeting;
    private final PhraseCardBinding itemConversation;
    private final PhraseCardBinding itemNumber;
    private final LinearLayout thirdRow;
    private final PhraseCardBinding itemDate;
    private final PhraseCardBinding itemDirection;
    private final PhraseCardBinding itemTraffic;
    private final LinearLayout fourthRow;
    private final PhraseCardBinding itemAccommodation;
    private final PhraseCardBinding itemEating;
    private final PhraseCardBinding itemShopping;
    private final LinearLayout fifthRow;
    private final PhraseCardBinding itemColor;
    private final PhraseCardBinding itemCity;
    private final PhraseCardBinding itemCountry;
    private final LinearLayout sixthRow;
    private final PhraseCardBinding itemTravel;
    private final PhraseCardBinding itemFamily;
    private final PhraseCardBinding itemDating;

    /**
     * Each of the three listeners is a ClickHandler carrying a source id that ClickHandler passes
     * back to onItemClick, so each id must match a case in that switch.
     */
    private final android.view.View.OnClickListener homeClickListener;

    private final android.view.View.OnClickListener previousClickListener;

    private final android.view.View.OnClickListener nextClickListener;

    public PhraseFragmentBinding(DataBindingComponent $component$, View $root) {
        // mapBindings walks the inflated root once and fills an array indexed by the slot numbers
        // above, using INCLUDES for the card layouts and VIEW_IDS for the container.
        this($component$, $root, ViewDataBinding.mapBindings($component$, $root, 31, INCLUDES, VIEW_IDS));
    }
    private PhraseFragmentBinding(DataBindingComponent $component$, View $root, Object[] $bindings$) {
        // The 1 is the number of observable local fields; only field 0, the view model registered
        // in setViewModel, is ever used. Slots 11, 30 and 1 become the superclass's adView,
        // container and toolbar fields.
        super($component$, $root, 1
            , (AdView) $bindings$[11]
            , (FrameLayout) $bindings$[30]
            , (Toolbar) $bindings$[1]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to
        // locate it, so the tag is free again for other uses.
        this.adView.setTag(null);
        // Slot 0 is the layout root, a RelativeLayout; a different root type in the layout would
        // make this cast throw.
        this.rootLayout = (RelativeLayout) $bindings$[0];
        this.rootLayout.setTag(null);
        this.firstRow = (LinearLayout) $bindings$[10];
        this.firstRow.setTag(null);
        this.itemEmergency = (PhraseCardBinding) $bindings$[27];
        // Registering each card as a contained binding attaches it to this binding, so it is
        // driven by this parent's lifecycle and rebind passes.
        setContainedBinding(this.itemEmergency);
        this.itemSick = (PhraseCardBinding) $bindings$[28];
        setContainedBinding(this.itemSick);
        this.itemIdioms = (PhraseCardBinding) $bindings$[29];
        setContainedBinding(this.itemIdioms);
        this.titleText = (FontableTextView) $bindings$[2];
        this.titleText.setTag(null);
        this.firstIcon = (ImageView) $bindings$[3];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) $bindings$[4];
        this.secondIcon.setTag(null);
        this.secondRow = (LinearLayout) $bindings$[5];
        this.secondRow.setTag(null);
        this.itemGreeting = (PhraseCardBinding) $bindings$[12];
        setContainedBinding(this.itemGreeting);
        this.itemConversation = (PhraseCardBinding) $bindings$[13];
        setContainedBinding(this.itemConversation);
        this.itemNumber = (PhraseCardBinding) $bindings$[14];
        setContainedBinding(this.itemNumber);
        this.thirdRow = (LinearLayout) $bindings$[6];
        this.thirdRow.setTag(null);
        this.itemDate = (PhraseCardBinding) $bindings$[15];
        setContainedBinding(this.itemDate);
        this.itemDirection = (PhraseCardBinding) $bindings$[16];
        setContainedBinding(this.itemDirection);
        this.itemTraffic = (PhraseCardBinding) $bindings$[17];
        setContainedBinding(this.itemTraffic);
        this.fourthRow = (LinearLayout) $bindings$[7];
        this.fourthRow.setTag(null);
        this.itemAccommodation = (PhraseCardBinding) $bindings$[18];
        setContainedBinding(this.itemAccommodation);
        this.itemEating = (PhraseCardBinding) $bindings$[19];
        setContainedBinding(this.itemEating);
        this.itemShopping = (PhraseCardBinding) $bindings$[20];
        setContainedBinding(this.itemShopping);
        this.fifthRow = (LinearLayout) $bindings$[8];
        this.fifthRow.setTag(null);
        this.itemColor = (PhraseCardBinding) $bindings$[21];
        setContainedBinding(this.itemColor);
        this.itemCity = (PhraseCardBinding) $bindings$[22];
        setContainedBinding(this.itemCity);
        this.itemCountry = (PhraseCardBinding) $bindings$[23];
        setContainedBinding(this.itemCountry);
        this.sixthRow = (LinearLayout) $bindings$[9];
        this.sixthRow.setTag(null);
        this.itemTravel = (PhraseCardBinding) $bindings$[24];
        setContainedBinding(this.itemTravel);
        this.itemFamily = (PhraseCardBinding) $bindings$[25];
        setContainedBinding(this.itemFamily);
        this.itemDating = (PhraseCardBinding) $bindings$[26];
        setContainedBinding(this.itemDating);
        this.toolbar.setTag(null);
        setRootTag($root);
        // listeners
        this.nextClickListener = new ClickHandler(this, 3);
        this.homeClickListener = new ClickHandler(this, 1);
        this.previousClickListener = new ClickHandler(this, 2);
        // This must run after every card field is assigned, because invalidateAll calls
        // invalidateAll on each card and would hit a null field if called earlier.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the cards keep their own state
        // and are asked one by one afterward.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first card that reports pending work ends the scan with true; false comes back only
        // when this binding and all eighteen cards are clean.
        if (this.itemGreeting.hasPendingBindings()) {
            return true;
        }
        if (this.itemConversation.hasPendingBindings()) {
            return true;
        }
        if (this.itemNumber.hasPendingBindings()) {
            return true;
        }
        if (this.itemDate.hasPendingBindings()) {
            return true;
        }
        if (this.itemDirection.hasPendingBindings()) {
            return true;
        }
        if (this.itemTraffic.hasPendingBindings()) {
            return true;
        }
        if (this.itemAccommodation.hasPendingBindings()) {
            return true;
        }
        if (this.itemEating.hasPendingBindings()) {
            return true;
        }
        if (this.itemShopping.hasPendingBindings()) {
            return true;
        }
        if (this.itemColor.hasPendingBindings()) {
            return true;
        }
        if (this.itemCity.hasPendingBindings()) {
            return true;
        }
        if (this.itemCountry.hasPendingBindings()) {
            return true;
        }
        if (this.itemTravel.hasPendingBindings()) {
            return true;
        }
        if (this.itemFamily.hasPendingBindings()) {
            return true;
        }
        if (this.itemDating.hasPendingBindings()) {
            return true;
        }
        if (this.itemEmergency.hasPendingBindings()) {
            return true;
        }
        if (this.itemSick.hasPendingBindings()) {
            return true;
        }
        if (this.itemIdioms.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not OR'd, because 0x20 is part of every mask tested in
            // executeBindings, so this one bit already forces every view, including the fixed card
            // content, to rebind.
            mDirtyFlags = 0x20L;
        }
        // Each card is invalidated too, so its own views are redrawn when its bindings run at the
        // end of executeBindings.
        this.itemGreeting.invalidateAll();
        this.itemConversation.invalidateAll();
        this.itemNumber.invalidateAll();
        this.itemDate.invalidateAll();
        this.itemDirection.invalidateAll();
        this.itemTraffic.invalidateAll();
        this.itemAccommodation.invalidateAll();
        this.itemEating.invalidateAll();
        this.itemShopping.invalidateAll();
        this.itemColor.invalidateAll();
        this.itemCity.invalidateAll();
        this.itemCountry.invalidateAll();
        this.itemTravel.invalidateAll();
        this.itemFamily.invalidateAll();
        this.itemDating.invalidateAll();
        this.itemEmergency.invalidateAll();
        this.itemSick.invalidateAll();
        this.itemIdioms.invalidateAll();
        // Dirty bits alone change nothing on screen; requestRebind schedules the pass in which
        // executeBindings applies them.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 117 is the only variable id this binding accepts. Any other id returns false so the
            // caller can tell the variable did not belong here.
            if (117 == variableId) {
                setViewModel((PhraseViewModelImpl) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(PhraseViewModelImpl viewModel) {
        // Registering under local field 0 makes the view model's property change callbacks reach
        // onFieldChange with localFieldId 0; a new model takes over that slot.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is included in the 0x21, 0x23, 0x2d and 0x31 masks, so a new model refreshes
            // every model-derived view. It does not set 0x20, so the fixed card texts, icons and
            // colors are left as they are.
            mDirtyFlags |= 0x1L;
        }
        // This tells observers of this binding that variable 117 changed, and it is done after
        // mViewModel is assigned so they see the new value.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered observable; callbacks for any other local id are ignored
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhraseViewModelImpl) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a view model property id into the dirty bit that executeBindings later tests. It
     * returns true only for the ids listed, which tells the framework a rebind is needed; unknown
     * ids return false and change nothing.
     */
    private boolean onChangeViewModel(PhraseViewModelImpl viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated exactly like a replaced view model, so every model-derived
            // view is refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property 129 drives only the title text, through the 0x23 mask.
            case 129: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Properties 61 and 19 both feed the second icon's visibility through the 0x2d mask,
            // which covers bits 0x4 and 0x8.
            case 61: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Property 44 drives only the ad view's visibility, through the 0x31 mask.
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and does nothing when it is null, so a
        // click that arrives before a model is set, or after it is cleared, is dropped without
        // error.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PhraseViewModelImpl viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSearch();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PhraseViewModelImpl viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleBackPress();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PhraseViewModelImpl viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleMarked();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a property change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PhraseViewModelImpl viewModel = mViewModel;
        // These defaults are what a null view model produces: null title text, null ad listener,
        // ad view GONE and, since marked and edit mode stay false, the second icon VISIBLE.
        String viewModelTitle = null;
        AdStateListener viewModelAdStateListener = null;
        int adViewVisibility = 0;
        int secondIconVisibility = 0;
        boolean viewModelMarked = false;
        boolean viewModelEditMode = false;
        boolean viewModelAdVisible = false;
        // the second icon is hidden while the view model is marked or in edit mode
        boolean secondIconHidden = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0x3f covers all six bits that mDirtyFlags can hold. Bits from 0x40 upward are only added
        // to the local copy during this pass.
        if (((dirtyFlags & 0x3fL) != 0)) {


                // The ad listener is fetched only when the model is replaced or fully invalidated
                // (0x21), not on single property changes, so subscribePanel is called once per
                // such pass.
                if (((dirtyFlags & 0x21L) != 0)) {
                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.subscribePanel()
                            viewModelAdStateListener = viewModel.subscribePanel();
                        }
                }
                // When isMarkedOnly is false the pass sets local bit 0x100, which is what later
                // lets isEditMode be read; when it is true, 0x200 is set instead and edit mode is
                // never queried.
                if (((dirtyFlags & 0x2dL) != 0)) {
                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.isMarkedOnly()
                            viewModelMarked = viewModel.isMarkedOnly();
                        }
                    if((dirtyFlags & 0x2dL) != 0) {
                        if(viewModelMarked) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // The title shown in the toolbar comes from getQuery, read only when the model
                // changes or property 129 fires (0x23).
                if (((dirtyFlags & 0x23L) != 0)) {
                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.getQuery()
                            viewModelTitle = viewModel.getQuery();
                        }
                }
                // Ad visibility maps directly: isVisible true gives View.VISIBLE and false gives
                // View.GONE. A null model therefore leaves the ad GONE.
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.isVisible()
                            viewModelAdVisible = viewModel.isVisible();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelAdVisible) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                            // read viewModel.isVisible() ? View.VISIBLE : View.GONE
                            adViewVisibility = ((viewModelAdVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Edit mode is read only when marked was found false, since a true marked value already
        // hides the second icon. Example: marked true skips this read and viewModelEditMode stays
        // false.
        if (((dirtyFlags & 0x100L) != 0)) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.isEditMode()
                        viewModelEditMode = viewModel.isEditMode();
                    }
        }
        if (((dirtyFlags & 0x2dL) != 0)) {

                // Worked cases: marked false and edit mode true gives hidden true, so the icon is
                // GONE; marked false and edit mode false gives VISIBLE; marked true gives GONE
                // without looking at edit mode.
                secondIconHidden = ((viewModelMarked) ? (true) : (viewModelEditMode));
                if((dirtyFlags & 0x2dL) != 0) {
                    if(secondIconHidden) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

            secondIconVisibility = ((secondIconHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The ad view's visibility is written only when its own bits changed, so unrelated
        // property changes do not touch it.
        if ((dirtyFlags & 0x31L) != 0) {

            this.adView.setVisibility(adViewVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Every card receives the same model, including null, and only when the model is
            // replaced or everything is invalidated; cards react to later property changes through
            // their own registrations.
            ViewBindings.setAdStateListener(this.adView, viewModelAdStateListener);
            this.itemEmergency.setViewModel(viewModel);
            this.itemSick.setViewModel(viewModel);
            this.itemIdioms.setViewModel(viewModel);
            this.itemGreeting.setViewModel(viewModel);
            this.itemConversation.setViewModel(viewModel);
            this.itemNumber.setViewModel(viewModel);
            this.itemDate.setViewModel(viewModel);
            this.itemDirection.setViewModel(viewModel);
            this.itemTraffic.setViewModel(viewModel);
            this.itemAccommodation.setViewModel(viewModel);
            this.itemEating.setViewModel(viewModel);
            this.itemShopping.setViewModel(viewModel);
            this.itemColor.setViewModel(viewModel);
            this.itemCity.setViewModel(viewModel);
            this.itemCountry.setViewModel(viewModel);
            this.itemTravel.setViewModel(viewModel);
            this.itemFamily.setViewModel(viewModel);
            this.itemDating.setViewModel(viewModel);
        }
        // Fixed card content is applied only on a full invalidate. Counts run 1 to 15 from
        // greeting to dating, then 16 to 18 for emergency, sick and idioms. Each background is a
        // color resource from phrase_1 to phrase_4, turned into a drawable, and all resources are
        // resolved through the root view.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemEmergency.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_2)));
            this.itemEmergency.setCount(Integer.valueOf(16));
            this.itemEmergency.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_emergency));
            this.itemEmergency.setText(getRoot().getResources().getString(R.string.emergency));
            this.itemSick.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_3)));
            this.itemSick.setCount(Integer.valueOf(17));
            this.itemSick.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_sick));
            this.itemSick.setText(getRoot().getResources().getString(R.string.sick));
            this.itemIdioms.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_4)));
            this.itemIdioms.setCount(Integer.valueOf(18));
            this.itemIdioms.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_idioms));
            this.itemIdioms.setText(getRoot().getResources().getString(R.string.idioms));
            // The first icon toggles the marked list and the second opens the search, through the
            // handlers with ids 2 and 3.
            ViewBindings.setThrottledClickListener(this.firstIcon, this.previousClickListener);
            ViewBindings.setThrottledClickListener(this.secondIcon, this.nextClickListener);
            this.itemGreeting.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_1)));
            this.itemGreeting.setCount(Integer.valueOf(1));
            this.itemGreeting.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_greeting));
            this.itemGreeting.setText(getRoot().getResources().getString(R.string.greeting));
            this.itemConversation.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_2)));
            this.itemConversation.setCount(Integer.valueOf(2));
            this.itemConversation.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_conversation));
            this.itemConversation.setText(getRoot().getResources().getString(R.string.conversation));
            this.itemNumber.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_3)));
            this.itemNumber.setCount(Integer.valueOf(3));
            this.itemNumber.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_number));
            this.itemNumber.setText(getRoot().getResources().getString(R.string.number));
            this.itemDate.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_2)));
            this.itemDate.setCount(Integer.valueOf(4));
            this.itemDate.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_date));
            this.itemDate.setText(getRoot().getResources().getString(R.string.date));
            this.itemDirection.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_3)));
            this.itemDirection.setCount(Integer.valueOf(5));
            this.itemDirection.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_direction));
            this.itemDirection.setText(getRoot().getResources().getString(R.string.direction));
            this.itemTraffic.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_4)));
            this.itemTraffic.setCount(Integer.valueOf(6));
            this.itemTraffic.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_traffic));
            this.itemTraffic.setText(getRoot().getResources().getString(R.string.traffic));
            this.itemAccommodation.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_3)));
            this.itemAccommodation.setCount(Integer.valueOf(7));
            this.itemAccommodation.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_accommodation));
            this.itemAccommodation.setText(getRoot().getResources().getString(R.string.accommodation));
            this.itemEating.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_4)));
            this.itemEating.setCount(Integer.valueOf(8));
            this.itemEating.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_eating));
            this.itemEating.setText(getRoot().getResources().getString(R.string.eating));
            this.itemShopping.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_1)));
            this.itemShopping.setCount(Integer.valueOf(9));
            this.itemShopping.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_shopping));
            this.itemShopping.setText(getRoot().getResources().getString(R.string.shopping));
            this.itemColor.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_4)));
            this.itemColor.setCount(Integer.valueOf(10));
            this.itemColor.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_color));
            this.itemColor.setText(getRoot().getResources().getString(R.string.color));
            this.itemCity.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_1)));
            this.itemCity.setCount(Integer.valueOf(11));
            this.itemCity.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_city));
            this.itemCity.setText(getRoot().getResources().getString(R.string.city));
            this.itemCountry.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_2)));
            this.itemCountry.setCount(Integer.valueOf(12));
            this.itemCountry.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_country));
            this.itemCountry.setText(getRoot().getResources().getString(R.string.country));
            this.itemTravel.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_1)));
            this.itemTravel.setCount(Integer.valueOf(13));
            this.itemTravel.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_travel));
            this.itemTravel.setText(getRoot().getResources().getString(R.string.travel));
            this.itemFamily.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_2)));
            this.itemFamily.setCount(Integer.valueOf(14));
            this.itemFamily.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_family));
            this.itemFamily.setText(getRoot().getResources().getString(R.string.family));
            this.itemDating.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.phrase_3)));
            this.itemDating.setCount(Integer.valueOf(15));
            this.itemDating.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_phrase_dating));
            this.itemDating.setText(getRoot().getResources().getString(R.string.dating));
            // The toolbar navigation button is wired to handler id 1, which calls handleBackPress.
            ViewBindings.setThrottledNavigationListener(this.toolbar, this.homeClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The title is rewritten whenever the model or property 129 changes; with a null model
            // it is set to null text.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // This applies the visibility computed above from marked and edit mode, and only when
            // one of the 0x2d bits was set.
            this.secondIcon.setVisibility(secondIconVisibility);
        }
        // Running each card's pending bindings here, after the forwarded setViewModel calls and
        // fixed content above, makes card updates appear in the same pass as this screen's own
        // updates instead of waiting for a separate rebind.
        ViewDataBinding.executeBindingsOn(this.itemGreeting);
        ViewDataBinding.executeBindingsOn(this.itemConversation);
        ViewDataBinding.executeBindingsOn(this.itemNumber);
        ViewDataBinding.executeBindingsOn(this.itemDate);
        ViewDataBinding.executeBindingsOn(this.itemDirection);
        ViewDataBinding.executeBindingsOn(this.itemTraffic);
        ViewDataBinding.executeBindingsOn(this.itemAccommodation);
        ViewDataBinding.executeBindingsOn(this.itemEating);
        ViewDataBinding.executeBindingsOn(this.itemShopping);
        ViewDataBinding.executeBindingsOn(this.itemColor);
        ViewDataBinding.executeBindingsOn(this.itemCity);
        ViewDataBinding.executeBindingsOn(this.itemCountry);
        ViewDataBinding.executeBindingsOn(this.itemTravel);
        ViewDataBinding.executeBindingsOn(this.itemFamily);
        ViewDataBinding.executeBindingsOn(this.itemDating);
        ViewDataBinding.executeBindingsOn(this.itemEmergency);
        ViewDataBinding.executeBindingsOn(this.itemSick);
        ViewDataBinding.executeBindingsOn(this.itemIdioms);
    }
}
