/*
 * Binds a kanji detail screen to a Word2 entry and a KanjiDetailViewImpl view model. Setters and
 * observed property changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * then copies and clears those bits, recomputes only the values whose masks match, and writes them
 * into the ten mapped views. The entry drives the title, the reading and meaning texts, and which
 * of two layouts shows. The view model drives the list adapter, the star image and the ad
 * visibility. Toolbar navigation and star clicks come back through two ClickHandler instances to
 * onItemClick.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailAdapter;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailViewImpl;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class KanjiDetailBinding4 extends AbstractKanjiDetailBinding implements ClickHandler.ClickCallback {

    /**
     * With both null, mapBindings resolves no included layouts and no views looked up only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout headerLayout;
    private final LinearLayout contentLayout;
    private final FontableTextView titleText;
    private final FontableTextView readingText;
    private final LinearLayout detailLayout;
    private final FontableTextView meaningText;
    private final ImageView starButton;
    private final RecyclerView relatedList;
    private final AdView adView;
    private final View.OnClickListener navClickListener;
    private final View.OnClickListener starClickListener;

    public KanjiDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of views placed in the bindings array, indices 0 to 9, each of
        // which is cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private KanjiDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects. Slot 0 is the entry and slot 1 the view model,
        // matching updateRegistration in the setters and the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Toolbar) bindings[1]
        );
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.titleText = (FontableTextView) bindings[3];
        this.titleText.setTag(null);
        this.readingText = (FontableTextView) bindings[4];
        this.readingText.setTag(null);
        this.detailLayout = (LinearLayout) bindings[5];
        this.detailLayout.setTag(null);
        this.meaningText = (FontableTextView) bindings[6];
        this.meaningText.setTag(null);
        this.starButton = (ImageView) bindings[7];
        this.starButton.setTag(null);
        this.relatedList = (RecyclerView) bindings[8];
        this.relatedList.setTag(null);
        this.adView = (AdView) bindings[9];
        this.adView.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can be found again
        // from its view.
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in onItemClick.
        this.navClickListener = new ClickHandler(this, 1);
        this.starClickListener = new ClickHandler(this, 2);
        // invalidateAll sets 0x80, so the first executeBindings fills every view and also installs
        // the click listeners, which no other bit does.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 7 and 117 are the same ids the setters report through notifyPropertyChanged. Any
        // other id returns false and leaves this binding untouched.
        boolean variableSet = true;
        if (7 == variableId) {
            setEntry((Word2) variable);
        } else if (117 == variableId) {
            setViewModel((KanjiDetailViewImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells ViewDataBinding that a bit was set and a rebind is needed. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeKanji((Word2) object, fieldId);
            case 1 :
                return onChangeKanjiDetailViewModel((KanjiDetailViewImpl) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKanji(Word2 Kanji, int fieldId) {
        // Field 0 marks the whole entry (0x1), while fields 102, 37 and 151 mark only the synonym
        // (0x4), kanji (0x8) and kana (0x10) bindings. Any other entry property returns false and
        // causes no rebind.
        if (fieldId == 0) {
            // Every flag write takes the same lock as the read-and-clear in executeBindings, so a
            // bit set during a pass is not lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKanjiDetailViewModel(KanjiDetailViewImpl KanjiDetailViewModel, int fieldId) {
        // Field 0 marks the whole view model (0x2), field 36 only the star (0x20) and field 44
        // only the ad visibility (0x40).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen together under the lock. Bits set after this point wait
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When an object is null its reads are skipped and these defaults are applied. A null
        // entry therefore gives null texts, and a null view model gives no adapter, an unfilled
        // star and a hidden ad.
        Word2 kanji = this.entry;
        KanjiDetailAdapter adapter = null;
        java.lang.String kanjiText = null;
        AdStateListener adListener = null;
        Drawable starIcon = null;
        java.lang.String kanjiRomaji = null;
        int metaView = 0;
        int adViewVisibility = 0;
        int contentView = 0;
        boolean showAds = false;
        KanjiDetailViewImpl kanjiDetailViewModel = this.viewModel;
        boolean starred = false;

        // 0x9d gathers every bit that concerns the entry (0x1, 0x4, 0x8, 0x10 and the full refresh
        // 0x80), so a change that only touches the view model skips all entry reads.
        if ((dirtyFlags & 0x9dL) != 0) {


                // A null entry counts as an empty synonym, showing the detail layout and hiding
                // the content layout.
                if ((dirtyFlags & 0x85L) != 0) {

                        // read TextUtils.isEmpty(kanji.synonym)
                        boolean defEmpty = TextUtils.isEmpty(kanji != null ? kanji.getSynonym() : null);
                        if((dirtyFlags & 0x85L) != 0) {
                            if(defEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        // the detail layout shows when there is no synonym
                        metaView = ((defEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        boolean hasDef = !defEmpty;
                        if ((dirtyFlags & 0x85L) != 0) {
                            if(hasDef) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // the content layout shows when there is a synonym
                        contentView = ((hasDef) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x89 is the kanji bit plus the entry and full-refresh bits. For example, a
                // change to field 37 sets only 0x8, so the title is re-read while the visibility
                // and kana steps are skipped.
                if ((dirtyFlags & 0x89L) != 0) {



                        if (kanji != null) {
                            // read kanji.kanji
                            kanjiText = kanji.getKanji();
                        }
                }
                // The same kana value feeds both the reading and the meaning text in the view
                // step below.
                if ((dirtyFlags & 0x91L) != 0) {



                        if (kanji != null) {
                            // read kanji.kana
                            kanjiRomaji = kanji.getKana();
                        }
                }
        }
        // 0xe2 gathers the view model bits 0x2, 0x20, 0x40 and 0x80. For example, a change to
        // field 36 sets only 0x20: 0x20 & 0x82 and 0x20 & 0xc2 are both zero, so only the star is
        // recomputed and redrawn.
        if (((dirtyFlags & 0xe2L) != 0)) {


            if (((dirtyFlags & 0x82L) != 0)) {



                    // The adapter and the getToggleFavorite value are read together because both
                    // are applied under 0x82, that is, on a new view model or a full refresh.
                    if (kanjiDetailViewModel != null) {
                        // read viewModel.adapter
                        adapter = kanjiDetailViewModel.getAdapter();
                        // read viewModel.toggleFavorite
                        adListener = kanjiDetailViewModel.getToggleFavorite();
                    }
            }
            if (((dirtyFlags & 0xa2L) != 0)) {

                if (kanjiDetailViewModel != null) {
                    // read viewModel.isFavorite
                    starred = kanjiDetailViewModel.isFavorite();
                }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(starred) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // The drawable is looked up through starButton. It is the filled yellow star when
                // starred and the white border otherwise, which includes the case of no view
                // model.
                starIcon = starred ? ViewDataBinding.getDrawableFromResource(this.starButton, R.drawable.ic_star_filled_yellow) : ViewDataBinding.getDrawableFromResource(this.starButton, R.drawable.ic_star_border_white);
            }
            if (((dirtyFlags & 0xc2L) != 0)) {

                if (kanjiDetailViewModel != null) {
                    // read viewModel.visible
                    showAds = kanjiDetailViewModel.isVisible();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(showAds) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.showAds ? View.VISIBLE : View.GONE
                adViewVisibility = ((showAds) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply step repeats the mask of its compute step, so a view is written only when its
        // value was just recomputed.
        if ((dirtyFlags & 0x85L) != 0) {

            this.contentLayout.setVisibility(contentView);
            this.detailLayout.setVisibility(metaView);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, kanjiText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.readingText, kanjiRomaji);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, kanjiRomaji);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.starButton, starIcon);
        }
        // Only 0x80 installs the listeners, so they are set on the first pass or after
        // invalidateAll. Replacing the entry or view model does not reinstall them, because
        // onItemClick reads both at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewBindings.setThrottledClickListener(this.starButton, starClickListener);
            ViewBindings.setThrottledNavigationListener(this.toolbar, navClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            ViewBindings.setupRecyclerView(this.relatedList, adapter, 0);
            // The adView receives the getToggleFavorite value read above, which is null when there
            // is no view model.
            ViewBindings.setAdStateListener(this.adView, adListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.adView.setVisibility(adViewVisibility);
        }
        }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 0x80 left by invalidateAll before its
        // pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are dropped. 0x80 alone already
            // satisfies every mask in executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the view model at click time and do nothing while it is null. Case 2
        // passes the current entry to toggleLearned even when that entry is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                KanjiDetailViewImpl viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                KanjiDetailViewImpl viewModel1 = this.viewModel;
                // kanji
                Word2 kanji = this.entry;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.toggleLearned(kanji);
                }
                break;
            }
        }
    }
    // bits of the bindings still to be executed; 0x80 requests all of them
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setEntry(Word2 entry) {
        // updateRegistration moves the slot 0 listener onto the new entry, so property changes on
        // the previous entry no longer set flags.
        updateRegistration(0, entry);
        this.entry = entry;
        synchronized(this) {
            // Bit 0x1 makes every entry-derived value recompute: the layouts, title, reading and
            // meaning.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(KanjiDetailViewImpl viewModel) {
        // This moves the slot 1 listener to the new view model, and bit 0x2 then makes the
        // adapter, star and ad visibility recompute.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
}
